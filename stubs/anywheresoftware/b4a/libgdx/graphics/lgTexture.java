// B4A libGDX wrapper stand-in: lgTexture over com.badlogic.gdx.graphics.Texture (loaded from the assets), written from this project's callers.
package anywheresoftware.b4a.libgdx.graphics;

import anywheresoftware.b4a.AbsObjectWrapper;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;

public class lgTexture extends AbsObjectWrapper<Texture> {
    public void Initialize(String path) {
        setObject(new Texture(Gdx.files.internal(path)));
    }

    public int getWidth() {
        return getObject().getWidth();
    }

    public int getHeight() {
        return getObject().getHeight();
    }
}

// B4A libGDX wrapper stand-in: lgTextureAtlas over com.badlogic.gdx.graphics.g2d.TextureAtlas (a libGDX .pack/.atlas file in the assets), written from this project's callers.
package anywheresoftware.b4a.libgdx.graphics;

import anywheresoftware.b4a.AbsObjectWrapper;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

public class lgTextureAtlas extends AbsObjectWrapper<TextureAtlas> {
    public void InitializeWithFile(String path) {
        setObject(new TextureAtlas(Gdx.files.internal(path)));
    }

    /** The first region with this name; not initialized when there is none. */
    public lgTextureAtlasRegion FindRegion(String name) {
        lgTextureAtlasRegion w = new lgTextureAtlasRegion();
        w.setObject(getObject().findRegion(name));
        return w;
    }

    /** A new sprite of the named region; not initialized when there is none. */
    public lgSprite CreateSprite(String name) {
        lgSprite s = new lgSprite();
        s.setObject(getObject().createSprite(name));
        return s;
    }
}

// B4A libGDX wrapper stand-in: lgTextureAtlas over com.badlogic.gdx.graphics.g2d.TextureAtlas (a libGDX .pack/.atlas file in the assets), written from this project's callers.
package anywheresoftware.b4a.libgdx.graphics;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.collections.List;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

public class lgTextureAtlas extends AbsObjectWrapper<TextureAtlas> {
    public void InitializeWithFile(String path) {
        setObject(new TextureAtlas(Gdx.files.internal(path)));
    }

    /** A List of lgTextureAtlasRegion, in the atlas's order. */
    public List GetAllRegions() {
        List list = new List();
        list.Initialize();
        for (TextureAtlas.AtlasRegion r : getObject().getRegions()) {
            lgTextureAtlasRegion w = new lgTextureAtlasRegion();
            w.setObject(r);
            list.Add(w);
        }
        return list;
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

// B4A libGDX wrapper stand-in: lgOrthogonalTiledMapRenderer over com.badlogic.gdx.maps.tiled.renderers.OrthogonalTiledMapRenderer, written from this project's callers.
package anywheresoftware.b4a.libgdx.maps;

import anywheresoftware.b4a.AbsObjectWrapper;
import com.badlogic.gdx.maps.tiled.TiledMap;
import com.badlogic.gdx.maps.tiled.renderers.OrthogonalTiledMapRenderer;

public class lgOrthogonalTiledMapRenderer extends AbsObjectWrapper<OrthogonalTiledMapRenderer> {
    public void Initialize3(TiledMap map, float unitScale) {
        setObject(new OrthogonalTiledMapRenderer(map, unitScale));
    }
}

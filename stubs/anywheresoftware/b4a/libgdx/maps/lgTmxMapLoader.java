// B4A libGDX wrapper stand-in: lgTmxMapLoader over com.badlogic.gdx.maps.tiled.TmxMapLoader (maps from the assets; a "\" in the path is a folder), written from this project's callers.
package anywheresoftware.b4a.libgdx.maps;

import com.badlogic.gdx.maps.tiled.TiledMap;
import com.badlogic.gdx.maps.tiled.TmxMapLoader;

public class lgTmxMapLoader {
    public TiledMap Initialize2(String path) {
        return new TmxMapLoader().load(path.replace('\\', '/'));
    }
}

// B4A libGDX wrapper stand-in: lgTextureRegion over com.badlogic.gdx.graphics.g2d.TextureRegion, written from this project's callers.
package anywheresoftware.b4a.libgdx.graphics;

import anywheresoftware.b4a.AbsObjectWrapper;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class lgTextureRegion extends AbsObjectWrapper<TextureRegion> {
    public void InitializeWithTexture(lgTexture texture) {
        setObject(new TextureRegion(texture.getObject()));
    }

    public void InitializeWithRegion(lgTextureRegion region) {
        setObject(new TextureRegion(region.getObject()));
    }

    /** Cuts the region into tiles: [row][column], rows from the top. */
    public lgTextureRegion[][] Split(int tileWidth, int tileHeight) {
        TextureRegion[][] tiles = getObject().split(tileWidth, tileHeight);
        lgTextureRegion[][] out = new lgTextureRegion[tiles.length][];
        for (int r = 0; r < tiles.length; r++) {
            out[r] = new lgTextureRegion[tiles[r].length];
            for (int c = 0; c < tiles[r].length; c++) {
                out[r][c] = new lgTextureRegion();
                out[r][c].setObject(tiles[r][c]);
            }
        }
        return out;
    }

    public int getRegionWidth() {
        return getObject().getRegionWidth();
    }

    public int getRegionHeight() {
        return getObject().getRegionHeight();
    }
}

// B4A libGDX wrapper stand-in: lgTextureAtlasRegion over com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion (usable as an lgTextureRegion), written from this project's callers.
package anywheresoftware.b4a.libgdx.graphics;

public class lgTextureAtlasRegion extends lgTextureRegion {
}

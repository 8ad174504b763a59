// B4A libGDX wrapper stand-in: lgGL over Gdx.gl (com.badlogic.gdx.graphics.GL20), written from this project's callers.
package anywheresoftware.b4a.libgdx.graphics;

import com.badlogic.gdx.Gdx;

public class lgGL {
    public void glClearColor(float r, float g, float b, float a) {
        Gdx.gl.glClearColor(r, g, b, a);
    }

    public void glClear(int mask) {
        Gdx.gl.glClear(mask);
    }
}

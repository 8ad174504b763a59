// B4A libGDX wrapper stand-in: lgOrthographicCamera over com.badlogic.gdx.graphics.OrthographicCamera, written from this project's callers.
package anywheresoftware.b4a.libgdx.graphics;

import anywheresoftware.b4a.AbsObjectWrapper;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;

public class lgOrthographicCamera extends AbsObjectWrapper<OrthographicCamera> {
    public void Initialize() {
        setObject(new OrthographicCamera());
    }

    public void SetToOrtho(boolean yDown, float viewportWidth, float viewportHeight) {
        getObject().setToOrtho(yDown, viewportWidth, viewportHeight);
    }

    public void Update() {
        getObject().update();
    }

    public Matrix4 getCombined() {
        return getObject().combined;
    }

    /** The camera's own position vector: writing to it moves the camera (after Update). */
    public Vector3 getPosition() {
        return getObject().position;
    }

    public float getZoom() {
        return getObject().zoom;
    }

    public float getViewportWidth() {
        return getObject().viewportWidth;
    }

    public float getViewportHeight() {
        return getObject().viewportHeight;
    }

    /** Turns a screen point (pixels, origin top left, over the whole Gdx.graphics screen) into camera coordinates, in place. */
    public void Unproject(Vector2 point) {
        Vector3 v = getObject().unproject(new Vector3(point.x, point.y, 0));
        point.set(v.x, v.y);
    }
}

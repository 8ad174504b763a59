// B4A libGDX wrapper stand-in: lgShapeRenderer over com.badlogic.gdx.graphics.glutils.ShapeRenderer, written from this project's callers.
package anywheresoftware.b4a.libgdx.graphics;

import anywheresoftware.b4a.AbsObjectWrapper;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Matrix4;

public class lgShapeRenderer extends AbsObjectWrapper<ShapeRenderer> {
    public static final ShapeRenderer.ShapeType SHAPETYPE_Filled = ShapeRenderer.ShapeType.Filled;

    public void Initialize() {
        setObject(new ShapeRenderer());
    }

    public void Begin(ShapeRenderer.ShapeType type) {
        getObject().begin(type);
    }

    public void End() {
        getObject().end();
    }

    public void Flush() {
        getObject().flush();
    }

    public void setProjectionMatrix(Matrix4 projection) {
        getObject().setProjectionMatrix(projection);
    }

    public void SetColorRGBA(float r, float g, float b, float a) {
        getObject().setColor(r, g, b, a);
    }

    public void Rect(float x, float y, float width, float height) {
        getObject().rect(x, y, width, height);
    }
}

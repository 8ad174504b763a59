// B4A libGDX wrapper stand-in: lgSpriteBatch over com.badlogic.gdx.graphics.g2d.SpriteBatch, written from this project's callers.
package anywheresoftware.b4a.libgdx.graphics;

import anywheresoftware.b4a.AbsObjectWrapper;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Matrix4;

public class lgSpriteBatch extends AbsObjectWrapper<SpriteBatch> {
    public void Initialize() {
        setObject(new SpriteBatch());
    }

    public void Begin() {
        getObject().begin();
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

    public void DrawRegion(lgTextureRegion region, float x, float y) {
        getObject().draw(region.getObject(), x, y);
    }

    public void DrawRegion2(lgTextureRegion region, float x, float y, float width, float height) {
        getObject().draw(region.getObject(), x, y, width, height);
    }

    public void DrawRegion3(lgTextureRegion region, float x, float y, float originX, float originY, float width, float height,
            float scaleX, float scaleY, float rotation) {
        getObject().draw(region.getObject(), x, y, originX, originY, width, height, scaleX, scaleY, rotation);
    }

    public void DrawTex(lgTexture texture, float x, float y) {
        getObject().draw(texture.getObject(), x, y);
    }

    /** Draws the part u, v - u2, v2 of the texture (texture coordinates 0-1) into x, y, width, height. */
    public void DrawTex3(lgTexture texture, float x, float y, float width, float height, float u, float v, float u2, float v2) {
        getObject().draw(texture.getObject(), x, y, width, height, u, v, u2, v2);
    }
}

// B4A libGDX wrapper stand-in: lgSprite over com.badlogic.gdx.graphics.g2d.Sprite, written from this project's callers.
package anywheresoftware.b4a.libgdx.graphics;

import anywheresoftware.b4a.AbsObjectWrapper;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasSprite;

public class lgSprite extends AbsObjectWrapper<Sprite> {
    public void InitializeWithTexture(lgTexture texture) {
        setObject(new Sprite(texture.getObject()));
    }

    /** A copy of the other sprite (an atlas sprite stays one). */
    public void InitializeWithSprite(lgSprite sprite) {
        Sprite s = sprite.getObject();
        setObject(s instanceof AtlasSprite ? new AtlasSprite((AtlasSprite) s) : new Sprite(s));
    }

    public void Draw(lgSpriteBatch batch) {
        getObject().draw(batch.getObject());
    }

    public void SetSize(float width, float height) {
        getObject().setSize(width, height);
    }

    public void SetOrigin(float originX, float originY) {
        getObject().setOrigin(originX, originY);
    }

    public void SetScale(float scaleX, float scaleY) {
        getObject().setScale(scaleX, scaleY);
    }

    public void SetPosition(float x, float y) {
        getObject().setPosition(x, y);
    }

    public void SetColorRGBA(float r, float g, float b, float a) {
        getObject().setColor(r, g, b, a);
    }

    public void setX(float x) {
        getObject().setX(x);
    }

    public void setY(float y) {
        getObject().setY(y);
    }

    public void setRotation(float degrees) {
        getObject().setRotation(degrees);
    }

    public float getOriginX() {
        return getObject().getOriginX();
    }

    public float getOriginY() {
        return getObject().getOriginY();
    }

    public float getWidth() {
        return getObject().getWidth();
    }

    public float getHeight() {
        return getObject().getHeight();
    }

    public void setTexture(lgTexture texture) {
        getObject().setTexture(texture.getObject());
    }

    public lgTexture getTexture() {
        lgTexture t = new lgTexture();
        t.setObject(getObject().getTexture());
        return t;
    }
}

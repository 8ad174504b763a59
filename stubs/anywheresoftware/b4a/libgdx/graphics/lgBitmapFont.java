// B4A libGDX wrapper stand-in: lgBitmapFont over com.badlogic.gdx.graphics.g2d.BitmapFont, written from this project's callers.
package anywheresoftware.b4a.libgdx.graphics;

import anywheresoftware.b4a.AbsObjectWrapper;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.utils.Align;

public class lgBitmapFont extends AbsObjectWrapper<BitmapFont> {
    /** Loads a .fnt file and its page images. */
    public void Initialize2(FileHandle fontFile) {
        setObject(new BitmapFont(fontFile));
    }

    public void SetColorRGBA(float r, float g, float b, float a) {
        getObject().setColor(r, g, b, a);
    }

    /** Draws the text with its top at y, aligned inside x .. x + width: 0 left, 1 centre, 2 right; no wrapping. */
    public void DrawMultiLine3(lgSpriteBatch batch, CharSequence text, float x, float y, float width, int alignment) {
        int align = alignment == 1 ? Align.center : alignment == 2 ? Align.right : Align.left;
        getObject().draw(batch.getObject(), text, x, y, width, align, false);
    }
}

// B4A libGDX wrapper stand-in: lgGestureDetector over com.badlogic.gdx.input.GestureDetector, whose pan and fling raise <event>_Pan(x, y, deltaX, deltaY) and <event>_Fling(velocityX, velocityY); written from this project's callers.
package anywheresoftware.b4a.libgdx.input;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.libgdx.ScreenView;
import com.badlogic.gdx.input.GestureDetector;

public class lgGestureDetector extends AbsObjectWrapper<GestureDetector> {
    /** The screen (ScreenView) feeds it the same touches as the input processors; other gestures raise nothing. */
    public void Initialize(final BA ba, final String eventName) {
        final lgGestureDetector self = this;
        setObject(new GestureDetector(new GestureDetector.GestureAdapter() {
            @Override
            public boolean pan(float x, float y, float deltaX, float deltaY) {
                return Boolean.TRUE.equals(ba.raiseEvent(self, eventName + "_Pan", x, y, deltaX, deltaY));
            }

            @Override
            public boolean fling(float velocityX, float velocityY, int button) {
                return Boolean.TRUE.equals(ba.raiseEvent(self, eventName + "_Fling", velocityX, velocityY));
            }
        }));
        ScreenView.addInput(getObject());
    }
}

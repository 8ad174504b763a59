// B4A libGDX wrapper stand-in: lgInputProcessor, a com.badlogic.gdx.InputProcessor whose touches raise <event>_TouchDown/_TouchDragged/_TouchUp(x, y, pointer); written from this project's callers.
package anywheresoftware.b4a.libgdx.input;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.libgdx.ScreenView;
import com.badlogic.gdx.InputAdapter;

public class lgInputProcessor {
    private boolean initialized;

    /** x, y in screen pixels from the top left; the screen (ScreenView) delivers the touches. */
    public void Initialize(final BA ba, final String eventName) {
        final lgInputProcessor self = this;
        initialized = true;
        ScreenView.addInput(new InputAdapter() {
            @Override
            public boolean touchDown(int x, int y, int pointer, int button) {
                return Boolean.TRUE.equals(ba.raiseEvent(self, eventName + "_TouchDown", x, y, pointer));
            }

            @Override
            public boolean touchDragged(int x, int y, int pointer) {
                return Boolean.TRUE.equals(ba.raiseEvent(self, eventName + "_TouchDragged", x, y, pointer));
            }

            @Override
            public boolean touchUp(int x, int y, int pointer, int button) {
                return Boolean.TRUE.equals(ba.raiseEvent(self, eventName + "_TouchUp", x, y, pointer));
            }
        });
    }

    public boolean IsInitialized() {
        return initialized;
    }
}

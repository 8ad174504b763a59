// B4A libGDX wrapper stand-in: LibGDX, the app entry point, over Gdx.* set up by the plain stand-ins ScreenView (screen, touch, frames) and NoGL (renderer), written from this project's callers.
package anywheresoftware.b4a.libgdx;

import anywheresoftware.b4a.BA;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;

public class LibGDX {
    private ScreenView view;

    /** Puts the screen view into ba.activity; it raises eventName_Create, _Resize(w, h), _Render, _Pause, _Resume. */
    public void Initialize2(BA ba, AndroidApplicationConfiguration config, String eventName) {
        // config is ignored in this stub; B4A's wrapper passes it on to the libGDX Android
        // backend.
        ScreenView.installGdx(ba.activity);
        view = new ScreenView(ba.activity, ba, eventName);
        ba.activity.setContentView(view);
    }

    public Graphics Graphics() {
        return Gdx.graphics;
    }

    public Files Files() {
        return Gdx.files;
    }

    /** Calls the sub at once, on the calling (UI) thread. */
    public Object CallSubUI(BA ba, String sub, Object arg) {
        return ba.raiseEvent2(null, false, sub, false, arg);
    }

    public void Pause() {
        view.pause();
    }

    public void Resume() {
        view.resume();
    }

    public boolean IsInitialized() {
        return view != null;
    }
}

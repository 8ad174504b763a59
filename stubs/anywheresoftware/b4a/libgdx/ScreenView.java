// Plain stand-in for the device's screen and touch: a plain android.view.View whose size drives the app's Create/Resize, whose frames (posted on the main looper every 16 ms) raise Render, and whose touches reach the input processors; it also sets Gdx.app/graphics/input/files/gl.
package anywheresoftware.b4a.libgdx;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import anywheresoftware.b4a.BA;
import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.backends.android.DefaultAndroidFiles;
import com.badlogic.gdx.backends.android.DefaultAndroidInput;
import com.badlogic.gdx.graphics.glutils.GLVersion;
import com.badlogic.gdx.utils.GdxNativesLoader;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

public class ScreenView extends View {
    static ScreenView current;
    private static final List<InputProcessor> inputs = new ArrayList<>();
    private static final boolean[] touched = new boolean[DefaultAndroidInput.NUM_TOUCHES];
    private static long eventTimeNanos, frameId;
    private static float deltaTime;
    private static boolean installed;

    private final BA ba;
    private final String eventName;
    private int width, height;
    private boolean created, paused, running;
    private long lastFrame;

    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            if (!running) return;
            long now = SystemClock.uptimeMillis();
            deltaTime = (now - lastFrame) / 1000f;
            lastFrame = now;
            frameId++;
            // Render runs on the main looper about every 16 ms; libGDX's Android backend renders
            // on its own GL thread, paced by the display.
            BA.handler.postDelayed(this, 16);
            raise("_Render");
        }
    };

    ScreenView(Activity activity, BA ba, String eventName) {
        super(activity);
        this.ba = ba;
        this.eventName = eventName;
        inputs.clear();
        current = this;
    }

    /** Sets Gdx.gl/gl20 (NoGL), Gdx.app, Gdx.graphics, Gdx.input (proxies over the current view) and Gdx.files
     * (the backend's DefaultAndroidFiles over the activity's assets), and loads the gdx natives. */
    public static void installGdx(Activity activity) {
        GdxNativesLoader.load();
        Gdx.files = new DefaultAndroidFiles(activity.getAssets(), activity, false);
        if (installed) return;
        installed = true;
        Gdx.gl = Gdx.gl20 = NoGL.create();
        Gdx.app = proxy(Application.class, (p, m, a) -> {
            switch (m.getName()) {
                case "getType": return Application.ApplicationType.Android;
                case "getVersion": return android.os.Build.VERSION.SDK_INT;
                case "getLogLevel": return Application.LOG_INFO;
                case "getGraphics": return Gdx.graphics;
                case "getInput": return Gdx.input;
                case "getFiles": return Gdx.files;
                case "postRunnable": BA.handler.post((Runnable) a[0]); return null;
                // log and error print to standard out and err; libGDX's Android backend writes
                // them to the device log.
                case "log": case "error":
                    (m.getName().equals("log") ? System.out : System.err).println(a[0] + ": " + a[1]);
                    if (a.length > 2) ((Throwable) a[2]).printStackTrace();
                    return null;
            }
            return NoGL.plain(p, m, a);
        });
        final GLVersion glVersion = new GLVersion(Application.ApplicationType.Android, "OpenGL ES 2.0", "", "");
        Gdx.graphics = proxy(Graphics.class, (p, m, a) -> {
            ScreenView v = current;
            switch (m.getName()) {
                case "getWidth": case "getBackBufferWidth": return v == null ? 0 : v.width;
                case "getHeight": case "getBackBufferHeight": return v == null ? 0 : v.height;
                case "getDeltaTime": case "getRawDeltaTime": return deltaTime;
                case "getFrameId": return frameId;
                // Fixed at 60 here; libGDX counts the frames actually drawn each second.
                case "getFramesPerSecond": return 60;
                case "getGL20": return Gdx.gl20;
                case "getGLVersion": return glVersion;
                case "getType": return Graphics.GraphicsType.AndroidGL;
                case "isContinuousRendering": return true;
                // Density is fixed at 1 here; libGDX on Android reports the screen's real density.
                case "getBackBufferScale": case "getDensity": return 1f;
            }
            return NoGL.plain(p, m, a);
        });
        Gdx.input = proxy(Input.class, (p, m, a) -> {
            switch (m.getName()) {
                case "getCurrentEventTime": return eventTimeNanos;
                case "isTouched":
                    if (a != null && a.length == 1) return (Integer) a[0] >= 0 && (Integer) a[0] < touched.length && touched[(Integer) a[0]];
                    for (boolean t : touched) if (t) return true;
                    return false;
            }
            return NoGL.plain(p, m, a);
        });
    }

    private static <T> T proxy(Class<T> type, java.lang.reflect.InvocationHandler h) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, h));
    }

    /** Registers a touch receiver (lgInputProcessor, lgGestureDetector) with the current screen. */
    public static void addInput(InputProcessor processor) {
        inputs.add(processor);
    }

    private void raise(String event, Object... params) {
        ba.raiseEvent(null, eventName + event, params);
    }

    private void startFrames() {
        if (running) return;
        running = true;
        lastFrame = SystemClock.uptimeMillis();
        BA.handler.postDelayed(frame, 16);
    }

    private void stopFrames() {
        running = false;
        BA.handler.removeCallbacks(frame);
    }

    void pause() {
        paused = true;
        if (!created) return;
        stopFrames();
        raise("_Pause");
    }

    void resume() {
        paused = false;
        if (!created) return;
        raise("_Resume");
        startFrames();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        width = w;
        height = h;
        if (w == 0 || h == 0) return;
        if (!created) {
            created = true;
            raise("_Create");
            raise("_Resize", w, h);
            if (!paused) startFrames();
        } else {
            raise("_Resize", w, h);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        eventTimeNanos = e.getEventTime() * 1000000L;
        List<InputProcessor> receivers = new ArrayList<>(inputs);
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN: {
                int i = e.getActionIndex(), p = e.getPointerId(i);
                if (p < touched.length) touched[p] = true;
                // Touches reach the processors at once on the UI thread; libGDX's Android input
                // queues them and hands them over on the render thread before each frame.
                for (InputProcessor ip : receivers) ip.touchDown((int) e.getX(i), (int) e.getY(i), p, 0);
                break;
            }
            case MotionEvent.ACTION_MOVE:
                for (int i = 0; i < e.getPointerCount(); i++)
                    for (InputProcessor ip : receivers) ip.touchDragged((int) e.getX(i), (int) e.getY(i), e.getPointerId(i));
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_CANCEL: {
                int i = e.getActionIndex(), p = e.getPointerId(i);
                if (p < touched.length) touched[p] = false;
                for (InputProcessor ip : receivers) ip.touchUp((int) e.getX(i), (int) e.getY(i), p, 0);
                break;
            }
        }
        return true;
    }
}

/*
 * Drives the app inside Robolectric as if on a phone. start resets main's statics, sets the
 * language, replaces the app's files with a saved data folder and launches the activity. The input
 * methods then send touches, the back key or lifecycle changes, each followed by idling the main
 * looper in 16 ms steps so the app processes them. save copies the files back out for a later
 * start. run maps one script line onto these calls.
 */
package com.ixletro.bubble;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.Locale;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The phone the app runs on inside Robolectric: a 720 x 1442 px portrait screen (the tests' and
 * Play's {@code @Config} qualifiers), the device language, a clock advanced in 1/60 s frames, and
 * touches, the back key, pause and resume. Used by the start command (Play) and the tests.
 */
public class Device {
    /**
     * At xhdpi (2x), 360 x 721 dp is 720 x 1442 px.
     */
    public static final String SCREEN = "w360dp-h721dp-port-xhdpi";
    public ActivityController<main> controller;
    public main activity;

    /** Starts the app as a new process would: language set, internal files copied in from data. */
    public static Device start(String lang, File data) throws IOException {
        // A null or empty language falls back to English.
        Locale.setDefault(lang == null || lang.isEmpty() ? Locale.ENGLISH : new Locale(lang));
        newProcess();
        File files = RuntimeEnvironment.getApplication().getFilesDir();
        // The files folder is emptied first, so nothing from a previous start leaks in.
        for (File f : files.listFiles()) f.delete();
        if (data != null && data.isDirectory())
            for (File f : data.listFiles())
                Files.copy(f.toPath(), new File(files, f.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
        Device d = new Device();
        // setup() takes the activity through create, start and resume.
        d.controller = Robolectric.buildActivity(main.class).setup();
        d.activity = d.controller.get();
        return d;
    }

    /** Statics start empty in a new process: clear main's, as Robolectric keeps them between tests. */
    static void newProcess() {
        try {
            for (java.lang.reflect.Field f : main.class.getDeclaredFields()) {
                int m = f.getModifiers();
                // Only static, non-final fields are reset; instance fields and constants are left
                // alone.
                if (!java.lang.reflect.Modifier.isStatic(m) || java.lang.reflect.Modifier.isFinal(m)) continue;
                f.setAccessible(true);
                Class<?> t = f.getType();
                // Each field gets a zero value by type: false, 0 for numbers, null for objects.
                // Strings get "" rather than null.
                f.set(null, t == boolean.class ? false : t == String.class ? "" : !t.isPrimitive() ? null
                        : t == float.class ? (Object) 0f : t == double.class ? (Object) 0d : t == long.class ? (Object) 0L : (Object) 0);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Copies the app's internal files out to data, so a later start can use them. */
    public void save(File data) throws IOException {
        data.mkdirs();
        // Only the folder's top-level files are copied.
        for (File f : RuntimeEnvironment.getApplication().getFilesDir().listFiles())
            Files.copy(f.toPath(), new File(data, f.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
    }

    public void waitSeconds(double s) {
        // Time advances in 16 ms steps, rounded up: 1 s runs 63 steps, which is 1008 ms.
        for (long t = 0; t < s * 1000; t += 16) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
    }

    View screen() {
        // The content view's first child is the view that receives the touches.
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    void touch(int action, float x, float y, long down) {
        // Every event of one gesture shares the same down time.
        MotionEvent e = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0);
        screen().dispatchTouchEvent(e);
        e.recycle();
    }

    public void tap(float x, float y) {
        long down = SystemClock.uptimeMillis();
        touch(MotionEvent.ACTION_DOWN, x, y, down);
        waitSeconds(0.05);
        touch(MotionEvent.ACTION_UP, x, y, down);
        waitSeconds(0.05);
    }

    public void drag(float x1, float y1, float x2, float y2, double s) {
        long down = SystemClock.uptimeMillis();
        touch(MotionEvent.ACTION_DOWN, x1, y1, down);
        // Moves are sent at 60 per second; 0.5 s gives 30 moves, each 1/30 of the way.
        int steps = Math.max(1, (int) (s * 60));
        for (int i = 1; i <= steps; i++) {
            waitSeconds(s / steps);
            touch(MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / steps, y1 + (y2 - y1) * i / steps, down);
        }
        touch(MotionEvent.ACTION_UP, x2, y2, down);
        waitSeconds(0.05);
    }

    public void back() {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        waitSeconds(0.05);
    }

    public void pause() {
        controller.pause();
        waitSeconds(0.05);
    }

    public void resume() {
        controller.resume();
        waitSeconds(0.05);
    }

    /** Runs one line of a device script. */
    public void run(String line) {
        // Words are split on whitespace, as in "drag 360 1000 360 400 0.5" (from, to, seconds).
        String[] w = line.trim().split("\\s+");
        switch (w[0]) {
            case "wait": waitSeconds(Double.parseDouble(w[1])); break;
            case "tap": tap(Float.parseFloat(w[1]), Float.parseFloat(w[2])); break;
            case "drag": drag(Float.parseFloat(w[1]), Float.parseFloat(w[2]), Float.parseFloat(w[3]),
                    Float.parseFloat(w[4]), Double.parseDouble(w[5])); break;
            case "back": back(); break;
            case "pause": pause(); break;
            case "resume": resume(); break;
            // Blank lines and lines starting with # are skipped; any other unknown command throws
            // with the line.
            default: if (!w[0].isEmpty() && !w[0].startsWith("#")) throw new IllegalArgumentException(line);
        }
    }
}

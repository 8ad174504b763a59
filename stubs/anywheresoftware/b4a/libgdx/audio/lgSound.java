// Plain stand-in for the device's sound output: lgSound keeps its state (file, last volume) and plays nothing; each Play prints "sound: <file>" and appends it to lgSound.played, the log shared with lgMusic.
package anywheresoftware.b4a.libgdx.audio;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class lgSound {
    /** Every sound and music start, in order: "sound: sndpop1.ogg", "music: musmenu.ogg". */
    public static final List<String> played = Collections.synchronizedList(new ArrayList<String>());
    private static long lastId;
    private String file;
    private float volume = 1;

    /** Only the name is kept: no audio file is read. */
    public void Initialize(String path) {
        file = path;
    }

    public long Play() {
        return Play3(1, 1, 0);
    }

    public long Play3(float volume, float pitch, float pan) {
        if (file == null) throw new IllegalStateException("lgSound should first be initialized.");
        this.volume = volume;
        record("sound: " + file);
        // Pitch and pan are ignored, and the id is only a counter shared by all sounds; libGDX
        // returns -1 when a sound cannot be played.
        return ++lastId;
    }

    public void dispose() {
    }

    public boolean IsInitialized() {
        return file != null;
    }

    static void record(String line) {
        System.out.println(line);
        played.add(line);
    }
}

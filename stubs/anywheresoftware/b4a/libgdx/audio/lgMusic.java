// Plain stand-in for the device's music output: lgMusic keeps its state (file, playing, looping, volume) and plays nothing; each Play prints "music: <file>" and appends it to lgSound.played (one log for sound and music).
package anywheresoftware.b4a.libgdx.audio;

import anywheresoftware.b4a.BA;

public class lgMusic {
    private String file;
    private boolean playing, looping;
    private float volume = 1;

    /** Only the name is kept: no audio file is read; eventName is unused (nothing completes). */
    public void Initialize(BA ba, String path, String eventName) {
        file = path;
    }

    public void Play() {
        if (file == null) throw new IllegalStateException("lgMusic should first be initialized.");
        // Nothing is played, so playing stays true until Pause or dispose; real libGDX music
        // reports false once a track that does not loop ends.
        playing = true;
        lgSound.record("music: " + file);
    }

    public void Pause() {
        playing = false;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    public void setVolume(float volume) {
        this.volume = volume;
    }

    public float getVolume() {
        return volume;
    }

    public boolean IsInitialized() {
        return file != null;
    }

    public void dispose() {
        playing = false;
    }
}

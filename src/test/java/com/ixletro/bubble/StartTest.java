package com.ixletro.bubble;

import static org.junit.Assert.*;

import anywheresoftware.b4a.libgdx.audio.lgSound;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Issue 2: the app starts from splash to the start menu; switches, language, saved data, device. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Device.SCREEN)
public class StartTest {
    Device d;

    @Before
    public void start() throws Exception {
        lgSound.played.clear();
        d = Device.start("en", null);
    }

    @Test
    public void splashThenMenuWithMusic() {
        d.waitSeconds(0.3);
        assertEquals("splash", main.mostCurrent._controlgui._estado);
        assertFalse(lgSound.played.contains("music: sndlogo.ogg"));
        d.waitSeconds(0.4);
        assertTrue(lgSound.played.contains("music: sndlogo.ogg"));
        d.waitSeconds(3.5);
        assertEquals("menu", main.mostCurrent._controlgui._estado);
        assertTrue(main.mostCurrent._musmenu.isPlaying());
    }
}

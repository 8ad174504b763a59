/*
 * Starts the app through Device and checks the splash, the menu's music and sound switches,
 * language choice, the data store, back and pause, and the runtime calls the app relies on. The
 * static helpers are shared: menu starts the app and waits for the start menu, element and text
 * find a scene element by _strrespuesta or _referencia, and stored reads one key from data.kvs in
 * the internal folder. Because stored opens a new keyvaluestore each time, it reads what is in the
 * file rather than what the app holds in memory.
 */
package com.ixletro.bubble;

import static org.junit.Assert.*;

import anywheresoftware.b4a.libgdx.audio.lgSound;

import java.io.File;
import java.io.PrintWriter;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The app starts from splash to the start menu; switches, language, saved data, device. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Device.SCREEN)
public class StartTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    static Device menu(String lang, File data) throws Exception {
        lgSound.played.clear();
        Device d = Device.start(lang, data);
        // The splash turns into the menu by about 4.2 s (0.3 + 0.4 + 3.5, as traced below), so 6.5
        // s leaves room.
        d.waitSeconds(6.5);
        return d;
    }

    static cobjetoescena element(cescena scene, String ref) {
        for (int i = 0; i < scene._elementos.getSize(); i++) {
            cobjetoescena e = (cobjetoescena) scene._elementos.Get(i);
            // The first element whose reference matches is returned; with none, the result is
            // null.
            if (ref.equals(e._strrespuesta)) return e;
        }
        return null;
    }

    static String text(cescena scene, String ref) {
        for (int i = 0; i < scene._elementos.getSize(); i++) {
            cobjetoescena e = (cobjetoescena) scene._elementos.Get(i);
            if (ref.equals(e._referencia)) return e._texto;
        }
        return null;
    }

    static Object stored(String key) throws Exception {
        keyvaluestore kvs = new keyvaluestore();
        kvs._initialize(main.processBA, anywheresoftware.b4a.objects.streams.File.getDirInternal(), "data.kvs");
        return kvs._get(key);
    }

    @Test
    public void splashThenMenuWithMusic() throws Exception {
        lgSound.played.clear();
        Device d = Device.start("en", null);
        // The logo music is not playing after 0.3 s but has started by 0.7 s.
        d.waitSeconds(0.3);
        assertEquals("splash", main.mostCurrent._controlgui._estado);
        assertFalse(lgSound.played.contains("music: sndlogo.ogg"));
        d.waitSeconds(0.4);
        assertTrue(lgSound.played.contains("music: sndlogo.ogg"));
        d.waitSeconds(3.5);
        assertEquals("menu", main.mostCurrent._controlgui._estado);
        assertTrue(main.mostCurrent._musmenu.isPlaying());
    }

    @Test
    public void musicSwitchPausesAndPlaysTheMenuMusic() throws Exception {
        Device d = menu("en", null);
        // (65, 159) is the music switch; it darkens and pauses the menu music, and a second tap
        // reverses both.
        d.tap(65, 159);
        assertTrue(element(main.mostCurrent._escenainicio, "music")._oscuro);
        assertFalse(main.mostCurrent._musmenu.isPlaying());
        d.tap(65, 159);
        assertFalse(element(main.mostCurrent._escenainicio, "music")._oscuro);
        assertTrue(main.mostCurrent._musmenu.isPlaying());
    }

    @Test
    public void soundSwitchSilencesTheClicks() throws Exception {
        Device d = menu("en", null);
        // (65, 58) is the sound switch; with it off, the music switch's click is silent.
        d.tap(65, 58);
        lgSound.played.clear();
        d.tap(65, 159);
        assertFalse(lgSound.played.contains("sound: sndclick.ogg"));
        d.tap(65, 58);
        d.tap(65, 159);
        assertTrue(lgSound.played.contains("sound: sndclick.ogg"));
    }

    @Test
    public void spanishDeviceGetsSpanishTexts() throws Exception {
        menu("es", null);
        // Entry 23 of _cadenas is the pause title; "es" gets Spanish, and any other language gets
        // English.
        assertEquals("PAUSA", main._cadenas[23]);
    }

    @Test
    public void otherLanguagesGetEnglish() throws Exception {
        menu("ja", null);
        assertEquals("PAUSE", main._cadenas[23]);
    }

    @Test
    public void newInstallWritesTheStoreAndASecondStartLoadsIt() throws Exception {
        Device d = menu("en", null);
        assertEquals(0, ((Number) stored("dinero")).intValue());
        // A new install writes 0 coins, four zero counts, level 1 open at 0 and level 2 locked at
        // -1.
        assertEquals(Arrays.asList(0, 0, 0, 0), stored("powerups"));
        List<?> niveles = (List<?>) stored("niveles");
        assertEquals(0, niveles.get(0));
        assertEquals(-1, niveles.get(1));
        // Written through the app's own store, then saved and read back by a second start.
        main._kvs._put("dinero", 1234);
        File data = tmp.newFolder();
        d.save(data);
        menu("en", data);
        assertEquals(1234, main.mostCurrent._datospartida.dinero);
    }

    @Test
    public void anOldDataFileIsConvertedAndDeleted() throws Exception {
        File data = tmp.newFolder();
        try (PrintWriter w = new PrintWriter(new File(data, "data.dat"))) {
            // The old file has 50, seven counts, three level entries 3, 1, 0, and then 117 lines
            // of -1, making 120 levels.
            w.println(50);
            for (int v : new int[] {2, 1, 0, 0, 1, 0, 0}) w.println(v);
            w.println(3);
            w.println(1);
            w.println(0);
            for (int i = 3; i < 120; i++) w.println(-1);
        }
        menu("en", data);
        File files = new File(anywheresoftware.b4a.objects.streams.File.getDirInternal());
        assertFalse(new File(files, "data.dat").exists());
        // Only the first four counts become the stored powerups.
        assertEquals(Arrays.asList(2, 1, 0, 0), stored("powerups"));
        assertEquals(Arrays.asList(3, 1, 0, -1), ((List<?>) stored("niveles")).subList(0, 4));
        // The last open level is 3, the first entry holding 0.
        assertEquals(3, main.mostCurrent._escenaniveles._sacaultimonivel());
    }

    @Test
    public void backClosesTheApp() throws Exception {
        Device d = menu("en", null);
        d.back();
        assertTrue(d.activity.isFinishing());
    }

    @Test
    public void pauseStopsTheFramesAndResumeRestartsThem() throws Exception {
        Device d = menu("en", null);
        d.pause();
        // _tidle is frozen while the app is paused and advances again after resume.
        float t = main._tidle;
        d.waitSeconds(1);
        assertEquals(t, main._tidle, 0);
        d.resume();
        d.waitSeconds(1);
        assertTrue(main._tidle > t);
    }

    @Test
    public void baCallsSubsByNameInAnyCaseAndIgnoresMissingOnes() throws Exception {
        menu("en", null);
        lgSound.played.clear();
        // Sub names match in any case, so "CLICK" runs the click sub and plays exactly one sound.
        main.processBA.raiseEvent(null, "CLICK");
        assertEquals(Arrays.asList("sound: sndclick.ogg"), lgSound.played);
        // An unknown sub gives null rather than an error; subExists reports which subs exist.
        assertNull(main.processBA.raiseEvent(null, "no_such_sub", 1));
        assertTrue(main.processBA.subExists("LG_Render"));
        assertFalse(main.processBA.subExists("lg_resume"));
    }

    @Test
    public void assetListingJoinsFoldersWithABackslash() throws Exception {
        menu("en", null);
        // The asset listing joins folders with a backslash, and six level files give a maximum
        // level of 6.
        List<?> files = anywheresoftware.b4a.objects.streams.File.ListFiles(anywheresoftware.b4a.objects.streams.File.getDirAssets()).getObject();
        assertTrue(files.contains("niveles\\lvl1.tmx"));
        assertTrue(files.contains("atlas.pack"));
        assertEquals(6, main._dimenivelmaximo());
    }

    @Test
    public void theStoreKeepsValuesInItsFileAndMissingKeysAreNull() throws Exception {
        menu("en", null);
        main._kvs._put("prueba", Arrays.asList(1, 2));
        assertEquals(Arrays.asList(1, 2), stored("prueba"));
        assertNull(stored("no_such_key"));
    }

    @Test
    public void sceneTouchesHitButtonsAndChildrenOnly() throws Exception {
        Device d = menu("en", null);
        // _touch2 maps a screen point through _cameragui to a touchable element, or null over
        // empty space.
        assertEquals("play", main.mostCurrent._escenainicio._touch2(360, 1081, main.mostCurrent._cameragui)._strrespuesta);
        assertNull(main.mostCurrent._escenainicio._touch2(360, 700, main.mostCurrent._cameragui));
        // The sorry scene is opened by hand and needs 1.5 s before its ok element answers.
        main.mostCurrent._controlgui._iniciasubescena(main.mostCurrent._escenasorry, true);
        d.waitSeconds(1.5);
        assertEquals("ok", main.mostCurrent._escenasorry._touch2(360, 927, main.mostCurrent._cameragui)._strrespuesta);
        assertNull(main.mostCurrent._escenasorry._touch2(200, 600, main.mostCurrent._cameragui));
    }
}

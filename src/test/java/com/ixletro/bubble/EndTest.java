/*
 * Plays whole rounds through the Device and PlayTest helpers to check how a level ends. A win
 * fires the leftover shots as coins and opens the summary, running out of shots fails, and
 * progress reaches the store and survives a restart. Each test builds fresh state with
 * PlayTest.level, and reads the static fields on main only after waitSeconds has let frames run.
 * Sounds are checked in the lgSound.played log, which is cleared just before the action under test
 * so that earlier clicks don't count.
 */
package com.ixletro.bubble;

import static org.junit.Assert.*;

import anywheresoftware.b4a.libgdx.audio.lgSound;

import java.io.File;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Winning with leftover shots and the summary, failing, and progress that lasts. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Device.SCREEN)
public class EndTest {
    /**
     * Each test gets its own folder for Device.save and the restart that reads it back, and it is
     * removed afterwards.
     */
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    Device d;

    /** Wins level 1 with one straight shot; the summary is up when this returns. */
    Device winLevel1() throws Exception {
        d = PlayTest.level(1, true);
        // Clearing here means the launch count at 37 holds only this shot and the leftover shots
        // fired after the win.
        lgSound.played.clear();
        PlayTest.shoot(d, 3, 8);
        // Five seconds covers the four leftover launches and the summary opening; a shorter wait
        // would assert in the middle of that.
        d.waitSeconds(5);
        return d;
    }

    @Test
    public void leftoverShotsBecomeCoinsThenTheSummaryShowsStarsAndSaves() throws Exception {
        winLevel1();
        // Level 1 starts with 5 shots: 1 aimed shot plus the 4 left over, each with its own launch
        // sound, gives 5.
        assertEquals(5, lgSound.played.stream().filter(s -> s.equals("sound: sndlanzamiento.ogg")).count());
        // The popped group gives 3, and each of the 4 leftover shots adds 2, so 3 + 4 * 2 = 11.
        assertEquals(3 + 4 * 2, main._dinerofaseactual);
        assertEquals("resumen", main.mostCurrent._controlgui._estado);
        assertEquals(3, main.mostCurrent._escenaresumen._numestrellas);
        assertTrue(lgSound.played.contains("sound: snd3star.ogg"));
        assertEquals(11, main.mostCurrent._datospartida.dinero);
        // The same 11 read back from the stored file shows the win was saved, not only shown.
        assertEquals(11, ((Number) StartTest.stored("dinero")).intValue());
        List<?> niveles = (List<?>) StartTest.stored("niveles");
        // Index 0 is level 1 with its 3 stars; level 2 now holds 0, which is open, while -1 marks
        // a locked level.
        assertEquals(3, niveles.get(0));
        assertEquals(0, niveles.get(1));
    }

    @Test
    public void summaryPlayGoesToTheMapAndTheMarkerMoves() throws Exception {
        winLevel1();
        d.tap(468, 937);
        d.waitSeconds(2.5);
        assertEquals("niveles", main.mostCurrent._controlgui._estado);
        // assertSame: the marker takes the very Vector2 of door 2, the level that has just opened.
        assertSame(main.mostCurrent._puntosmapa[2], main.mostCurrent._coordenadasmarcador);
        // The flag stays set while the marker moves and is cleared within the next four seconds.
        assertTrue(main._haycambiomarcador);
        d.waitSeconds(4);
        assertFalse(main._haycambiomarcador);
    }

    @Test
    public void summaryReplayPlaysTheSameLevel() throws Exception {
        winLevel1();
        d.tap(252, 937);
        d.waitSeconds(2);
        assertEquals(1, main._nivelactual);
        // A replay restores the full 5 shots and level 1's 2 starting balls.
        assertEquals(5, main._pelotasfaltan);
        assertEquals(2, PlayTest.resting());
    }

    @Test
    public void outOfShotsEverythingFallsThenFailAndNothingIsSaved() throws Exception {
        d = PlayTest.level(1, true);
        // With one shot left, the shot below is the last one.
        main._pelotasfaltan = 1;
        lgSound.played.clear();
        // This shot only makes a pair, which doesn't pop, so with no shots left every ball falls.
        PlayTest.shoot(d, 0.5f, 11);
        assertTrue(lgSound.played.contains("sound: sndcaer3.ogg"));
        assertEquals(0, PlayTest.resting());
        d.waitSeconds(2);
        assertEquals("fail", main.mostCurrent._controlgui._estado);
        // A fail saves nothing: level 2 stays -1 in the store.
        assertEquals(-1, ((List<?>) StartTest.stored("niveles")).get(1));
        d.tap(468, 937);
        d.waitSeconds(2);
        assertEquals("niveles", main.mostCurrent._controlgui._estado);
        assertEquals(-1, main.mostCurrent._escenaniveles._niveles[1]);
    }

    @Test
    public void failReplayPlaysTheLevelAgain() throws Exception {
        d = PlayTest.level(1, true);
        // Here _nivelbloqueado is set instead of lowering _pelotasfaltan, and the same single shot
        // still reaches the fail screen within two seconds.
        main._nivelbloqueado = true;
        PlayTest.shoot(d, 0.5f, 11);
        d.waitSeconds(2);
        assertEquals("fail", main.mostCurrent._controlgui._estado);
        d.tap(252, 937);
        d.waitSeconds(2);
        assertEquals(5, main._pelotasfaltan);
        assertEquals(2, PlayTest.resting());
    }

    @Test
    public void progressLastsAcrossStarts() throws Exception {
        winLevel1();
        File data = tmp.newFolder();
        d.save(data);
        StartTest.menu("en", data);
        assertEquals(3, main.mostCurrent._escenaniveles._niveles[0]);
        // _sacaultimonivel gives 2, so the opened level 2 survived the restart too.
        assertEquals(2, main.mostCurrent._escenaniveles._sacaultimonivel());
        assertEquals(11, main.mostCurrent._datospartida.dinero);
    }

    @Test
    public void stonesLeftOnTheBoardStillWin() throws Exception {
        d = PlayTest.level(6, 7, true);
        // Setting the active colour to 3 before the shot decides which balls it can pop.
        main.mostCurrent._pelotaactiva._color = 3;
        PlayTest.shoot(d, 3, 11);
        d.waitSeconds(6);
        assertEquals("resumen", main.mostCurrent._controlgui._estado);
        // Balls are still listed while the summary is up, so winning doesn't need an empty board.
        assertTrue(main.mostCurrent._lstpelotas.getSize() > 0);
    }

    @Test
    public void theStarCountFollowsTheBar() throws Exception {
        d = PlayTest.level(1, true);
        // The star thresholds sit at 60% and 100% of _puntos3estrellas. With 100, integer division
        // gives 59 and 1 star, ceil(60.0) gives 60 and 2 stars, and 100 gives 3 stars.
        main._dinerofaseactual = main._puntos3estrellas * 59 / 100;
        // The short wait lets frames run before the bar's count is read.
        d.waitSeconds(0.05);
        assertEquals(1, main.mostCurrent._barranivel._numestrellas());
        main._dinerofaseactual = (int) Math.ceil(main._puntos3estrellas * 0.6);
        d.waitSeconds(0.05);
        assertEquals(2, main.mostCurrent._barranivel._numestrellas());
        main._dinerofaseactual = main._puntos3estrellas;
        d.waitSeconds(0.05);
        assertEquals(3, main.mostCurrent._barranivel._numestrellas());
    }
}

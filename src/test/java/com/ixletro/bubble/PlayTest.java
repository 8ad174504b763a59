/*
 * Plays the shipped levels through touches and checks aiming, sticking, bouncing, popping, the
 * reserve ball, combos, how-to overlays, pause and the grid helpers. The static helpers are shared
 * with EndTest and PowerTest: level reaches a playable board, shoot fires at a world point, and
 * resting counts the balls still on the board. A world unit is 120 screen pixels and world y grows
 * upward, so points convert as x * 120 and 1442 - y * 120.
 */
package com.ixletro.bubble;

import static org.junit.Assert.*;

import anywheresoftware.b4a.libgdx.audio.lgSound;

import com.badlogic.gdx.math.Vector2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Playing a level on the shipped levels. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Device.SCREEN)
public class PlayTest {
    Device d;

    /** Opens levels 1..n as finished levels do, then taps level n on the map and waits for play. */
    static Device level(int n, boolean closeHow) throws Exception {
        return level(n, n, closeHow);
    }

    /** The same with levels 1..open open, so a level below the last open one can be played. */
    static Device level(int n, int open, boolean closeHow) throws Exception {
        Device d = StartTest.menu("en", null);
        // Finishing each level below open with 1 star opens levels 1 to open; level open itself
        // stays at 0.
        for (int i = 1; i < open; i++) main.mostCurrent._escenaniveles._terminanivel(i, 1);
        d.tap(360, 1081);
        d.waitSeconds(3);
        Vector2 p = main.mostCurrent._puntosmapa[n];
        // The door's screen y from its map y and the map's current scroll offset.
        d.tap(p.x, 1442 - (p.y + main.mostCurrent._escenaniveles._offsetmapa));
        // 4.5 seconds lets the board set up before play.
        d.waitSeconds(4.5);
        // If a how-to overlay is up, the tap at (360, 700) closes it so that later touches reach
        // the board.
        if (closeHow && main._dibujarhow()) {
            d.tap(360, 700);
            d.waitSeconds(1);
        }
        return d;
    }

    /** Touches the world point (screen pixels are 120 to a unit) and releases there. */
    static void shoot(Device d, float x, float y) {
        // A 1-pixel drag over 0.1 s acts as touch and release at one point; shoot(d, 3, 8) touches
        // (360, 482).
        d.drag(x * 120, 1442 - y * 120, x * 120, 1442 - y * 120 - 1, 0.1);
        // Three seconds lets the ball fly, stick, and finish any popping or falling.
        d.waitSeconds(3);
    }

    static int resting() throws Exception {
        int n = 0;
        for (int i = 0; i < main.mostCurrent._lstpelotas.getSize(); i++) {
            cpelota p = (cpelota) main.mostCurrent._lstpelotas.Get(i);
            // Popped and falling balls are still in _lstpelotas, so they are skipped.
            if (!p._eliminada && !p._cayendo) n++;
        }
        return n;
    }

    @Test
    public void aimShowsThePathAndTheShotSticksToTheCeiling() throws Exception {
        d = level(1, true);
        lgSound.played.clear();
        float x = 0.5f * 120, y = 1442 - 11 * 120;
        // The finger moves up 200 px over 0.3 s to (60, 122) before release, and the aim follows
        // it.
        d.drag(x, y + 200, x, y, 0.3);
        assertTrue(lgSound.played.contains("sound: sndlanzamiento.ogg"));
        assertEquals(0.5, main._xapuntado, 0.2);
        d.waitSeconds(3);
        // Level 1 starts with 2 balls, so the stuck shot makes 3; the shot count and its string
        // both drop from 5 to 4.
        assertEquals(3, resting());
        assertEquals(4, main._pelotasfaltan);
        assertEquals("4", main._pelotasfaltanstr);
        cpelota last = (cpelota) main.mostCurrent._lstpelotas.Get(2);
        assertEquals(1, last._fila);
        // The new ball lands in a grid cell (row 1, x 0.25), not at the touched x of 0.5.
        assertEquals(0.25, last._centro.x, 0.01);
    }

    @Test
    public void aShotBouncesOffTheSideWall() throws Exception {
        d = level(1, true);
        lgSound.played.clear();
        // A low aim near the left edge makes the ball hit the side wall first.
        shoot(d, 0.3f, 5.5f);
        assertTrue(lgSound.played.contains("sound: sndrebote.ogg"));
        assertEquals(3, resting());
    }

    @Test
    public void threeOfAColourPopAndGiveCoins() throws Exception {
        d = level(1, true);
        shoot(d, 3, 8);
        // Level 1's group pops at once, leaving no ball at rest and at least 3 coins and 1 star.
        assertEquals(0, resting());
        assertTrue(main._dinerofaseactual >= 3);
        assertTrue(main.mostCurrent._barranivel._numestrellas() >= 1);
    }

    @Test
    public void stonesDoNotPopButFallWithTheLooseBalls() throws Exception {
        d = level(3, true);
        int coins = main.mostCurrent._datospartida.dinero;
        // The same touch as shoot(d, 3, 8), with a shorter wait, so the balls are still falling at
        // the check.
        d.drag(360, 482, 360, 481, 0.1);
        d.waitSeconds(1.5);
        // The stored dinero already grows during play, by 5 + 2 * 2.
        assertEquals(coins + 5 + 2 * 2, main.mostCurrent._datospartida.dinero);
        for (int i = 0; i < main.mostCurrent._lstpelotas.getSize(); i++)
            assertTrue(((cpelota) main.mostCurrent._lstpelotas.Get(i))._cayendo);
    }

    @Test
    public void theReserveComesForwardAndATapSwapsIt() throws Exception {
        d = level(2, true);
        assertEquals(1, main.mostCurrent._pelotaactiva._color);
        assertEquals(3, main.mostCurrent._pelotareserva._color);
        // The reserve sits 0.8 units right of and 0.5 units below the launcher; tapping there
        // swaps the two balls.
        d.tap((main._xinicio + 0.8f) * 120, 1442 - (main._yinicio - 0.5f) * 120);
        d.waitSeconds(3);
        assertEquals(3, main.mostCurrent._pelotaactiva._color);
        cpelota swapped = main.mostCurrent._pelotareserva;
        assertEquals(1, swapped._color);
        assertEquals(0, swapped._character.getPosition().dst(main._xinicio + 0.8f, main._yinicio - 0.5f), 0.05);
        main.mostCurrent._pelotaactiva._color = 0; // not on this board, so nothing pops
        shoot(d, 0.3f, 5);
        // After a shot, the ball that was swapped out moves to the launcher, and a new ball takes
        // the reserve spot.
        assertSame(swapped, main.mostCurrent._pelotaactiva);
        assertEquals(0, swapped._character.getPosition().dst(main._xinicio, main._yinicio), 0.05);
        assertNotSame(swapped, main.mostCurrent._pelotareserva);
        assertEquals(0, main.mostCurrent._pelotareserva._character.getPosition().dst(main._xinicio + 0.8f, main._yinicio - 0.5f), 0.05);
        swapped._color = 0;
        shoot(d, 5.7f, 5);
        // Two shots from 5 leave 3, so the swap itself costs no shot.
        assertEquals(3, main._pelotasfaltan);
    }

    @Test
    public void theReserveWaitsOnItsSpotThroughWallShots() throws Exception {
        d = level(2, true);
        for (int i = 0; i < 4; i++) {
            main.mostCurrent._pelotaactiva._color = 0; // not on this board, so nothing pops
            // Shots alternate between the left wall (0.3) and the right wall (5.7).
            shoot(d, i % 2 == 0 ? 0.3f : 5.7f, 5);
            Vector2 p = main.mostCurrent._pelotareserva._character.getPosition();
            assertEquals(0, p.dst(main._xinicio + 0.8f, main._yinicio - 0.5f), 0.05);
            assertFalse(main._nivelbloqueado);
        }
    }

    @Test
    public void poppingShotsInARowMakeACombo() throws Exception {
        d = level(2, true);
        shoot(d, 3, 8);
        assertEquals(1, main._cuentacombo);
        shoot(d, 3, 8);
        assertEquals(2, main._cuentacombo);
    }

    @Test
    public void aGroupOfTwoDoesNotPop() throws Exception {
        d = level(1, true);
        // Both shots land by level 1's balls without reaching three of a colour, so 2 + 2 balls
        // rest and the combo stays 0.
        shoot(d, 0.5f, 11);
        shoot(d, 0.5f, 11);
        assertEquals(4, resting());
        assertEquals(0, main._cuentacombo);
    }

    @Test
    public void howToOverlaysShowAndATapClosesThem() throws Exception {
        d = level(1, false);
        assertTrue(main._dibujarhow());
        // The first overlay is type 0; once it is closed, overlay type 3 appears within 21
        // seconds.
        assertEquals(0, main._tipohow);
        d.tap(360, 700);
        d.waitSeconds(1);
        assertFalse(main._dibujarhow());
        d.waitSeconds(21);
        assertTrue(main._dibujarhow());
        assertEquals(3, main._tipohow);
    }

    @Test
    public void theStonesLevelExplainsStones() throws Exception {
        d = level(3, false);
        assertTrue(main._dibujarhow());
        assertEquals(4, main._tipohow);
    }

    @Test
    public void pauseLowersTheMusicAndPlayResumes() throws Exception {
        d = level(1, true);
        // (662, 50) is the pause button in the top-right corner.
        d.tap(662, 50);
        d.waitSeconds(1);
        assertEquals("pausa", main.mostCurrent._controlgui._estado);
        // Pausing lowers the level music from 0.3 to 0.1, and playing again restores it.
        assertEquals(0.1, main.mostCurrent._musnivel.getVolume(), 0.001);
        // The pause scene's play element sits at 43% of the screen height, measured from the
        // bottom.
        d.tap(360, 1442 - 0.43f * 1442);
        d.waitSeconds(1);
        assertEquals("juego", main.mostCurrent._controlgui._estado);
        assertEquals(0.3, main.mostCurrent._musnivel.getVolume(), 0.001);
    }

    @Test
    public void pauseReplayRestartsAndLevelsGoesToTheMap() throws Exception {
        d = level(1, true);
        shoot(d, 0.5f, 11);
        d.tap(662, 50);
        d.waitSeconds(1);
        // Replay is at a quarter of the 720-pixel width, and levels at three quarters, both at 40%
        // height.
        d.tap(0.25f * 720, 1442 - 0.4f * 1442);
        d.waitSeconds(3);
        assertEquals(5, main._pelotasfaltan);
        assertEquals(2, resting());
        d.waitSeconds(2);
        // Same tap that level() uses to close the how-to overlay on the restarted level, before
        // pause is tapped again.
        d.tap(360, 700);
        d.waitSeconds(1);
        d.tap(662, 50);
        d.waitSeconds(1);
        d.tap(0.75f * 720, 1442 - 0.4f * 1442);
        d.waitSeconds(2);
        assertEquals("niveles", main.mostCurrent._controlgui._estado);
    }

    @Test
    public void neighboursOnEvenAndOddRows() throws Exception {
        d = level(2, true);
        cpelota blue = null, yellow = null;
        for (int i = 0; i < main.mostCurrent._lstpelotas.getSize(); i++) {
            cpelota p = (cpelota) main.mostCurrent._lstpelotas.Get(i);
            // The two balls are found by x; 2.5 and 2.25 differ by half a step, so they lie on an
            // even row and an odd row.
            if (Math.abs(p._centro.x - 2.5) < 0.01) blue = p;
            if (Math.abs(p._centro.x - 2.25) < 0.01) yellow = p;
        }
        assertEquals(2, main._vecinos(blue).getSize());
        assertEquals(2, main._vecinos(yellow).getSize());
        assertTrue(main._vecinos(yellow).getObject().contains(blue));
    }

    @Test
    public void theNearestFreeCellSkipsTakenCells() throws Exception {
        d = level(1, true);
        cpelota red = (cpelota) main.mostCurrent._lstpelotas.Get(0);
        // For a taken cell _libremascercana returns another point, here one _tile_width away.
        Vector2 free = main._libremascercana(red._centro);
        assertNotEquals(red._centro, free);
        assertEquals(main._tile_width, free.dst(red._centro), 0.1);
    }
}

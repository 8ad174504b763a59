/*
 * Opens the level map from the start menu before every test and checks how it is drawn and how it
 * reacts to taps, drags and progress. Door positions in _puntosmapa use y growing upward, while
 * Device taps use y growing downward on a 1442-pixel-high screen. A door's screen y is therefore
 * 1442 minus its map y plus the current _offsetmapa. Tests also call the map's _terminanivel
 * directly to set progress without playing.
 */
package com.ixletro.bubble;

import static org.junit.Assert.*;

import anywheresoftware.b4a.libgdx.audio.lgSound;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The level map: opening, doors, scrolling, taps and progress. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Device.SCREEN)
public class MapTest {
    Device d;
    cescena map;

    @Before
    public void openMap() throws Exception {
        d = StartTest.menu("en", null);
        // (360, 1081) is the start menu's play element.
        d.tap(360, 1081);
        d.waitSeconds(2);
        map = main.mostCurrent._escenaniveles;
    }

    /** Taps the door of a level where the map shows it now. */
    void tapDoor(int n) {
        // Example: a door at map y 500 with offset -200 is tapped at screen y 1442 - 300 = 1142.
        d.tap(main.mostCurrent._puntosmapa[n].x, 1442 - (main.mostCurrent._puntosmapa[n].y + map._offsetmapa));
    }

    cobjetoescena door(int n) {
        // Doors are found by their _strrespuesta, which is the level number as text.
        return StartTest.element(map, String.valueOf(n));
    }

    @Test
    public void theMapOpensAtTheLastOpenLevelWithSnowAndTheMarker() {
        assertEquals("niveles", main.mostCurrent._controlgui._estado);
        // On a fresh install the last open level is 1, and the camera target equals door 1's y
        // minus three quarters of _altopx.
        assertEquals(main.mostCurrent._puntosmapa[1].y - main._altopx * 0.75, map._objcameramapa, 0.01);
        assertTrue(main.mostCurrent._lstcopos.getSize() > 0);
        float h = main._marcadoraltura;
        d.waitSeconds(0.2);
        // The marker's height changes within 0.2 s, so it keeps moving on its own.
        assertNotEquals(h, main._marcadoraltura, 0);
    }

    @Test
    public void doorsShowTheirNumberStarsAndState() throws Exception {
        assertNotNull(door(40));
        assertSame(main.mostCurrent._imgnivelazul, door(1)._dibujo);
        assertSame(main.mostCurrent._imgnivelgris, door(2)._dibujo);
        // A two-digit door is drawn with one digit image per place, here 1 and 2.
        assertSame(main.mostCurrent._imgnumero[1], door(12)._n1);
        assertSame(main.mostCurrent._imgnumero[2], door(12)._n2);
        // Finishing level 1 with 2 stars turns door 1 yellow with 2 stars and door 2 from grey to
        // blue.
        map._terminanivel(1, 2);
        assertSame(main.mostCurrent._imgnivelamarillo, door(1)._dibujo);
        assertEquals(2, door(1)._numestrellas);
        assertSame(main.mostCurrent._imgnivelazul, door(2)._dibujo);
    }

    @Test
    public void aDragScrollsWithinTheLimitsAndOpensNothing() {
        float y = 1442 - main.mostCurrent._puntosmapa[1].y;
        // This drag starts on door 1 and moves 300 px down over 0.5 s; it must scroll without
        // opening the level.
        d.drag(main.mostCurrent._puntosmapa[1].x, y, main.mostCurrent._puntosmapa[1].x, y + 300, 0.5);
        d.waitSeconds(1.5);
        assertTrue(map._offsetmapa < -100);
        assertEquals("niveles", main.mostCurrent._controlgui._estado);
        // Two long drags down go past the end, and the offset stops at -_maxcameramapa.
        d.drag(360, 200, 360, 1400, 0.3);
        d.drag(360, 200, 360, 1400, 0.3);
        d.waitSeconds(2);
        assertEquals(-map._maxcameramapa, map._offsetmapa, 1);
        // Two long drags up bring the offset back to the other limit, 0.
        d.drag(360, 1400, 360, 200, 0.3);
        d.drag(360, 1400, 360, 200, 0.3);
        d.waitSeconds(2);
        assertEquals(0, map._offsetmapa, 1);
    }

    @Test
    public void aFlickKeepsTheMapMoving() {
        // A 200 px drag in 0.05 s is fast enough that the offset keeps falling after release.
        d.drag(360, 800, 360, 1000, 0.05);
        float after = map._offsetmapa;
        d.waitSeconds(0.3);
        assertTrue(map._offsetmapa < after);
    }

    @Test
    public void anOpenLevelStartsTheGame() {
        tapDoor(1);
        d.waitSeconds(1.5);
        assertEquals("juego", main.mostCurrent._controlgui._estado);
        assertEquals(1, main._nivelactual);
        assertTrue(main.mostCurrent._lstpelotas.getSize() > 0);
    }

    @Test
    public void aLockedLevelOnlySoundsAnError() {
        lgSound.played.clear();
        tapDoor(2);
        d.waitSeconds(1.5);
        assertTrue(lgSound.played.contains("sound: snderror.ogg"));
        assertEquals("niveles", main.mostCurrent._controlgui._estado);
    }

    @Test
    public void anOpenLevelWithoutAFileShowsSorryUntilOk() throws Exception {
        // Finishing levels 1 to 6 opens level 7; _dimenivelmaximo is 6, so level 7 has no level
        // file.
        for (int n = 1; n <= 6; n++) map._terminanivel(n, 1);
        // Moving the camera to its maximum brings door 7 on screen before it is tapped.
        map._objcameramapa = map._maxcameramapa;
        d.waitSeconds(2);
        float y = 1442 - (main.mostCurrent._puntosmapa[7].y + map._offsetmapa);
        assertTrue(y > 0 && y < 1442); // a player can reach door 7
        tapDoor(7);
        d.waitSeconds(0.8);
        assertEquals("sorry", main.mostCurrent._controlgui._estado);
        // (360, 927) is the sorry scene's ok element.
        d.tap(360, 927);
        d.waitSeconds(1);
        assertEquals("niveles", main.mostCurrent._controlgui._estado);
    }

    @Test
    public void backReturnsToTheStartMenu() {
        d.tap(648, 87);
        d.waitSeconds(1.5);
        assertEquals("menu", main.mostCurrent._controlgui._estado);
    }

    @Test
    public void finishingALevelKeepsTheBestStarsAndOpensTheNext() throws Exception {
        // A worse result doesn't lower the stars: 2 and then 1 leaves 2, and level 2 opens at 0.
        map._terminanivel(1, 2);
        map._terminanivel(1, 1);
        assertEquals(2, map._niveles[0]);
        assertEquals(0, map._niveles[1]);
        assertEquals(2, map._sacaultimonivel());
        // Level 120 is stored at index 119; with no level after it, the last open level is 120.
        map._terminanivel(120, 3);
        assertEquals(3, map._niveles[119]);
        assertEquals(120, map._sacaultimonivel());
    }
}

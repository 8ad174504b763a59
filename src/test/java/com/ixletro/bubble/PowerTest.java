/*
 * Tests the three power-ups through their buttons on the bottom bar at screen y 1370: bomb at x
 * 166, colour ball at 360, rocket at 554. Counts live in _datospartida.powerups and are shown on
 * each cbotonpow through _setnumero, so give sets both. Tapping a button with a count arms it at
 * the launcher (_haypowerup, subestado "pow"); with no count and an unfilled bar it opens the shop
 * scene "compra". Some tests call _eliminacercanas and _eliminacolor directly and read which balls
 * end up _procesado.
 */
package com.ixletro.bubble;

import static org.junit.Assert.*;

import anywheresoftware.b4a.libgdx.audio.lgSound;
import com.badlogic.gdx.math.Vector2;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The power-up buttons, their bars, the bomb, the colour ball, the rocket and the shop. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Device.SCREEN)
public class PowerTest {
    static final float BOMB = 166, BALL = 360, ROCKET = 554, BAR = 1370;
    Device d;

    /** Gives the power-up n (0 bomb, 1 ball, 2 rocket) a count, as the shop does. */
    static void give(int n, int count) throws Exception {
        main.mostCurrent._datospartida.powerups[n] = count;
        // The array order matches n: 0 bomb, 1 colour ball, 2 rocket.
        cbotonpow[] b = {main.mostCurrent._botonpowbomba, main.mostCurrent._botonpowbola, main.mostCurrent._botonpowcobete};
        b[n]._setnumero(count);
    }

    /** Plays level, gives power-up n a count and taps its button, so it waits at the launcher. */
    void arm(int level, int open, int n, int count) throws Exception {
        d = PlayTest.level(level, open, true);
        give(n, count);
        d.tap(new float[] {BOMB, BALL, ROCKET}[n], BAR);
        // Half a second lets the power-up reach the launcher before the test shoots.
        d.waitSeconds(0.5);
    }

    int countOfColour(int c) throws Exception {
        int n = 0;
        for (int i = 0; i < main.mostCurrent._lstpelotas.getSize(); i++) {
            cpelota p = (cpelota) main.mostCurrent._lstpelotas.Get(i);
            // Counts the same resting balls as PlayTest.resting, but only those of colour c.
            if (!p._eliminada && !p._cayendo && p._color == c) n++;
        }
        return n;
    }

    @Test
    public void buttonsStayLockedUntilTheirLevelWhichTeachesThem() throws Exception {
        d = PlayTest.level(3, true);
        assertTrue(main.mostCurrent._botonpowbomba._bloqueado);
        assertTrue(main.mostCurrent._botonpowbola._bloqueado);
        // Level 4 unlocks the bomb only, and its overlay type 2 with power-up page 0 teaches it.
        d = PlayTest.level(4, false);
        assertFalse(main.mostCurrent._botonpowbomba._bloqueado);
        assertTrue(main.mostCurrent._botonpowbola._bloqueado);
        assertEquals(2, main._tipohow);
        assertEquals(0, main._tipopowhow);
        assertTrue(main._dibujarhow());
    }

    @Test
    public void theLockRuleFollowsTheLastOpenLevel() throws Exception {
        d = PlayTest.level(5, 6, true);
        // Reloading for level 5 opens the bomb and the ball but keeps the rocket locked; level 6
        // opens the rocket.
        main._cargapowerups(5);
        assertFalse(main.mostCurrent._botonpowbomba._bloqueado);
        assertFalse(main.mostCurrent._botonpowbola._bloqueado);
        assertTrue(main.mostCurrent._botonpowcobete._bloqueado);
        main._cargapowerups(6);
        assertFalse(main.mostCurrent._botonpowcobete._bloqueado);
    }

    @Test
    public void poppingFillsTheOpenBarsAndAFullBarShowsThePop() throws Exception {
        d = PlayTest.level(2, 6, true);
        // A bomb bar at 0.95 means the next pop fills it.
        main.mostCurrent._botonpowbomba._alturapowref = 0.95f;
        float ball = main.mostCurrent._botonpowbola._alturapowref, rocket = main.mostCurrent._botonpowcobete._alturapowref;
        lgSound.played.clear();
        PlayTest.shoot(d, 3, 8);
        assertTrue(main.mostCurrent._botonpowbola._alturapowref > ball);
        // The rocket's bar doesn't move at all, as only the bars of open buttons fill.
        assertEquals(rocket, main.mostCurrent._botonpowcobete._alturapowref, 0);
        assertTrue(main.mostCurrent._botonpowbomba._lleno);
        assertTrue(lgSound.played.contains("sound: sndpopup.ogg"));
        // The bomb count is still 0 here, so a full bar is enough to arm it.
        d.tap(BOMB, BAR);
        d.waitSeconds(0.5);
        assertTrue(main._haypowerup);
    }

    @Test
    public void theBombPopsTheBallsNearItAndIsSpent() throws Exception {
        arm(5, 6, 0, 2);
        assertTrue(main._haypowerup);
        assertEquals("pow", main.mostCurrent._controlgui._subestado);
        assertTrue(main.mostCurrent._botonpowbomba._escondido);
        int before = PlayTest.resting();
        PlayTest.shoot(d, 3, 8);
        // The bomb removes more than the three balls a plain match would.
        assertTrue(PlayTest.resting() < before - 3);
        assertFalse(main._haypowerup);
        assertFalse(main.mostCurrent._botonpowbomba._escondido);
        assertEquals(1, main.mostCurrent._datospartida.powerups[0]);
        // Spending one leaves 1, and the stored list of four counts already holds it.
        assertEquals(Arrays.asList(1, 0, 0, 0), StartTest.stored("powerups"));
    }

    @Test
    public void theColourBallPopsEveryBallOfTheColourItHits() throws Exception {
        arm(5, 6, 1, 1);
        PlayTest.shoot(d, 3, 8);
        // _colorcontacto is the colour that was hit; none of it is left, while the other colour (1
        // or 3) remains.
        assertEquals(0, countOfColour(main._colorcontacto));
        assertTrue(countOfColour(main._colorcontacto == 1 ? 3 : 1) > 0);
        assertEquals(0, main.mostCurrent._datospartida.powerups[1]);
    }

    @Test
    public void theRocketPopsItsPathAndBlowsUpOnAStone() throws Exception {
        arm(6, 7, 2, 2);
        PlayTest.shoot(d, 3, 8);
        // The first rocket shot leaves exactly 2 balls of colour 3.
        assertEquals(2, countOfColour(3));
        d.waitSeconds(1);
        // Second rocket from the count of 2; the shot at (0.75, 11.7) then reaches a stone and
        // explodes.
        d.tap(ROCKET, BAR);
        d.waitSeconds(0.5);
        lgSound.played.clear();
        PlayTest.shoot(d, 0.75f, 11.7f);
        assertTrue(lgSound.played.contains("sound: sndexplosioncobete.ogg"));
        assertEquals(0, main.mostCurrent._datospartida.powerups[2]);
    }

    @Test
    public void cancelPutsThePowerUpAwayUnspent() throws Exception {
        arm(5, 6, 0, 2);
        d.waitSeconds(0.5);
        // The middle of the bar cancels while the bomb waits: the count stays 2 and shooting is
        // allowed again.
        d.tap(360, BAR);
        d.waitSeconds(1.5);
        assertFalse(main._haypowerup);
        assertTrue(main._puedodisparar);
        assertEquals(2, main.mostCurrent._datospartida.powerups[0]);
        // once fired it can't be cancelled: a tap there leaves the bomb flying until it bursts
        d.tap(BOMB, BAR);
        d.waitSeconds(0.5);
        int before = PlayTest.resting();
        // The bomb is fired at world point (0.5, 4.3), and the cancel tap comes right after
        // launch.
        d.drag(60, 926, 60, 925, 0.1);
        d.tap(360, BAR);
        d.waitSeconds(4);
        assertTrue(PlayTest.resting() < before - 3);
        // It still bursts and is paid for, leaving 1.
        assertEquals(1, main.mostCurrent._datospartida.powerups[0]);
    }

    @Test
    public void theShopSellsThreeForAThousandCoins() throws Exception {
        d = PlayTest.level(5, 6, true);
        main.mostCurrent._datospartida.dinero = 999;
        d.tap(BOMB, BAR);
        d.waitSeconds(1);
        assertEquals("compra", main.mostCurrent._controlgui._estado);
        lgSound.played.clear();
        // (360, 884) is the buy element; with 999 coins it only plays the error sound.
        d.tap(360, 884);
        assertTrue(lgSound.played.contains("sound: snderror.ogg"));
        assertEquals(0, main.mostCurrent._datospartida.powerups[0]);
        main.mostCurrent._datospartida.dinero = 1000;
        // Exactly 1000 is enough: all coins go, 3 bombs are added and saved, and the game resumes.
        d.tap(360, 884);
        d.waitSeconds(1);
        assertEquals(0, main.mostCurrent._datospartida.dinero);
        assertEquals(3, main.mostCurrent._datospartida.powerups[0]);
        assertEquals(Arrays.asList(3, 0, 0, 0), StartTest.stored("powerups"));
        assertEquals(0, ((Number) StartTest.stored("dinero")).intValue());
        assertEquals("juego", main.mostCurrent._controlgui._estado);
    }

    @Test
    public void theShopCloses() throws Exception {
        d = PlayTest.level(5, 6, true);
        d.tap(BALL, BAR);
        d.waitSeconds(1);
        // (540, 379) is the shop's close element.
        d.tap(540, 379);
        d.waitSeconds(1);
        assertEquals("juego", main.mostCurrent._controlgui._estado);
    }

    @Test
    public void theTutorialGivesTheFirstThreeAndFiresOne() throws Exception {
        d = PlayTest.level(4, false);
        d.tap(BOMB, BAR);
        d.waitSeconds(1);
        assertEquals("compra", main.mostCurrent._controlgui._estado);
        // In level 4's tutorial the purchase gives 3 bombs without coins and arms one, and how-to
        // page 1 follows.
        d.tap(360, 884);
        d.waitSeconds(1);
        assertEquals(3, main.mostCurrent._datospartida.powerups[0]);
        assertTrue(main._haypowerup);
        assertEquals(1, main._numpaginahow);
        assertTrue(main._dibujarhow());
        assertEquals("comprar m\u00e1s con monedas", StartTest.text(main.mostCurrent._escenahow, "L2"));
    }

    @Test
    public void theBombSparesStonesAndReachesOneAndAHalfUnits() throws Exception {
        d = PlayTest.level(6, 7, true);
        cpelota stone = null;
        for (int i = 0; i < main.mostCurrent._lstpelotas.getSize(); i++) {
            cpelota p = (cpelota) main.mostCurrent._lstpelotas.Get(i);
            if (p._color == 5) stone = p;
        }
        Vector2 at = new Vector2(stone._character.getPosition());
        // Returns how many balls near the point went into _lstmatch; the stone itself isn't
        // marked.
        int n = main._eliminacercanas(at);
        assertFalse(stone._procesado);
        for (int i = 0; i < main.mostCurrent._lstmatch.getSize(); i++)
            assertTrue(((cpelota) main.mostCurrent._lstmatch.Get(i))._character.getPosition().dst(at) < 1.5);
        assertEquals(n, main.mostCurrent._lstmatch.getSize());
    }

    @Test
    public void theColourBallTakesOneColourOnly() throws Exception {
        d = PlayTest.level(2, true);
        // Level 2 has 4 balls of colour 3, and only those are marked.
        assertEquals(4, main._eliminacolor(3));
        for (int i = 0; i < main.mostCurrent._lstpelotas.getSize(); i++) {
            cpelota p = (cpelota) main.mostCurrent._lstpelotas.Get(i);
            assertEquals(p._color == 3, p._procesado);
        }
    }
}

/*
 * Plays a frame animation cut from one texture region. _initialize splits the sheet into equal
 * cells and flattens them row by row into _frames. Each _draw or _draw2 call then advances the
 * shared clock _t through _avanza and draws the chosen frame centred on (_x, _y). _avanza owns all
 * timing: the frame is _inicio plus the elapsed time over _tiempoframe, and past the end it either
 * stops (modo 0) or wraps back to _inicio. _initialize must run before any drawing.
 */
package com.ixletro.bubble;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.libgdx.graphics.lgSpriteBatch;
import anywheresoftware.b4a.libgdx.graphics.lgTextureRegion;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * A sprite-sheet animation drawn centred on (_x, _y). The sheet is cut into columnas x filas
 * frames, read row by row from frame _inicio. Modo 0 plays once and then _terminada is set; any
 * other modo loops.
 */
public class canimacion extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by all instances: the first innerInitialize loads the class's sub table and later
     * instances reuse it.
     */
    private static HashMap<String, Method> htSubs;
	private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.ixletro.bubble.canimacion");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        // Both branches run _class_globals, so every initialization resets the fields to their
        // defaults before _initialize overwrites them.
        if (BA.isShellModeRuntimeCheck(ba))
			   this.getClass().getMethod("_class_globals", canimacion.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public Common __c = null;
public lgTextureRegion[] _frames = null;
public int _modo = 0;
public float _tiempoframe = 0f;
public int _inicio = 0;
public float _t = 0f;
public float _escala = 0f;
public float _x = 0f;
public float _y = 0f;
public boolean _terminada = false;
public com.ixletro.bubble.main _main = null;
public String  _class_globals() throws Exception{
_frames = new lgTextureRegion[0];
_modo = 0;
_tiempoframe = 0f;
_inicio = 0;
_t = 0f;
_escala = 1f;
_x = 0f;
_y = 0f;
_terminada = false;
return "";
}
public String  _initialize(BA _ba,lgTextureRegion _hoja,int _columnas,int _filas,int _mod,float _tframe,int _ini) throws Exception{
innerInitialize(_ba);
// Cell size is region size divided by the grid with integer division, so leftover pixels are
// dropped. For example, a 512 x 256 sheet with 4 columns and 2 rows gives 128 x 128 cells in 2
// rows of 4.
lgTextureRegion[][] _partes = _hoja.Split(_hoja.getRegionWidth()/_columnas,_hoja.getRegionHeight()/_filas);
_frames = new lgTextureRegion[_partes.length*_columnas];
int _n = 0;
for (int _f = 0; _f < _partes.length; _f++) {
// The _c < _columnas bound keeps each row to at most columnas frames, so _n never runs past the
// array sized _partes.length * _columnas.
for (int _c = 0; _c < _partes[_f].length && _c < _columnas; _c++) {
_frames[_n] = _partes[_f][_c];
_n = _n+1;
}
}
// Short rows leave unused slots, so the array is trimmed to the _n frames actually filled.
if (_n < _frames.length) _frames = java.util.Arrays.copyOf(_frames,_n);
_modo = _mod;
_tiempoframe = _tframe;
// Clamps the start frame into [0, n-1]. For example, ini 10 with 8 frames becomes 7, and with no
// frames min(ini, -1) is lifted back to 0.
_inicio = Math.max(0,Math.min(_ini,_n-1));
_t = 0f;
// A sheet that yields no frames is marked finished at once, so _avanza returns null and nothing is
// drawn.
_terminada = (_n == 0);
return "";
}
public String  _setescala(float _e) throws Exception{
_escala = _e;
return "";
}
/** The frame to show after advancing _dt, or null once a play-once animation has ended. */
private lgTextureRegion _avanza(float _dt) {
if (_terminada) return null;
_t = _t+_dt;
// Example: _inicio 2, _tiempoframe 0.1 and _t 0.35 give 2 + 3 = frame 5.
int _i = _inicio+(int)(_t/_tiempoframe);
if (_i >= _frames.length) {
if (_modo == 0) {
_terminada = Common.True;
return null;
}
// Looping cycles only over frames _inicio..length-1. With 8 frames and _inicio 2, _i = 9 becomes 2
// + 7 % 6 = 3.
_i = _inicio+(_i-_inicio)%(_frames.length-_inicio);
}
return _frames[_i];
}
private void _dibuja(lgTextureRegion _r,lgSpriteBatch _b,float _factor) throws Exception{
float _w = _r.getRegionWidth()*_factor;
float _h = _r.getRegionHeight()*_factor;
// The corner is the centre minus half the scaled size. A 64 px frame at factor 2 is 128 wide and
// starts at _x - 64.
_b.DrawRegion2(_r,_x-_w/2f,_y-_h/2f,_w,_h);
}
/** Draws in GUI pixels: frame size times _escala. */
public String  _draw2(float _dt,lgSpriteBatch _b) throws Exception{
lgTextureRegion _r = _avanza(_dt);
if (_r != null) _dibuja(_r,_b,_escala);
return "";
}
/** Draws in world units: frame size times main._unit_scale times _escala. */
public String  _draw(float _dt,lgSpriteBatch _b) throws Exception{
lgTextureRegion _r = _avanza(_dt);
if (_r != null) _dibuja(_r,_b,main._unit_scale*_escala);
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Records the sender and reports every name as not found, so no sub is dispatched by name.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}

/*
 * Models one on-screen game element that slides between a start and an end position and draws
 * itself with a libGDX sprite batch as one of seven kinds (button, door, star, sub-object, point,
 * text, splash). The caller runs _initialize first, then _defineboton to pick the kind and the
 * start and end positions, then _inicia to start the slide-in. _draw is then called once per frame
 * to advance the animation and draw, and _quita starts the slide-out. Sub-object, point, text and
 * door kinds draw relative to the current position of the element held in _padre, while _pulsado
 * hit-tests against the stored target point.
 */
package com.ixletro.bubble;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.libgdx.graphics.lgBitmapFont;
import anywheresoftware.b4a.libgdx.graphics.lgSpriteBatch;
import anywheresoftware.b4a.libgdx.graphics.lgTextureRegion;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * B4A event dispatch goes through BA, which uses the shared sub table, and through callSub below.
 */
public class cobjetoescena extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by all instances, so the reflective method table is loaded once per class and reused.
     */
    private static HashMap<String, Method> htSubs;
	/**
	 * Creates this instance's BA only on the first call, then runs _class_globals, which resets
	 * every field; anything set before this call is lost.
	 */
	private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.ixletro.bubble.cobjetoescena");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Both branches end up running _class_globals, directly by reflection in shell mode or
        // through the event system otherwise.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", cobjetoescena.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public Common __c = null;
/**
 * Target point of the element; for kinds drawn relative to _padre it is an offset from the
 * parent's current position, and _pulsado centres its hit box here.
 */
public float _x = 0f;
public float _y = 0f;
public lgTextureRegion _dibujo = null;
public lgTextureRegion _dibujo2 = null;
public lgTextureRegion _dibujoestrella = null;
public lgTextureRegion _n1 = null;
public lgTextureRegion _n2 = null;
public boolean _esboton = false;
public boolean _espuerta = false;
public boolean _esestrella = false;
public boolean _essub = false;
public boolean _espunto = false;
public boolean _estexto = false;
public boolean _essplash = false;
/**
 * The slide interpolates _posicionactual between _posicioninicio and _posicionfinal; these are
 * allocated once in _class_globals and then mutated in place with set().
 */
public Vector2 _posicionfinal = null;
public Vector2 _posicioninicio = null;
public Vector2 _posicionactual = null;
public float _duracionanim = 0f;
public float _tipoanim = 0f;
public Interpolation _interpolador = null;
/**
 * Seconds elapsed in the current slide-in or slide-out, accumulated from the frame delta in _draw
 * and reset by _inicia and _quita.
 */
public float _tiempototal = 0f;
public boolean _animando = false;
public boolean _quitando = false;
public boolean _ensusitio = false;
public float _ancho = 0f;
public float _alto = 0f;
public float _anchuratemp = 0f;
public float _alturatemp = 0f;
/**
 * Current pulse scale, stepped by a fixed 0.005 each frame rather than by elapsed time, so the
 * pulse speed depends on the frame rate.
 */
public float _factor = 0f;
public boolean _agrandando = false;
public boolean _animandoobjeto = false;
public boolean _oscuro = false;
public boolean _apagado = false;
public boolean _arrastrable = false;
public int _offset = 0;
public boolean _arrastrablemapa = false;
public int _offsetmapa = 0;
public float _factortamano = 0f;
public com.ixletro.bubble.cobjetoescena _padre = null;
public String _strrespuesta = "";
public boolean _habilitado = false;
public int _numestrella = 0;
public boolean _esperandosonido = false;
public float _tsonido = 0f;
public float _tsuma = 0f;
public boolean _sumando = false;
public String _texto = "";
public lgBitmapFont _fuente = null;
public String _referencia = "";
public int _alineacion = 0;
public int _numestrellas = 0;
public int _numnivel = 0;
public float _xcoor1 = 0f;
public float _ycoor1 = 0f;
public float _xcoor2 = 0f;
public float _ycoor2 = 0f;
public float _xcoor3 = 0f;
public float _ycoor3 = 0f;
public float _yoffset = 0f;
/**
 * -1 is the value _initialize sets; any other value makes several kinds draw _margen lower.
 */
public int _puntero = 0;
public float _margen = 0f;
public com.ixletro.bubble.main _main = null;
public com.ixletro.bubble.cidiomas _cidiomas = null;
/**
 * Gives every field its starting value; _margen defaults to 10 and the interpolator to linear.
 */
public String  _class_globals() throws Exception{
_x = 0f;
_y = 0f;
_dibujo = new lgTextureRegion();
_dibujo2 = new lgTextureRegion();
_dibujoestrella = new lgTextureRegion();
_n1 = new lgTextureRegion();
_n2 = new lgTextureRegion();
_esboton = false;
_espuerta = false;
_esestrella = false;
_essub = false;
_espunto = false;
_estexto = false;
_essplash = false;
_posicionfinal = new Vector2();
_posicioninicio = new Vector2();
_posicionactual = new Vector2();
_duracionanim = 0f;
_tipoanim = 0f;
_interpolador = Interpolation.linear;
_tiempototal = 0f;
_animando = false;
_quitando = false;
_ensusitio = false;
_ancho = 0f;
_alto = 0f;
_anchuratemp = 0f;
_alturatemp = 0f;
_factor = 0f;
_agrandando = false;
_animandoobjeto = false;
_oscuro = false;
_apagado = false;
_arrastrable = false;
_offset = 0;
_arrastrablemapa = false;
_offsetmapa = 0;
_factortamano = 0f;
// This placeholder is never initialized, so its fields keep their declared defaults until _padre
// is replaced with another element.
_padre = new com.ixletro.bubble.cobjetoescena();
_strrespuesta = "";
_habilitado = false;
_numestrella = 0;
_esperandosonido = false;
_tsonido = 0f;
_tsuma = 0f;
_sumando = false;
_texto = "";
_fuente = new lgBitmapFont();
_referencia = "";
_alineacion = 0;
_numestrellas = 0;
_numnivel = 0;
_xcoor1 = 0f;
_ycoor1 = 0f;
_xcoor2 = 0f;
_ycoor2 = 0f;
_xcoor3 = 0f;
_ycoor3 = 0f;
_yoffset = 0f;
_puntero = 0;
_margen = (float) (10);
return "";
}
/**
 * Reads the texture size and _ancho/_alto, so it relies on _initialize having run. It sets one
 * kind flag from _tipo and leaves flags set by earlier calls unchanged.
 */
public String  _defineboton(float _xpos,float _ypos,int _origen,float _duracion,float _tipoderetraso,int _tipo,String _str) throws Exception{
// tipo: 1 button, 2 door, 3 star, 4 sub-object, 5 point, 6 text, 7 splash
switch (BA.switchObjectToInt(_tipo,(int) (1),(int) (2),(int) (3),(int) (4),(int) (5),(int) (6),(int) (7))) {
case 0: {
_esboton = anywheresoftware.b4a.keywords.Common.True;
 break; }
case 1: {
_espuerta = anywheresoftware.b4a.keywords.Common.True;
 break; }
case 2: {
_esestrella = anywheresoftware.b4a.keywords.Common.True;
 break; }
case 3: {
_essub = anywheresoftware.b4a.keywords.Common.True;
 break; }
case 4: {
_espunto = anywheresoftware.b4a.keywords.Common.True;
 break; }
case 5: {
_estexto = anywheresoftware.b4a.keywords.Common.True;
 break; }
case 6: {
_essplash = anywheresoftware.b4a.keywords.Common.True;
 break; }
}
;
// Only these four kinds keep _str; the other kinds keep whatever _strrespuesta held before.
if (_esboton || _espuerta || _essub || _estexto) { 
_strrespuesta = _str;
 };
// Stored as a float and mapped to an interpolator only when _inicia runs.
_tipoanim = _tipoderetraso;
_posicionfinal.set(_xpos,_ypos);
// origen -1 starts in place; 0..3 and 11..14 start off-screen at an edge or a corner
switch (BA.switchObjectToInt(_origen,(int) (-1),(int) (0),(int) (1),(int) (2),(int) (3),(int) (11),(int) (12),(int) (13),(int) (14))) {
// Index 0 is origen -1, the only case that also sets the current position and marks the element as
// already in place. Every other origen leaves _posicionactual until _inicia copies the start into
// it.
case 0: {
_ensusitio = anywheresoftware.b4a.keywords.Common.True;
_posicioninicio.set(_xpos,_ypos);
_posicionactual.set(_xpos,_ypos);
 break; }
case 1: {
// The start sits one texture size past the edge. For example, with _alto 800 and a region 100
// high, origen 0 starts at y 900 and slides down to _ypos.
_posicioninicio.set(_xpos,_alto+_dibujo.getRegionHeight());
 break; }
case 2: {
_posicioninicio.set(_ancho+_dibujo.getRegionWidth(),_ypos);
 break; }
case 3: {
_posicioninicio.set(_xpos,-_dibujo.getRegionHeight());
 break; }
case 4: {
_posicioninicio.set(-_dibujo.getRegionWidth(),_ypos);
 break; }
case 5: {
// Indices 5 to 8 (origen 11 to 14) combine both offsets to start beyond a corner; an origen
// outside the listed values leaves the previous start point in place.
_posicioninicio.set(-_dibujo.getRegionWidth(),_alto+_dibujo.getRegionHeight());
 break; }
case 6: {
_posicioninicio.set(_ancho+_dibujo.getRegionWidth(),_alto+_dibujo.getRegionHeight());
 break; }
case 7: {
_posicioninicio.set(_ancho+_dibujo.getRegionWidth(),-_dibujo.getRegionHeight());
 break; }
case 8: {
_posicioninicio.set(-_dibujo.getRegionWidth(),-_dibujo.getRegionHeight());
 break; }
}
;
_x = _xpos;
_y = _ypos;
_duracionanim = _duracion;
return "";
}
/**
 * Star positions are relative to the door's lower-left draw corner, and _offset shifts the level
 * digits vertically.
 */
public String  _definecoordenadaspuerta(float _x1,float _y1,float _x2,float _y2,float _x3,float _y3,float _offset) throws Exception{
_xcoor1 = _x1;
_ycoor1 = _y1;
_xcoor2 = _x2;
_ycoor2 = _y2;
_xcoor3 = _x3;
_ycoor3 = _y3;
_yoffset = _offset;
return "";
}
/**
 * Draws nothing while _habilitado is false, which also freezes any slide in progress. Otherwise it
 * advances the slide timers, then draws according to the first kind flag that matches.
 */
public String  _draw(lgSpriteBatch _batch,float _delta) throws Exception{
float _p = 0f;
float _px = 0f;
float _py = 0f;
float _dx = 0f;
float _anchoescalado = 0f;
float _altoescalado = 0f;
if (_habilitado) { 
if (_animando) { 
_tiempototal = (float) (_tiempototal+_delta);
_p = _interpolador.apply((float) (_tiempototal/(double)_duracionanim));
// Once the ratio reaches 1 the slide stops, the element counts as in place, and p is forced to
// exactly 1 so overshooting interpolators land on the target.
if ((float) (_tiempototal/(double)_duracionanim)>=1) { 
_animando = anywheresoftware.b4a.keywords.Common.False;
_ensusitio = anywheresoftware.b4a.keywords.Common.True;
_p = (float) (1);
 };
// Worked example: duration 0.5, elapsed 0.25, linear interpolation gives p 0.5, which puts the
// element halfway from start to end.
_posicionactual.x = _posicioninicio.x+_p*(_posicionfinal.x-_posicioninicio.x);
_posicionactual.y = _posicioninicio.y+_p*(_posicionfinal.y-_posicioninicio.y);
 };
if (_quitando) { 
_tiempototal = (float) (_tiempototal+_delta);
// removal animation lasts a fixed 0.7 time units
_p = _interpolador.apply((float) (_tiempototal/(double)(0.7)));
_posicionactual.x = _posicionfinal.x+_p*(_posicioninicio.x-_posicionfinal.x);
_posicionactual.y = _posicionfinal.y+_p*(_posicioninicio.y-_posicionfinal.y);
 };
if (_essub) { 
if (_animandoobjeto==anywheresoftware.b4a.keywords.Common.False) { 
// Centres the region on _x,_y measured from the parent's current position, plus the drag offsets.
_px = (float) (_x-_dibujo.getRegionWidth()/(double)2+_padre._posicionactual.x+_offset);
_py = (float) (_y-_dibujo.getRegionHeight()/(double)2+_padre._posicionactual.y+_offsetmapa);
if (_padre._puntero==-1) { 
_batch.DrawRegion(_dibujo,_px,_py);
 }else {
_py-=_margen;
_batch.DrawRegion(_dibujo,_px,_py);
 };
 }else {
if (_factortamano!=0) { 
anywheresoftware.b4a.keywords.Common.LogImpl("44653096","factor : "+BA.NumberToString(_factortamano),0);
_anchoescalado = _dibujo.getRegionWidth()*_factortamano;
_altoescalado = _dibujo.getRegionHeight()*_factortamano;
_px = (float) (_x-_anchoescalado/(double)2+_padre._posicionactual.x+_offset);
_py = (float) (_y-_altoescalado/(double)2+_padre._posicionactual.y+_offsetmapa);
_batch.DrawRegion2(_dibujo,_px,_py,_anchoescalado,_altoescalado);
 }else {
// pulsing scale between 0.88 and 1.12
if (_agrandando) { 
// Growing from 1.0 by 0.005 per frame passes 1.12 after 25 frames (1.125) and turns around;
// shrinking turns back below 0.88.
_factor = (float) (_factor+0.005);
if (_factor>1.12) { 
_agrandando = anywheresoftware.b4a.keywords.Common.False;
 };
 }else {
_factor = (float) (_factor-0.005);
if (_factor<0.88) { 
_agrandando = anywheresoftware.b4a.keywords.Common.True;
 };
 };
_anchoescalado = _dibujo.getRegionWidth()*_factor;
_altoescalado = _dibujo.getRegionHeight()*_factor;
_px = (float) (_x-_anchoescalado/(double)2+_padre._posicionactual.x+_offset);
_py = (float) (_y-_altoescalado/(double)2+_padre._posicionactual.y+_offsetmapa);
_batch.DrawRegion2(_dibujo,_px,_py,_anchoescalado,_altoescalado);
 };
 };
 }else if(_essplash) { 
// Stretches the region over the whole _ancho by _alto area, starting at the origin.
_batch.DrawRegion2(_dibujo,(float) (0),(float) (0),_ancho,_alto);
 }else if(_espunto) { 
_px = (float) (_x-_dibujo.getRegionWidth()/(double)2+_padre._posicionactual.x+_offset);
_py = (float) (_y-_dibujo.getRegionHeight()/(double)2+_padre._posicionactual.y+_offsetmapa);
_batch.DrawRegion(_dibujo,_px,_py);
 }else if(_estexto) { 
// Text is anchored at its offset point rather than centred, and it is shifted down only when the
// parent is neither dark nor switched off.
_px = _x+_padre._posicionactual.x+_offset;
_py = _y+_padre._posicionactual.y+_offsetmapa;
if (_padre._puntero!=-1 && _padre._apagado==anywheresoftware.b4a.keywords.Common.False && _padre._oscuro==anywheresoftware.b4a.keywords.Common.False) { 
_py-=_margen;
 };
// Wraps the text to the width of the parent's region, using _alineacion for alignment.
_fuente.DrawMultiLine3(_batch,BA.ObjectToCharSequence(_texto),_px,_py,_padre._dibujo.getRegionWidth(),_alineacion);
 }else if(_espuerta) { 
// The door is drawn centred, then up to three stars and the level number are drawn over it using
// the same lower-left corner.
_px = (float) (_x-_dibujo.getRegionWidth()/(double)2+_padre._posicionactual.x+_offset);
_py = (float) (_y-_dibujo.getRegionHeight()/(double)2+_padre._posicionactual.y+_offsetmapa);
if (_padre._puntero!=-1) { 
_py-=_margen;
 };
_batch.DrawRegion(_dibujo,_px,_py);
if (_numestrellas>0) { 
// Each star is centred on its stored coordinate, so a _numestrellas of 2 draws stars 1 and 2 only.
_batch.DrawRegion(_dibujoestrella,(float) (_xcoor1+_px-_dibujoestrella.getRegionWidth()/(double)2),(float) (_ycoor1+_py-_dibujoestrella.getRegionHeight()/(double)2));
 };
if (_numestrellas>1) { 
_batch.DrawRegion(_dibujoestrella,(float) (_xcoor2+_px-_dibujoestrella.getRegionWidth()/(double)2),(float) (_ycoor2+_py-_dibujoestrella.getRegionHeight()/(double)2));
 };
if (_numestrellas>2) { 
_batch.DrawRegion(_dibujoestrella,(float) (_xcoor3+_px-_dibujoestrella.getRegionWidth()/(double)2),(float) (_ycoor3+_py-_dibujoestrella.getRegionHeight()/(double)2));
 };
// level number: one digit centred on the door, two digits side by side 5 px apart
_dx = (float) (_dibujo.getRegionWidth()/(double)2-_n2.getRegionWidth()/(double)2);
// Moves py so that a digit of _n2's height is vertically centred on the door.
_py+=(float) (_dibujo.getRegionHeight()/(double)2-_n2.getRegionHeight()/(double)2);
if (_numnivel<10) { 
_batch.DrawRegion(_n2,_px+_dx,_py+_yoffset);
 }else {
// Centres the pair, which spans n1 + 5 + n2. For example, with a door 200 wide and digits 40 wide,
// n1 starts at px+57.5 and n2 at px+102.5, ending at 142.5.
_px = (float) (_px+_dibujo.getRegionWidth()/(double)2-(_n2.getRegionWidth()+_n1.getRegionWidth())/(double)2-5/(double)2);
_batch.DrawRegion(_n1,_px,_yoffset+_py);
_batch.DrawRegion(_n2,_px+_n1.getRegionWidth()+5,_py+_yoffset);
 };
 }else if((_animando) || (_ensusitio) || (_quitando)) { 
if (_animandoobjeto==anywheresoftware.b4a.keywords.Common.False) { 
if (_oscuro) { 
_batch.DrawRegion(_dibujo2,(float) (_posicionactual.x-_dibujo2.getRegionWidth()/(double)2+_offset),(float) (_posicionactual.y-_dibujo2.getRegionHeight()/(double)2+_offsetmapa));
 }else if(_apagado) { 
// Darkens the tint for one draw and then restores white, so later draws in the same batch are not
// tinted.
_batch.SetColorRGBA((float) (0.2),(float) (0.2),(float) (0.2),(float) (1));
_batch.DrawRegion(_dibujo,(float) (_posicionactual.x-_dibujo.getRegionWidth()/(double)2+_offset),(float) (_posicionactual.y-_dibujo.getRegionHeight()/(double)2+_offsetmapa));
_batch.SetColorRGBA((float) (1),(float) (1),(float) (1),(float) (1));
 }else if(_factortamano!=0) { 
_anchoescalado = _dibujo.getRegionWidth()*_factortamano;
_altoescalado = _dibujo.getRegionHeight()*_factortamano;
_batch.DrawRegion2(_dibujo,(float) (_posicionactual.x-_anchoescalado/(double)2+_offset),(float) (_posicionactual.y-_altoescalado/(double)2+_offsetmapa),_anchoescalado,_altoescalado);
 }else {
if (_factortamano!=0) { 
_factor = _factortamano;
 };
if (_puntero==-1) { 
_batch.DrawRegion(_dibujo,(float) (_posicionactual.x-_dibujo.getRegionWidth()/(double)2+_offset),(float) (_posicionactual.y-_dibujo.getRegionHeight()/(double)2+_offsetmapa));
 }else {
_batch.DrawRegion(_dibujo,(float) (_posicionactual.x-_dibujo.getRegionWidth()/(double)2+_offset),(float) (_posicionactual.y-_dibujo.getRegionHeight()/(double)2-_margen+_offsetmapa));
 };
 };
 }else {
// Standalone elements that are neither sliding nor in place still draw, pulsing around
// _posicionactual.
if (_agrandando) { 
_factor = (float) (_factor+0.005);
if (_factor>1.12) { 
_agrandando = anywheresoftware.b4a.keywords.Common.False;
 };
 }else {
_factor = (float) (_factor-0.005);
if (_factor<0.88) { 
_agrandando = anywheresoftware.b4a.keywords.Common.True;
 };
 };
_anchoescalado = _dibujo.getRegionWidth()*_factor;
_altoescalado = _dibujo.getRegionHeight()*_factor;
_batch.DrawRegion2(_dibujo,(float) (_posicionactual.x-_anchoescalado/(double)2+_offset),(float) (_posicionactual.y-_altoescalado/(double)2+_offsetmapa),_anchoescalado,_altoescalado);
 };
 };
 };
return "";
}
public String  _inicia() throws Exception{
// Tipoanim values 0 to 3 choose the easing; any other value keeps the current interpolator.
switch (BA.switchObjectToInt(_tipoanim,(float) (0),(float) (1),(float) (2),(float) (3))) {
case 0: {
_interpolador = Interpolation.linear;
 break; }
case 1: {
_interpolador = Interpolation.bounceOut;
 break; }
case 2: {
_interpolador = Interpolation.swingOut;
 break; }
case 3: {
_interpolador = Interpolation.pow3Out;
 break; }
}
;
// Restarting resets the timer and cancels any slide-out, jumping to the start position even if the
// element was mid-animation.
_tiempototal = (float) (0);
_animando = anywheresoftware.b4a.keywords.Common.True;
_quitando = anywheresoftware.b4a.keywords.Common.False;
_posicionactual.x = _posicioninicio.x;
_posicionactual.y = _posicioninicio.y;
return "";
}
/**
 * innerInitialize must come first, because it resets all fields through _class_globals before the
 * values below are applied.
 */
public String  _initialize(BA _ba,lgTextureRegion _d,float _anc,float _alt) throws Exception{
innerInitialize(_ba);
_habilitado = anywheresoftware.b4a.keywords.Common.True;
_oscuro = anywheresoftware.b4a.keywords.Common.False;
_apagado = anywheresoftware.b4a.keywords.Common.False;
_arrastrable = anywheresoftware.b4a.keywords.Common.False;
_arrastrablemapa = anywheresoftware.b4a.keywords.Common.False;
_dibujo = _d;
_animandoobjeto = anywheresoftware.b4a.keywords.Common.False;
_agrandando = anywheresoftware.b4a.keywords.Common.True;
_factor = (float) (1);
_ancho = _anc;
_alto = _alt;
_ensusitio = anywheresoftware.b4a.keywords.Common.False;
_quitando = anywheresoftware.b4a.keywords.Common.False;
_animando = anywheresoftware.b4a.keywords.Common.False;
_numestrellas = (int) (0);
_sumando = anywheresoftware.b4a.keywords.Common.False;
_tsuma = (float) (0);
_puntero = (int) (-1);
return "";
}
/**
 * The box is centred on _x,_y, the target point, not the animated position, and uses strict
 * bounds. For example, with _x 100 and width 50, only xp from 76 to 124 hits.
 */
public boolean  _pulsado(int _xp,int _yp) throws Exception{
if (_xp>_x-_dibujo.getRegionWidth()/(double)2 && _xp<_x+_dibujo.getRegionWidth()/(double)2) { 
if (_yp>_y-_dibujo.getRegionHeight()/(double)2 && _yp<_y+_dibujo.getRegionHeight()/(double)2) { 
return true;
 };
 };
return false;
}
/**
 * swingIn first pulls back, then accelerates toward the start point; _draw handles the motion from
 * the cleared flags.
 */
public String  _quita() throws Exception{
_interpolador = Interpolation.swingIn;
_tiempototal = (float) (0);
_quitando = anywheresoftware.b4a.keywords.Common.True;
_ensusitio = anywheresoftware.b4a.keywords.Common.False;
_animando = anywheresoftware.b4a.keywords.Common.False;
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}

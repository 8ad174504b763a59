/*
 * Draws a power button whose yellow fill rises toward a target level between 0 and 1, shakes once
 * the level passes a threshold, and shows a counter badge. _initialize must run before anything
 * else, because innerInitialize resets every field through _class_globals. _llena and
 * _setporcentaje raise the target _alturapowref, and _rebaja and _reset lower it. Each _draw call
 * eases the shown level _alturapow toward that target while advancing the timers that pace fill
 * damping and shaking. Going past 1 sets _lleno, which blocks further filling until _rebaja or
 * _reset, and sets _sacamenu, which nothing here clears after _initialize.
 */
package com.ixletro.bubble;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import com.badlogic.gdx.math.MathUtils;

public class cbotonpow extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates the BA wrapper once per instance and caches the method table once per class; every
     * call then resets all fields through _class_globals.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.ixletro.bubble.cbotonpow");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", com.ixletro.bubble.cbotonpow.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.libgdx.graphics.lgTexture _texamarillo = null;
public anywheresoftware.b4a.libgdx.graphics.lgTexture _texburbuja = null;
public anywheresoftware.b4a.libgdx.graphics.lgTexture _texpow = null;
public float _ypow = 0f;
public float _xpow = 0f;
/**
 * Shown fill from 0 to 1, eased toward _alturapowref on every frame.
 */
public float _alturapow = 0f;
public float _alturapowref = 0f;
public float _tpow = 0f;
/**
 * Seconds since the last _llena call; while it is under 1, the next fill is damped.
 */
public float _tfiltrobomba = 0f;
public float _reduccion = 0f;
/**
 * This class only ever sets it to false; when it is true, _draw shows a dimmed button and _llena
 * does nothing.
 */
public boolean _bloqueado = false;
public float _trumble = 0f;
public float _tfinrumble = 0f;
public float _xrumble = 0f;
public float _yrumble = 0f;
public float _potencia = 0f;
public float _potenciainicial = 0f;
public float _tnextrumble = 0f;
public float _tesperando = 0f;
public boolean _vibrando = false;
public com.badlogic.gdx.math.MathUtils _math = null;
/**
 * Fill level above which shaking runs; _initialize sets it to 0.7.
 */
public float _umbralagitacion = 0f;
public int _numfaltan = 0;
public String _numfaltanstr = "";
public anywheresoftware.b4a.libgdx.graphics.lgBitmapFont _fuentefaltan = null;
public anywheresoftware.b4a.libgdx.graphics.lgTexture _texmas = null;
public anywheresoftware.b4a.libgdx.graphics.lgTexture _texfondoverde = null;
public float _xnum = 0f;
public float _ynum = 0f;
public boolean _sacamenu = false;
public boolean _lleno = false;
public boolean _escondido = false;
public com.ixletro.bubble.main _main = null;
public com.ixletro.bubble.cidiomas _cidiomas = null;
public String _class_globals() throws Exception{
_texamarillo = new anywheresoftware.b4a.libgdx.graphics.lgTexture();
_texburbuja = new anywheresoftware.b4a.libgdx.graphics.lgTexture();
_texpow = new anywheresoftware.b4a.libgdx.graphics.lgTexture();
_ypow = 0f;
_xpow = 0f;
_alturapow = 0f;
_alturapowref = 0f;
_tpow = 0f;
_tfiltrobomba = 0f;
_reduccion = 0f;
_bloqueado = false;
_trumble = 0f;
_tfinrumble = 0f;
_xrumble = 0f;
_yrumble = 0f;
_potencia = 0f;
_potenciainicial = 0f;
_tnextrumble = 0f;
_tesperando = 0f;
_vibrando = false;
_math = null;
_umbralagitacion = 0f;
_numfaltan = 0;
_numfaltanstr = "";
_fuentefaltan = new anywheresoftware.b4a.libgdx.graphics.lgBitmapFont();
_texmas = new anywheresoftware.b4a.libgdx.graphics.lgTexture();
_texfondoverde = new anywheresoftware.b4a.libgdx.graphics.lgTexture();
_xnum = 0f;
_ynum = 0f;
_sacamenu = false;
_lleno = false;
_escondido = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public String  _draw(float _delta,anywheresoftware.b4a.libgdx.graphics.lgSpriteBatch _batch) throws Exception{
float _difpow = 0f;
float _alturaextra = 0f;
float _potx = 0f;
float _poty = 0f;
if (_escondido) { 
return "";};
_batch.DrawTex(_texburbuja,_xpow,_ypow);
if (_bloqueado) { 
 // locked: draw the button darkened
_batch.SetColorRGBA((float) (0.2),(float) (0.2),(float) (0.2),(float) (0.5));
_batch.DrawTex(_texpow,_xpow,_ypow);
_batch.SetColorRGBA((float) (1),(float) (1),(float) (1),(float) (1));
return "";
 };
 // ease the fill level towards its target
_difpow = (float) (_alturapowref-_alturapow);
// Closes 20% of the gap per frame: from 0 toward 0.5, the level goes 0.1, 0.18, 0.244.
_alturapow = _alturapow+(float) (_difpow*0.2);
_tfiltrobomba = (float) (_tfiltrobomba+_delta);
// Restores full fill strength once a second passes without a _llena call.
if (_tfiltrobomba>=1) { 
_reduccion = (float) (1);
 };
_tpow = (float) (_tpow+_delta);
 // small wave on top of the fill level
_alturaextra = (float) (_alturapow+__c.Cos(2.7*_tpow)*0.015);
if (_alturapow!=0) { 
// The height is scaled by the level and the texture coordinates run from v = 1 to 1 minus the
// level, so only the bottom fraction of the image is drawn, at its own scale rather than squashed.
_batch.DrawTex3(_texamarillo,_xpow,_ypow,_texamarillo.getWidth(),(float) (_texamarillo.getHeight()*_alturaextra),(float) (0),(float) (1),(float) (1),(float) (1-_alturaextra));
 };
 // shake the button while it is nearly full
if (_alturapow>_umbralagitacion) { 
if (_trumble<_tfinrumble && _vibrando) { 
// Strength decays linearly to zero over the rumble: _rumble(5, 0.34) at 0.17 s gives 2.5, and
// MathUtils.random() in [0, 1) turns that into an offset from -2.5 up to 2.5.
_potencia = (float) (_potenciainicial*((_tfinrumble-_trumble)/(double)_tfinrumble));
_potx = (float) ((MathUtils.random()-0.5)*2*_potencia);
_poty = (float) ((MathUtils.random()-0.5)*2*_potencia);
_xrumble = _potx;
_yrumble = _poty;
_trumble = (float) (_trumble+_delta);
 }else if(_vibrando==anywheresoftware.b4a.keywords.Common.True) { 
if (_lleno) { 
_tnextrumble = MathUtils.random((float) (0.35),(float) (0.45));
 }else {
_tnextrumble = MathUtils.random((float) (0.55),(float) (0.85));
 };
_tesperando = (float) (0);
_vibrando = __c.False;
 }else {
_xrumble = (float) (0);
_yrumble = (float) (0);
 };
// _tnextrumble starts at 0, so the first idle frame above the threshold with a positive delta
// starts a rumble at once.
if (_vibrando==__c.False) { 
_tesperando = (float) (_tesperando+_delta);
if (_tesperando>_tnextrumble) { 
// A full button shakes harder and longer (5 for 0.34 s) than a partly filled one (2.2 for 0.25 s).
if (_lleno) { 
_rumble((float) (5),(float) (0.34));
 }else {
_rumble((float) (2.2),(float) (0.25));
 };
 };
 };
 };
// Shake offsets apply only to the pow texture; the bubble and the badge stay still.
_batch.DrawTex(_texpow,(float) (_xpow+_xrumble),(float) (_ypow+_yrumble));
_batch.DrawTex(_texfondoverde,(float) (_xpow+_xnum),(float) (_ypow+_ynum));
// A count of 0 shows the plus icon instead of a number; the text is drawn 40 above the badge
// origin, within the badge width.
if (_numfaltan!=0) { 
_fuentefaltan.DrawMultiLine3(_batch,BA.ObjectToCharSequence(_numfaltanstr),(float) (_xpow+_xnum),(float) (40+(_ypow+_ynum)),_texfondoverde.getWidth(),1);
 }else {
_batch.DrawTex(_texmas,(float) (_xpow+_xnum),(float) (_ypow+_ynum));
 };
return "";
}
public String  _esconde() throws Exception{
_escondido = __c.True;
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,float _xpowp,float _ypowp,anywheresoftware.b4a.libgdx.graphics.lgTexture _p1,anywheresoftware.b4a.libgdx.graphics.lgTexture _p2,anywheresoftware.b4a.libgdx.graphics.lgTexture _p3,anywheresoftware.b4a.libgdx.graphics.lgBitmapFont _p4,anywheresoftware.b4a.libgdx.graphics.lgTexture _p5,anywheresoftware.b4a.libgdx.graphics.lgTexture _p6) throws Exception{
innerInitialize(_ba);
_alturapow = (float) (0);
_texamarillo = _p1;
_texburbuja = _p2;
_texpow = _p3;
_xpow = _xpowp;
_ypow = _ypowp;
_trumble = (float) (0);
_tfinrumble = (float) (0);
_potencia = (float) (0);
_potenciainicial = (float) (0);
_umbralagitacion = (float) (0.7);
_tesperando = (float) (0);
_vibrando = __c.False;
_fuentefaltan = _p4;
_texfondoverde = _p5;
_texmas = _p6;
_numfaltan = (int) (0);
_numfaltanstr = "0";
_xnum = (float) (80);
_ynum = (float) (10);
_sacamenu = __c.False;
_lleno = __c.False;
_escondido = __c.False;
_bloqueado = __c.False;
_reduccion = (float) (1);
return "";
}
/**
 * Example right after _initialize, before any draw: _tfiltrobomba is 0, so three calls of 0.2 add
 * 0.15, 0.1125 and about 0.084 as the factor falls to 0.75, 0.5625 and 0.42.
 */
public String  _llena(float _nivel) throws Exception{
if (_bloqueado) { 
return "";};
 // repeated fills within a second add less each time
if (_tfiltrobomba<1) { 
_reduccion = (float) (_reduccion*0.75);
 }else {
_reduccion = (float) (1);
 };
_tfiltrobomba = (float) (0);
float _nivelresultante = (float) (_alturapowref+_nivel*_reduccion);
// The damping and timer reset above still happen when the button is already full, so taps on a
// full button keep weakening later fills.
if (_lleno==__c.True) { 
return "";};
// Overflow clamps the target to 1; below that, each fill also starts a short rumble, which only
// shows once the level is above the shake threshold.
if (_nivelresultante>1) { 
_sacamenu = __c.True;
_lleno = __c.True;
_alturapowref = (float) (1);
 }else {
_rumble((float) (3),(float) (0.2));
_alturapowref = _nivelresultante;
 };
return "";
}
public String  _muestra() throws Exception{
_escondido = __c.False;
return "";
}
/**
 * Above 0.6, both the shown and target levels drop by 15%, so 1 becomes 0.85; the full latch is
 * cleared at any level.
 */
public String  _rebaja() throws Exception{
float _referencia1 = 0f;
_referencia1 = _alturapowref;
if (_referencia1>0.6) { 
_alturapow = (float) (_alturapow*0.85);
_alturapowref = (float) (_referencia1*0.85);};
_lleno = __c.False;
return "";
}
/**
 * Empties instantly with no easing; _sacamenu and the rumble state are left untouched.
 */
public String  _reset() throws Exception{
_alturapow = (float) (0);
_alturapowref = (float) (0);
_lleno = __c.False;
return "";
}
/**
 * Only arms the shake state; the offsets are computed in _draw, and only while the level is above
 * _umbralagitacion.
 */
public String  _rumble(float _potencia,float _tiempo) throws Exception{
_trumble = (float) (0);
_potenciainicial = _potencia;
_tfinrumble = _tiempo;
_vibrando = __c.True;
_tesperando = (float) (0);
return "";
}
/**
 * The text form is what _draw prints; a count of 0 makes _draw show the plus icon instead.
 */
public String  _setnumero(int _cantidad) throws Exception{
_numfaltan = _cantidad;
_numfaltanstr = BA.NumberToString(_cantidad);
return "";
}
/**
 * Sets an absolute target, unlike _llena: there is no damping and _bloqueado does not block it.
 */
public String  _setporcentaje(float _nivel) throws Exception{
if (_lleno==__c.True) { 
return "";};
if (_nivel>1) { 
_sacamenu = __c.True;
_lleno = __c.True;
_alturapowref = (float) (1);
 }else {
_rumble((float) (3),(float) (0.2));
_alturapowref = _nivel;
 };
return "";
}
/**
 * Records the sender and reports every sub name as not found here.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}

/*
 * Decides which scene is drawn and which one receives input, runs timed fades between a current
 * and a next scene, and can lay a sub-scene over it on a darkened backdrop. Touch callbacks
 * hit-test the active sub-scene if there is one, otherwise the current scene. They remember the
 * pressed object's response string and publish it only when the finger lifts over a matching
 * response, and _dimerespuesta hands it out once. _initialize must run first to set viewport size,
 * camera and shape renderer, and _tick must run every frame to draw and to advance all timers.
 */
package com.ixletro.bubble;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class controlescenas extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by every instance: it is filled from this class's methods on the first initialization
     * and reused after that.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // Builds the BA context only on the first call, so calling again keeps the existing one.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.ixletro.bubble.controlescenas");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Both branches run _class_globals, which resets every field to its default before
        // _initialize sets the real values.
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", controlescenas.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public com.ixletro.bubble.cescena _proxima = null;
public com.ixletro.bubble.cescena _actual = null;
public com.ixletro.bubble.cescena _anterior = null;
public com.ixletro.bubble.cescena _subescena = null;
public anywheresoftware.b4a.objects.collections.List _l = null;
public float _vph = 0f;
public float _vpw = 0f;
public String _estado = "";
public String _subestado = "";
public float _tiempototal = 0f;
public boolean _transicioniniciada = false;
public boolean _quitando = false;
public boolean _poniendo = false;
public anywheresoftware.b4a.libgdx.graphics.lgShapeRenderer _shp = null;
public boolean _confundido = false;
public float _tiempototalsub = 0f;
public boolean _subescenaactiva = false;
public boolean _iniciandosub = false;
public boolean _quitandosub = false;
public anywheresoftware.b4a.libgdx.graphics.lgOrthographicCamera _camera = null;
public String _strpulsado = "";
public com.ixletro.bubble.cobjetoescena _objetopulsado = null;
public String _respuesta = "";
public boolean _haypulsacion = false;
public com.ixletro.bubble.main _main = null;
public com.ixletro.bubble.cidiomas _cidiomas = null;
/**
 * Gives each scene field a fresh instance so nothing is null, but _initialize then sets _subescena
 * back to null.
 */
public String  _class_globals() throws Exception{
_proxima = new com.ixletro.bubble.cescena();
_actual = new com.ixletro.bubble.cescena();
_anterior = new com.ixletro.bubble.cescena();
_subescena = new com.ixletro.bubble.cescena();
_l = new anywheresoftware.b4a.objects.collections.List();
_vph = 0f;
_vpw = 0f;
_estado = "";
_subestado = "";
_tiempototal = 0f;
_transicioniniciada = false;
_quitando = false;
_poniendo = false;
_shp = new anywheresoftware.b4a.libgdx.graphics.lgShapeRenderer();
_confundido = false;
_tiempototalsub = 0f;
_subescenaactiva = false;
_iniciandosub = false;
_quitandosub = false;
_camera = new anywheresoftware.b4a.libgdx.graphics.lgOrthographicCamera();
_strpulsado = "";
_objetopulsado = new com.ixletro.bubble.cobjetoescena();
_respuesta = "";
_haypulsacion = false;
return "";
}
/**
 * Reads and clears the pending response, so each completed press is returned only once and later
 * calls get "" until another touch-up matches.
 */
public String  _dimerespuesta() throws Exception{
_haypulsacion = false;
String _auxs = "";
_auxs = _respuesta;
_respuesta = "";
return _auxs;
}
/**
 * Cancels a press in progress: with _strpulsado empty, the touch-up test cannot match, and a
 * pointer of -1 detaches the object from the finger.
 */
public String  _fuerzaup() throws Exception{
_respuesta = "";
_strpulsado = "";
if (_objetopulsado!= null)
_objetopulsado._puntero = -1;
return "";
}
/**
 * Flings go to the current scene even while a sub-scene is active.
 */
public String  _gd_fling(float _velocidadx) throws Exception{
_actual._gd_fling(_velocidadx);
return "";
}
public String  _gd_flingy(float _velocityy) throws Exception{
_actual._gd_flingy(_velocityy);
return "";
}
public String  _gd_pan(float _deltax,float _deltay) throws Exception{
_actual._gd_pan(_deltax,_deltay);
// a noticeable horizontal pan cancels the pending press
if (anywheresoftware.b4a.keywords.Common.Abs(_deltax)>3) { 
_fuerzaup();};
return "";
}
/**
 * The cancel test uses deltax here as well, exactly as in _gd_pan.
 */
public String  _gd_pany(float _deltax,float _deltay) throws Exception{
_actual._gd_pany(_deltax,_deltay);
if (anywheresoftware.b4a.keywords.Common.Abs(_deltax)>3) { 
_fuerzaup();};
return "";
}
public String  _gotox(float _x) throws Exception{
_actual._gotox(_x);
return "";
}
/**
 * A disabled scene is ignored and leaves state unchanged. The sub-scene timer restarts at 0 for a
 * fresh fade-in. With _menuprincipal true the name goes to _estado and _subestado keeps its value
 * (empty after _initialize), so _tick draws the dark backdrop. With it false, _subestado gets the
 * name, which suppresses the backdrop.
 */
public String  _iniciasubescena(com.ixletro.bubble.cescena _escena,boolean _menuprincipal) throws Exception{
if (_escena._habilitada==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return "";};
_subescena = _escena;
_tiempototalsub = (float) (0);
_subescenaactiva = anywheresoftware.b4a.keywords.Common.True;
_iniciandosub = anywheresoftware.b4a.keywords.Common.True;
_escena._ejecuta();
if (_menuprincipal==anywheresoftware.b4a.keywords.Common.True) { 
_estado = _subescena._nombre;
 }else {
_subestado = _subescena._nombre;
 };
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,float _alto,float _ancho,anywheresoftware.b4a.libgdx.graphics.lgOrthographicCamera _camara1) throws Exception{
innerInitialize(_ba);
_camera = _camara1;
_vph = _alto;
_vpw = _ancho;
_subestado = "";
_shp.Initialize();
_l.Initialize();
// The sub-scene starts as null, and the active flag below stays false so that neither _tick nor
// the touch handlers read it before _iniciasubescena.
_subescena = (com.ixletro.bubble.cescena) (anywheresoftware.b4a.keywords.Common.Null);
_subescenaactiva = anywheresoftware.b4a.keywords.Common.False;
_iniciandosub = anywheresoftware.b4a.keywords.Common.False;
_quitandosub = anywheresoftware.b4a.keywords.Common.False;
_quitando = anywheresoftware.b4a.keywords.Common.False;
_poniendo = anywheresoftware.b4a.keywords.Common.False;
_haypulsacion = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Always returns false. It first frees any previously pressed object, so only one object holds a
 * pointer id at a time.
 */
public boolean  _ip_touchdown(int _x,int _y,int _puntero) throws Exception{
try {
anywheresoftware.b4a.keywords.Common.LogImpl("43538946","touch en "+_actual._nombre,0);
if (_objetopulsado!= null)
_objetopulsado._puntero = -1;
// an active sub-scene takes the touch instead of the main scene
if (_subescenaactiva==anywheresoftware.b4a.keywords.Common.True) { 
_objetopulsado = _subescena._touch2(_x,_y,_camera);
 }else {
_objetopulsado = _actual._touch2(_x,_y,_camera);
 };
// When nothing is hit, _strpulsado is left as it was.
if (_objetopulsado!= null) { 
_strpulsado = _objetopulsado._strrespuesta;
// Records which finger holds the object.
_objetopulsado._puntero = _puntero;
 };
anywheresoftware.b4a.keywords.Common.LogImpl("43538960","PULSO: "+_strpulsado,0);
 } 
       catch (Exception e) {
			ba.setLastException(e);
_strpulsado = "";
_haypulsacion = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.LogImpl("43538964","NO PULSO NADA",0);
 };
return false;
}
/**
 * Hit-tests on every move. _respuesta is overwritten with the string under the finger, or "" when
 * there is none.
 */
public String  _ip_touchdragged(int _x,int _y,int _puntero) throws Exception{
com.ixletro.bubble.cobjetoescena _obj = null;
_obj = new com.ixletro.bubble.cobjetoescena();
try {
if (_subescenaactiva==anywheresoftware.b4a.keywords.Common.True) { 
_obj = _subescena._touch2(_x,_y,_camera);
 }else {
_obj = _actual._touch2(_x,_y,_camera);
 };
_respuesta = "";
if (_obj== null) { 
_respuesta = "";}
else {
_respuesta = _obj._strrespuesta;};
// dragging off the pressed object releases it
if (_strpulsado.equals("") == false && _respuesta.equals("")) { 
if (_objetopulsado!= null)
_objetopulsado._puntero = -1;
_strpulsado = "";
 };
 } 
       catch (Exception e) {
			ba.setLastException(e);
_strpulsado = "";
_haypulsacion = anywheresoftware.b4a.keywords.Common.False;
 };
return "";
}
/**
 * Lifting over empty space returns early and leaves the press state untouched.
 */
public String  _ip_touchup(int _x,int _y,int _puntero) throws Exception{
com.ixletro.bubble.cobjetoescena _obj = null;
_obj = new com.ixletro.bubble.cobjetoescena();
try {
if (_subescenaactiva==anywheresoftware.b4a.keywords.Common.True) { 
_obj = _subescena._touch2(_x,_y,_camera);
 }else {
_obj = _actual._touch2(_x,_y,_camera);
 };
if (_obj== null) { 
if (true) return "";};
// released over the same object that was pressed: register the press
if ((_strpulsado).equals(_obj._strrespuesta)) { 
_objetopulsado._puntero = -1;
anywheresoftware.b4a.keywords.Common.LogImpl("43604493","hemos pulsado "+_strpulsado,0);
_respuesta = _strpulsado;
_haypulsacion = anywheresoftware.b4a.keywords.Common.True;
_strpulsado = "";
 };
 } 
       catch (Exception e) {
			ba.setLastException(e);
_strpulsado = "";
_haypulsacion = anywheresoftware.b4a.keywords.Common.False;
 };
return "";
}
/**
 * Ignored while a removal is already running or when there is no sub-scene. Otherwise it restarts
 * the sub-scene timer for the fade-out in _tick.
 */
public String  _quitasubmenu() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("43276801","quitasubmenu",0);
if (_quitandosub==anywheresoftware.b4a.keywords.Common.True) { 
if (true) return "";};
if (_subescena== null) { 
if (true) return "";};
_subescena._quita();
_quitandosub = anywheresoftware.b4a.keywords.Common.True;
_tiempototalsub = (float) (0);
return "";
}
/**
 * Switches at once, with no fade and without calling _quita or _ejecuta.
 */
public String  _set(com.ixletro.bubble.cescena _nueva) throws Exception{
_actual = _nueva;
_estado = _actual._nombre;
return "";
}
/**
 * The scene is drawn first so that the fade and backdrop overlays land on top of it.
 */
public String  _tick(float _delta,anywheresoftware.b4a.libgdx.graphics.lgSpriteBatch _sb) throws Exception{
_tickescena(_delta,_sb);
_ticksubescenayfundido(_delta,_sb);
return "";
}
public String  _tickescena(float _delta,anywheresoftware.b4a.libgdx.graphics.lgSpriteBatch _sb) throws Exception{
_actual._draw(_delta,_sb);
return "";
}
/**
 * _opacidad defaults to 0.5. That is the resting backdrop level once the sub-scene has finished
 * fading in and is not being removed.
 */
public String  _ticksubescenayfundido(float _delta,anywheresoftware.b4a.libgdx.graphics.lgSpriteBatch _sb) throws Exception{
float _opacidad = 0f;
_opacidad = 0.5f;
// Fade-out: alpha is 2t-1, which stays below zero until t=0.5, is 0.5 at t=0.75 and 1 at t=1. Then
// the next scene runs, becomes _actual, and the timer resets for the fade-in phase.
if (_transicioniniciada==anywheresoftware.b4a.keywords.Common.True) { 
// fade out the current scene, then switch to the next one
if (_quitando==anywheresoftware.b4a.keywords.Common.True) { 
_tiempototal = (float) (_tiempototal+_delta);
if (_tiempototal>=1.0) { 
anywheresoftware.b4a.keywords.Common.LogImpl("43407879","cambiamos a escena "+_proxima._nombre,0);
_proxima._ejecuta();
_estado = _proxima._nombre;
_anterior = _actual;
_actual = _proxima;
_quitando = anywheresoftware.b4a.keywords.Common.False;
_poniendo = anywheresoftware.b4a.keywords.Common.True;
_tiempototal = (float) (0);
 };
// Without the fade flag the scene still switches on time, but nothing is painted.
if (_confundido==anywheresoftware.b4a.keywords.Common.True) { 
_sb.Flush();
_shp.setProjectionMatrix(_camera.getCombined());
_shp.Begin(_shp.SHAPETYPE_Filled);
_shp.SetColorRGBA((float) (0),(float) (0),(float) (0),(float) ((_tiempototal*2)-1));
_shp.Rect((float) (0),(float) (0),_vpw,_vph);
_shp.End();
 };
 };
// fade the new scene in
if (_poniendo==anywheresoftware.b4a.keywords.Common.True) { 
_tiempototal = (float) (_tiempototal+_delta);
// One second of fade-in ends the whole transition.
if (_tiempototal>=1.0) { 
_transicioniniciada = anywheresoftware.b4a.keywords.Common.False;
_poniendo = anywheresoftware.b4a.keywords.Common.False;
 };
if (_confundido==anywheresoftware.b4a.keywords.Common.True) { 
_sb.Flush();
_shp.setProjectionMatrix(_camera.getCombined());
_shp.Begin(_shp.SHAPETYPE_Filled);
_shp.SetColorRGBA((float) (0),(float) (0),(float) (0),(float) ((1-_tiempototal)));
_shp.Rect((float) (0),(float) (0),_vpw,_vph);
_shp.End();
 };
 };
 };
// Fade-in sets _opacidad to min(t, 0.5), drawn at 1.5 times that. At t=0.2 alpha is 0.3, and it
// caps at 0.75. A non-empty _subestado forces 0 instead.
if (_subescenaactiva==anywheresoftware.b4a.keywords.Common.True) { 
if (_iniciandosub==anywheresoftware.b4a.keywords.Common.True) { 
_tiempototalsub = (float) (_tiempototalsub+_delta);
if (_subestado.equals("")) { 
_opacidad = (_tiempototalsub>=0.5) ? 0.5f : _tiempototalsub;}
else {
_opacidad = 0f;};
if (_tiempototalsub>=.5) { 
_iniciandosub = anywheresoftware.b4a.keywords.Common.False;};
 };
// Fade-out sets opacity to 0.5-t, reaching 0 at t=0.5. The sub-scene stays until t>=0.7, then it
// is cleared, _estado returns to the current scene's name, and that frame draws nothing more.
if (_quitandosub==anywheresoftware.b4a.keywords.Common.True) { 
_tiempototalsub = (float) (_tiempototalsub+_delta);
if (_subestado.equals("")) { 
_opacidad = (_tiempototalsub>=0.5) ? 0f : (float) (0.5-_tiempototalsub);}
;
if (_tiempototalsub>=.7) { 
_quitandosub = anywheresoftware.b4a.keywords.Common.False;
_subescenaactiva = anywheresoftware.b4a.keywords.Common.False;
_subescena = (com.ixletro.bubble.cescena) (anywheresoftware.b4a.keywords.Common.Null);
_subestado = "";
_estado = _actual._nombre;
if (true) return "";
 };
 };
// darken the main scene behind the sub-scene
if (_subestado.equals("")) { 
_sb.Flush();
_shp.setProjectionMatrix(_camera.getCombined());
_shp.Begin(_shp.SHAPETYPE_Filled);
_shp.SetColorRGBA((float) (0),(float) (0),(float) (0),(float) (_opacidad*1.5));
_shp.Rect((float) (0),(float) (0),_vpw,_vph);
_shp.Flush();
_shp.End();
// Ending and restarting the sprite batch makes the sub-scene's sprites follow the backdrop
// rectangle.
_sb.End();
_sb.Begin();
 };
// Drawn on every frame while active, including during its fade-in and fade-out.
_subescena._draw(_delta,_sb);
 };
return "";
}
/**
 * Starting at t=0 gives a full second of fade-out before the switch. The current scene is told to
 * quit, and the new one gets a back link to it. _confunde decides whether the black overlay is
 * painted.
 */
public String  _transicion(com.ixletro.bubble.cescena _nueva,boolean _confunde) throws Exception{
_tiempototal = (float) (0);
_transicioniniciada = anywheresoftware.b4a.keywords.Common.True;
_actual._quita();
_nueva._anterior = _actual;
_proxima = _nueva;
if (_proxima._tieneniveles) { 
_proxima._cargapuertas((int) (-1));};
_confundido = _confunde;
_quitando = anywheresoftware.b4a.keywords.Common.True;
return "";
}
/**
 * Starting at t=0.5 means the switch happens after half a second, with the overlay rising from
 * alpha 0. Unlike the other variants, it does not call _quita on the current scene.
 */
public String  _transicionestatica(com.ixletro.bubble.cescena _nueva,boolean _confunde) throws Exception{
_tiempototal = (float) (0.5);
_transicioniniciada = anywheresoftware.b4a.keywords.Common.True;
_nueva._anterior = _actual;
_proxima = _nueva;
if (_proxima._tieneniveles) { 
_proxima._cargapuertas((int) (-1));};
_confundido = _confunde;
_quitando = anywheresoftware.b4a.keywords.Common.True;
return "";
}
/**
 * Starting at t=1 means the very next _tick performs the switch and goes straight to the fade-in.
 */
public String  _transicionrapida(com.ixletro.bubble.cescena _nueva,boolean _confunde) throws Exception{
_tiempototal = (float) (1);
_transicioniniciada = anywheresoftware.b4a.keywords.Common.True;
_actual._quita();
_nueva._anterior = _actual;
_proxima = _nueva;
if (_proxima._tieneniveles) { 
_proxima._cargapuertas((int) (-1));};
_confundido = _confunde;
_quitando = anywheresoftware.b4a.keywords.Common.True;
return "";
}
/**
 * Example: _retardo=2 sets t=-2. The overlay appears only once t passes 0.5, which is 2.5 s later,
 * and the switch comes at 3 s.
 */
public String  _transicionretardada(com.ixletro.bubble.cescena _nueva,boolean _confunde,float _retardo) throws Exception{
// a negative start time delays the fade by the given amount
_tiempototal = (float) (-_retardo);
_transicioniniciada = anywheresoftware.b4a.keywords.Common.True;
_actual._quita();
_nueva._anterior = _actual;
_proxima = _nueva;
if (_proxima._tieneniveles) { 
_proxima._cargapuertas((int) (-1));};
_confundido = _confunde;
_quitando = anywheresoftware.b4a.keywords.Common.True;
return "";
}
/**
 * Stores the sender, then answers SubNotFound for every sub name.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}

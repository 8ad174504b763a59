package com.ixletro.bubble;

import android.app.Activity;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.libgdx.LibGDX;
import anywheresoftware.b4a.libgdx.audio.lgMusic;
import anywheresoftware.b4a.libgdx.audio.lgSound;
import anywheresoftware.b4a.libgdx.box2d.lgWorld;
import anywheresoftware.b4a.libgdx.graphics.lgBitmapFont;
import anywheresoftware.b4a.libgdx.graphics.lgGL;
import anywheresoftware.b4a.libgdx.graphics.lgOrthographicCamera;
import anywheresoftware.b4a.libgdx.graphics.lgSpriteBatch;
import anywheresoftware.b4a.libgdx.graphics.lgTextureRegion;
import anywheresoftware.b4a.libgdx.particles.lgParticleEffect;
import anywheresoftware.b4a.objects.collections.List;
import com.badlogic.gdx.math.MathUtils;

public class main extends Activity implements B4AActivity {
public static float _altocamara;
public static int _altopx;
public static float _alturamapa;
public static float _anchocamara;
public static float _anchonivel;
public static float _anchopelota;
public static int _anchopx;
public static boolean _cargado;
public static boolean _cargando;
public static float _deltatime;
public static boolean _dibujarfondopop2;
public static int _dinerofaseactual;
public static boolean _firstdraw;
public static boolean _haypowerup;
public static boolean _muestraiguales;
public static int _numpaginahow;
public static float _offsetcamarainicio;
public static String _pelotasfaltanstr = "";
public static boolean _puedodisparar;
public static int _puntos3estrellas;
public static float _splashtimer;
public static float _tenfoque;
public static float _thow;
public static float _tidle;
public static int _tipo_movil;
public static int _tipodispositivo;
public static int _tipohow;
public static int _tipopowhow;
public static float _tpop;
public static float _unit_scale;
public static float _xinicio;
public static main mostCurrent;
public LibGDX _lgdx = null;
public lgGL _gl = null;
public lgOrthographicCamera _camera = null;
public lgOrthographicCamera _camerafondo = null;
public lgOrthographicCamera _cameragui = null;
public lgWorld _world = null;
public lgSpriteBatch _batch = null;
public controlescenas _controlgui = null;
public lgMusic _muslogo = null;
public cescena _escenainicio = null;
public cescena _escenaniveles = null;
public lgTextureRegion _imgfondomain = null;
public lgTextureRegion _imgfondofaltan = null;
public lgTextureRegion _imgarribagui = null;
public lgTextureRegion _imgabajogui = null;
public cbarra _barranivel = null;
public lgTextureRegion _imglimite = null;
public lgTextureRegion _imgmanohow = null;
public lgTextureRegion _imgtopemapa = null;
public cbotonpow _botonpowbomba = null;
public cbotonpow _botonpowbola = null;
public cbotonpow _botonpowcobete = null;
public lgBitmapFont _fuentefaltan = null;
public lgTextureRegion _imgfondoblur = null;
public List _lstpelotas = null;
public cpelota _pelotaactiva = null;
public cpelota _pelotareserva = null;
public cpowerup _powerup = null;
public lgMusic _musmenu = null;
public lgSound _sonidostar1 = null;
public lgSound _sonidostar2 = null;
public lgSound _sonidostar3 = null;
public lgParticleEffect _confettigui = null;
public lgParticleEffect _estrellitasgui = null;
public MathUtils _math = null;

public static String  _lg_dispose() throws Exception{
return "";
}
public static String  _lg_pause() throws Exception{
return "";
}
/**
 * Runs once per frame in four passes: the splash while loading, the game world, the GUI layer,
 * then the tutorial overlay. Each pass begins and ends its own batch.
 */
public static String  _lg_render() throws Exception{
float _xpush = 0f;
float _ypush = 0f;
float _ymano = 0f;
float _anchomano = 0f;
float _altomano = 0f;
float _xbase = 0f;
cpelota _p = null;
cpelota _p1 = null;
_deltatime = mostCurrent._lgdx.Graphics().getDeltaTime();
_tidle = _tidle+_deltatime;
// Splash screen while resources are loading
if (_cargando) { 
_splashtimer = _splashtimer+_deltatime;
// This runs once. It waits until 0.5 s of splash have passed, then plays the logo music and loads
// resources, and clearing _firstdraw stops a repeat.
if (_firstdraw && _splashtimer>0.5) { 
Common.LogImpl("49240583","toco el gong",0);
mostCurrent._muslogo.Play();
_firstdraw = false;
_cargarecursos();
 };
// After 3 s the splash hands over to the start scene. Since _cargado becomes true here, this same
// frame also falls through to the game and GUI passes below.
if (_splashtimer>3.0F) { 
Common.LogImpl("49240589","me salgo",0);
mostCurrent._controlgui._transicion(mostCurrent._escenainicio,true);
mostCurrent._musmenu.Play();
mostCurrent._musmenu.setLooping(true);
_cargando = false;
_cargado = true;
 };
mostCurrent._gl.glClearColor(0.7F,0.874F,0.95F,1.0F);
// 16384 = GL_COLOR_BUFFER_BIT
mostCurrent._gl.glClear(16384);
_deltatime = mostCurrent._lgdx.Graphics().getDeltaTime();
mostCurrent._batch.setProjectionMatrix(mostCurrent._cameragui.getCombined());
mostCurrent._batch.Begin();
mostCurrent._controlgui._tick(_deltatime,mostCurrent._batch);
mostCurrent._batch.End();
 };
// Until loading has finished, only the splash is drawn.
if (!_cargado) {
return "";
}
mostCurrent._gl.glClearColor(0.1F,0.1F,0.1F,1.0F);
mostCurrent._gl.glClear(16384);
_leerespuesta();
if (_dibujarjuego()) { 
// Box2D step with 8 velocity and 3 position iterations, using this frame's delta.
mostCurrent._world.Step(_deltatime,8,3);
_updatecamera(_offsetcamarainicio);
mostCurrent._batch.setProjectionMatrix(mostCurrent._camerafondo.getCombined());
mostCurrent._batch.Begin();
mostCurrent._batch.setProjectionMatrix(mostCurrent._camerafondo.getCombined());
mostCurrent._batch.DrawRegion(mostCurrent._imgfondoblur,0.0F,0.0F);
_enfoquetick(_deltatime,mostCurrent._batch);
// Side limits are only drawn when the device is not a phone
if (_tipodispositivo!=_tipo_movil) { 
// The batch is ended before switching to the world camera and restarted afterwards. This keeps the
// limits in world units while the GUI drawn after them goes back to the background camera.
mostCurrent._batch.End();
mostCurrent._batch.setProjectionMatrix(mostCurrent._camera.getCombined());
mostCurrent._batch.Begin();
// The left limit sits one region width left of x = 0, and the right limit sits at _anchonivel plus
// half a ball width. Both start at y = -8 and are three region heights tall.
mostCurrent._batch.DrawRegion2(mostCurrent._imglimite,0.0F-mostCurrent._imglimite.getRegionWidth()*_unit_scale,-8.0F,mostCurrent._imglimite.getRegionWidth()*_unit_scale,mostCurrent._imglimite.getRegionHeight()*_unit_scale*3.0F);
mostCurrent._batch.DrawRegion2(mostCurrent._imglimite,(float) (_anchonivel+_anchopelota/(double)2),-8.0F,mostCurrent._imglimite.getRegionWidth()*_unit_scale,mostCurrent._imglimite.getRegionHeight()*_unit_scale*3.0F);
mostCurrent._batch.End();
mostCurrent._batch.setProjectionMatrix(mostCurrent._camerafondo.getCombined());
mostCurrent._batch.Begin();
 };
mostCurrent._batch.DrawRegion(mostCurrent._imgarribagui,0.0F,_altopx-mostCurrent._imgarribagui.getRegionHeight());
// Bar fill as a percentage. For example, 150 of 300 points gives 50. The division is done in
// double, so a zero _puntos3estrellas yields Infinity or NaN rather than an exception.
mostCurrent._barranivel._draw(mostCurrent._batch,_deltatime,199,_altopx-78,(float) ((_dinerofaseactual*100)/(double)_puntos3estrellas));
mostCurrent._batch.DrawRegion(mostCurrent._imgabajogui,0.0F,0.0F);
// The remaining-balls panel appears only after more than 2 s of focus time and while no power-up
// is present.
if (_tenfoque>2.0F && !_haypowerup) { 
mostCurrent._batch.DrawRegion(mostCurrent._imgfondofaltan,(float) (_anchopx/(double)2-mostCurrent._imgfondofaltan.getRegionWidth()/(double)2+25),130.0F);
mostCurrent._fuentefaltan.DrawMultiLine3(mostCurrent._batch,BA.ObjectToCharSequence(_pelotasfaltanstr),(float) (_anchopx/(double)2-mostCurrent._imgfondofaltan.getRegionWidth()/(double)2+20),(float) (mostCurrent._imgfondofaltan.getRegionHeight()*0.55+130),mostCurrent._imgfondofaltan.getRegionWidth(),1);
 };
mostCurrent._botonpowbomba._draw(_deltatime,mostCurrent._batch);
mostCurrent._botonpowbola._draw(_deltatime,mostCurrent._batch);
mostCurrent._botonpowcobete._draw(_deltatime,mostCurrent._batch);
if (_dibujarfondopop2) { 
_tpop = _tpop+_deltatime;
// The pop background stays for 1.8 s after _tpop is reset by a power-up button below.
if (_tpop<1.8) { 
_dibujafondopop((float) (_anchopx/(double)2),(float) (_altopx/(double)2),mostCurrent._batch);
 };
 };
mostCurrent._batch.End();
_dibujaescena(false);
// After a while without input, show the tutorial again
if (_tidle>20.0F && !_dibujarhow() && _puedodisparar && !mostCurrent._controlgui._subescenaactiva) { 
_addevento("how",0.0F,3);
 };
 };
mostCurrent._batch.setProjectionMatrix(mostCurrent._cameragui.getCombined());
mostCurrent._batch.Begin();
if (_dibujarmapa()) { 
_dibujamapaniveles(mostCurrent._batch);
 };
if (_dibujarmain()) { 
mostCurrent._batch.DrawRegion2(mostCurrent._imgfondomain,0.0F,0.0F,_anchopx,_altopx);
 };
mostCurrent._controlgui._tickescena(_deltatime,mostCurrent._batch);
// The flag is cleared as soon as it is read, so each press queues exactly one "pop" event. The
// bomb, ball and rocket buttons use delays of 0.65, 0.65 and 0.55 with types 1, 2 and 3.
if (mostCurrent._botonpowbomba._sacamenu) { 
_tpop = 0.0F;
mostCurrent._botonpowbomba._sacamenu = false;
_addevento("pop",0.65F,1);
 };
if (mostCurrent._botonpowbola._sacamenu) { 
_tpop = 0.0F;
mostCurrent._botonpowbola._sacamenu = false;
_addevento("pop",0.65F,2);
 };
if (mostCurrent._botonpowcobete._sacamenu) { 
_tpop = 0.0F;
mostCurrent._botonpowcobete._sacamenu = false;
_addevento("pop",0.55F,3);
 };
if (_dibujarmapa()) { 
_dibujamarcador(mostCurrent._batch);
_dibujanieve(mostCurrent._batch);
mostCurrent._batch.DrawRegion(mostCurrent._imgtopemapa,0.0F,mostCurrent._escenaniveles._offsetmapa+_alturamapa-mostCurrent._imgtopemapa.getRegionHeight()+_altopx);
 };
if (_dibujarestrellitas()) { 
_dibujafondoestrellitas((float) (_anchopx/(double)2),(float) (_altopx/(double)2),mostCurrent._batch);
 };
mostCurrent._controlgui._ticksubescenayfundido(_deltatime,mostCurrent._batch);
if (_dibujarfondopop()) { 
mostCurrent._confettigui.Draw2(mostCurrent._batch,_deltatime);
 };
if (mostCurrent._barranivel._hayestrella) { 
mostCurrent._estrellitasgui.SetPosition(mostCurrent._barranivel._coordenadasestrella.x,mostCurrent._barranivel._coordenadasestrella.y);
mostCurrent._estrellitasgui.Start();
mostCurrent._barranivel._hayestrella = false;
// The returned value is the index of the matching value, so stars 1, 2 and 3 map to cases 0, 1 and
// 2. Any other number gives -1 and plays no sound.
switch (BA.switchObjectToInt(mostCurrent._barranivel._numestrella,1,2,3)) {
case 0: {
_ejecutasonido(mostCurrent._sonidostar1);
 break; }
case 1: {
_ejecutasonido(mostCurrent._sonidostar2);
 break; }
case 2: {
_ejecutasonido(mostCurrent._sonidostar3);
 break; }
}
;
Common.LogImpl("49240750","ESTRELLAAAAAAAA",0);
 };
if (mostCurrent._barranivel._hayparticulas) { 
mostCurrent._estrellitasgui.Draw2(mostCurrent._batch,_deltatime);
 };
_destellotick(_deltatime,mostCurrent._batch,_dibujarmain());
// The GUI batch is closed before events run, so an event can start its own drawing pass.
mostCurrent._batch.End();
_eventotick(_deltatime);
// Tutorial ("how to play") overlay
if (_dibujarhow()) { 
mostCurrent._batch.setProjectionMatrix(mostCurrent._camera.getCombined());
mostCurrent._batch.Begin();
_thow = _thow+_deltatime;
_anchomano = mostCurrent._imgmanohow.getRegionWidth()*_unit_scale;
_altomano = mostCurrent._imgmanohow.getRegionHeight()*_unit_scale;
switch (BA.switchObjectToInt(_tipohow,0,1,2,3,4)) {
case 0: {
_xpush = (float) (_xinicio+_anchocamara*0.4*MathUtils.sin((float) (_thow*1.5))-_anchomano/(double)2);
_ymano = (float) (_altocamara*0.4);
_dibujatrayectoria(mostCurrent._batch,_xpush,(float) (_ymano+_altomano/(double)2));
mostCurrent._pelotaactiva._draw(_deltatime,mostCurrent._batch);
if (_muestraiguales) { 
final BA.IterableList group1 = mostCurrent._lstpelotas;
final int groupLen1 = group1.getSize();
for (int index1 = 0;index1 < groupLen1 ;index1++){
_p1 = (cpelota)(group1.Get(index1));
if (_p1._color==mostCurrent._pelotaactiva._color) { 
_p1._draw(_deltatime,mostCurrent._batch);
 };
 }
};
mostCurrent._batch.DrawRegion2(mostCurrent._imgmanohow,_xpush,(float) (_ymano-_altomano/(double)2),_anchomano,_altomano);
 break; }
case 1: {
_xpush = mostCurrent._pelotareserva._character.getPosition().x;
// Taking |sin| makes the hand bounce between 0 and 0.8 world units above the reserve ball, once
// every π/2 ≈ 1.57 s.
_ypush = (float) (MathUtils.sin(_thow*2.0F)*0.8);
if (_ypush<0) { 
_ypush = -_ypush;};
_ypush = mostCurrent._pelotareserva._character.getPosition().y+_ypush;
mostCurrent._pelotareserva._draw(_deltatime,mostCurrent._batch);
mostCurrent._batch.DrawRegion3(mostCurrent._imgmanohow,(float) (_xpush+0.05),(float) (_ypush-0.15-_altomano/(double)2),(float) (_anchomano/(double)2),(float) (_altomano/(double)2),_anchomano,_altomano,1.0F,1.0F,15.0F);
 break; }
case 2: {
if (_numpaginahow==1) { 
mostCurrent._powerup._draw(_deltatime,mostCurrent._batch,true);
 };
 break; }
case 3: {
_xpush = (float) (_xinicio+_anchocamara*0.4*MathUtils.sin((float) (_thow*1.5))-_anchomano/(double)2);
_ymano = (float) (_altocamara*0.4);
_dibujatrayectoria(mostCurrent._batch,_xpush,(float) (_ymano+_altomano/(double)2));
mostCurrent._batch.DrawRegion2(mostCurrent._imgmanohow,_xpush,(float) (_ymano-_altomano/(double)2),_anchomano,_altomano);
 break; }
case 4: {
final BA.IterableList group2 = mostCurrent._lstpelotas;
final int groupLen2 = group2.getSize();
for (int index2 = 0;index2 < groupLen2 ;index2++){
_p = (cpelota)(group2.Get(index2));
// Color 5 is the special ball
if (_p._color==5) { 
_p._draw(_deltatime,mostCurrent._batch);
 };
 }
;
 break; }
}
;
mostCurrent._batch.End();
// Page 0 of the power-up tutorial is drawn with the GUI camera. Because of that, the hand size
// here is in raw pixels, not scaled world units.
if (_tipohow==2 && _numpaginahow==0) { 
mostCurrent._batch.setProjectionMatrix(mostCurrent._cameragui.getCombined());
mostCurrent._batch.Begin();
_anchomano = mostCurrent._imgmanohow.getRegionWidth();
_altomano = mostCurrent._imgmanohow.getRegionHeight();
_xbase = 0.0F;
switch (BA.switchObjectToInt(_tipopowhow,0,1,2)) {
case 0: {
mostCurrent._botonpowbomba._draw(_deltatime,mostCurrent._batch);
_xbase = mostCurrent._botonpowbomba._xpow;
 break; }
case 1: {
mostCurrent._botonpowbola._draw(_deltatime,mostCurrent._batch);
_xbase = mostCurrent._botonpowbola._xpow;
 break; }
case 2: {
mostCurrent._botonpowcobete._draw(_deltatime,mostCurrent._batch);
_xbase = mostCurrent._botonpowcobete._xpow;
 break; }
}
;
_ypush = MathUtils.sin(_thow*2.0F)*64.0F;
if (_ypush<0) { 
_ypush = -_ypush;};
// The bounce of 0 to 64 px is added to the bomb button's _ypow for all three power-up types. Only
// x follows the selected button.
_ypush = mostCurrent._botonpowbomba._ypow+_ypush;
mostCurrent._batch.DrawRegion3(mostCurrent._imgmanohow,_xbase+64.0F,(float) ((_ypush+100.0F)-_altomano/(double)2),(float) (_anchomano/(double)2),(float) (_altomano/(double)2),_anchomano,_altomano,1.0F,1.0F,15.0F);
mostCurrent._batch.End();
 };
 };
return "";
}
}

package com.ixletro.bubble;

import android.app.Activity;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.libgdx.audio.lgMusic;
import anywheresoftware.b4a.libgdx.audio.lgSound;
import anywheresoftware.b4a.libgdx.box2d.lgWorld;
import anywheresoftware.b4a.libgdx.graphics.lgOrthographicCamera;
import anywheresoftware.b4a.libgdx.graphics.lgSprite;
import anywheresoftware.b4a.libgdx.graphics.lgSpriteBatch;
import anywheresoftware.b4a.libgdx.graphics.lgTextureRegion;
import anywheresoftware.b4a.libgdx.input.lgGestureDetector;
import anywheresoftware.b4a.libgdx.input.lgInputProcessor;
import anywheresoftware.b4a.libgdx.particles.lgParticleEffect;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Box2DDebugRenderer;

/*
 * Menu and input handling for the game screens, and the creation step that
 * sets up the physics world, sounds and scenes.
 */
public class main extends Activity implements B4AActivity{
	public static main mostCurrent;
	BA activityBA;
	public static BA processBA;

public static boolean _musicon = false;
public static boolean _soundon = false;
public static boolean _cargando = false;
public static boolean _cargado = false;
public static boolean _marcadorenmovimiento = false;
public static boolean _hayestrellasmarcador = false;
public static int _numpuntos = 0;
public static int _anchopx = 0;
public static int _altopx = 0;
public static keyvaluestore _kvs = null;
public static int _nivelactual = 0;
public static int _ultimo_nivel = 0;
public static boolean _haycambiomarcador = false;
public static float _marcadortime = 0f;
public static float _xinicio = 0f;
public static float _yinicio = 0f;
public static int _numpaginahow = 0;
public static int _tipopowhow = 0;
public static boolean _puedodisparar = false;
public static boolean _haypowerup = false;
public static String _tipopowerup = "";
public static boolean _haynieve = false;
public lgOrthographicCamera _cameragui = null;
public lgWorld _world = null;
public Box2DDebugRenderer _dbgrenderer = null;
public lgSpriteBatch _batch = null;
public crumble _rumble = null;
public controlescenas _controlgui = null;
public cescena _escenasplash = null;
public lgTextureRegion _imgsplash = null;
public lgMusic _muslogo = null;
public cescena _escenainicio = null;
public cescena _escenajuego = null;
public cescena _escenaniveles = null;
public cescena _escenapausa = null;
public cescena _escenacompra = null;
public cescena _escenapow = null;
public cescena _escenasorry = null;
public Vector2[] _puntosmapa = null;
public Vector2 _coordenadasmarcador = null;
public cbotonpow _botonpowbomba = null;
public cbotonpow _botonpowbola = null;
public cbotonpow _botonpowcobete = null;
public lgSprite _sprpowbola = null;
public lgSprite _sprpowbomba = null;
public lgSprite _sprpowcobete = null;
public cpelota _pelotaactiva = null;
public cpowerup _powerup = null;
public _tdatospartida _datospartida = null;
public lgMusic _musmenu = null;
public lgMusic _musnivel = null;
public lgSound _sonidoiniciapow = null;
public lgSound _sonidocompra = null;
public lgSound _sonidoerror = null;
public lgTextureRegion _imgestela = null;
public lgTextureRegion _imgestela2 = null;
public lgParticleEffect _efectonieve = null;
public Interpolation _interpolador = null;
public lgInputProcessor _ip = null;
public lgGestureDetector _gd = null;
public cidiomas _cidiomas = null;

// Reads the element pressed in the current scene and acts on it according to the GUI state.
public static String _leerespuesta() throws Exception{
if (mostCurrent._controlgui._haypulsacion) {
String boton = mostCurrent._controlgui._dimerespuesta();
switch (BA.switchObjectToInt(mostCurrent._controlgui._estado,"menu","niveles","sorry","juego","resumen","fail","compra","pausa","how")) {
case 0: {
if (!boton.equals("")) {
_click();
}
Common.LogImpl("411862027","Le hemos dado a "+boton,0);
switch (BA.switchObjectToInt(boton,"play","music","sound")) {
case 0: {
mostCurrent._controlgui._transicionestatica(mostCurrent._escenaniveles,true);
cescena niveles = mostCurrent._escenaniveles;
niveles._objcameramapa = (float) (mostCurrent._puntosmapa[niveles._sacaultimonivel()].y - _altopx * 0.75);
Common.LogImpl("411862032","mando la camara a "+BA.NumberToString(mostCurrent._escenaniveles._objcameramapa),0);
_haynieve = true;
mostCurrent._efectonieve.SetPosition((float) (_anchopx / 2.0),_altopx + 15);
mostCurrent._efectonieve.Start();
break;
}
case 1: {
mostCurrent._escenainicio._oscureceelemento(_musicon,"music");
_musicon = Common.Not(_musicon);
if (!_musicon) {
mostCurrent._musmenu.Pause();
} else {
mostCurrent._musmenu.Play();
}
Common.LogImpl("411862044","musicaaaaa",0);
break;
}
case 2: {
mostCurrent._escenainicio._oscureceelemento(_soundon,"sound");
_soundon = Common.Not(_soundon);
break;
}
}
break;
}
case 1: {
Common.LogImpl("411862050","Le hemos dado a "+boton,0);
if (BA.switchObjectToInt(boton,"atras") == 0) {
_click();
mostCurrent._controlgui._transicion(mostCurrent._escenainicio,true);
} else if (!boton.equals("")) {
int nivel = (int) Double.parseDouble(boton);
if (mostCurrent._escenaniveles._niveles[nivel - 1] != -1) {
_click();
if (nivel > _ultimo_nivel) {
mostCurrent._controlgui._iniciasubescena(mostCurrent._escenasorry,true);
} else {
mostCurrent._controlgui._transicion(mostCurrent._escenajuego,true);
_addevento("nivel",1.0F,nivel);
}
} else {
_ejecutasonido(mostCurrent._sonidoerror);
}
}
break;
}
case 2: {
if (!boton.equals("")) {
_click();
}
Common.LogImpl("411862075","Le hemos dado a "+boton,0);
if (BA.switchObjectToInt(boton,"ok") == 0) {
mostCurrent._controlgui._quitasubmenu();
}
break;
}
case 3: {
Common.LogImpl("411862081","Le hemos dado a "+boton,0);
switch (BA.switchObjectToInt(boton,"pausa","bomba","bola","cobete","cancel")) {
case 0: {
if (!_puedodisparar) {
return "";
}
if (_haypowerup) {
return "";
}
_click();
mostCurrent._controlgui._iniciasubescena(mostCurrent._escenapausa,true);
mostCurrent._musnivel.setVolume(0.1F);
break;
}
case 1:
case 2:
case 3: {
lgSprite sprite = new lgSprite();
if (!_puedodisparar) {
return "";
}
int faltan = 0;
boolean lleno = false;
switch (BA.switchObjectToInt(boton,"bomba","bola","cobete")) {
case 0:
if (mostCurrent._botonpowbomba._bloqueado) {
return "";
}
faltan = mostCurrent._botonpowbomba._numfaltan;
sprite = mostCurrent._sprpowbomba;
lleno = mostCurrent._botonpowbomba._lleno;
break;
case 1:
if (mostCurrent._botonpowbola._bloqueado) {
return "";
}
faltan = mostCurrent._botonpowbola._numfaltan;
sprite = mostCurrent._sprpowbola;
lleno = mostCurrent._botonpowbola._lleno;
break;
case 2:
if (mostCurrent._botonpowcobete._bloqueado) {
return "";
}
faltan = mostCurrent._botonpowcobete._numfaltan;
sprite = mostCurrent._sprpowcobete;
lleno = mostCurrent._botonpowcobete._lleno;
break;
}
_tipopowerup = boton;
if (faltan == 0 && !lleno) {
// Nothing left of this power-up: open the shop
_click();
_sacatienda(boton,false);
mostCurrent._controlgui._iniciasubescena(mostCurrent._escenacompra,true);
} else {
_ejecutasonido(mostCurrent._sonidoiniciapow);
_escondepowerups();
mostCurrent._controlgui._iniciasubescena(mostCurrent._escenapow,false);
_haypowerup = true;
mostCurrent._pelotaactiva._character.setActive(false);
mostCurrent._powerup._initialize(processBA);
if (boton.equals("cobete")) {
mostCurrent._powerup._crea(mostCurrent._world,_xinicio,_yinicio,sprite,boton,mostCurrent._imgestela2);
} else {
mostCurrent._powerup._crea(mostCurrent._world,_xinicio,_yinicio,sprite,boton,mostCurrent._imgestela);
}
}
break;
}
case 4: {
_click();
mostCurrent._controlgui._quitasubmenu();
_addevento("quitaSub",0.7F,0);
break;
}
}
break;
}
case 4: {
if (!boton.equals("")) {
_click();
}
switch (BA.switchObjectToInt(boton,"play","replay")) {
case 0: {
mostCurrent._controlgui._quitasubmenu();
mostCurrent._controlgui._transicion(mostCurrent._escenaniveles,true);
if (_musicon) {
mostCurrent._musnivel.Pause();
}
if (_musicon) {
mostCurrent._musmenu.Play();
}
if (_haycambiomarcador) {
cescena niveles = mostCurrent._escenaniveles;
niveles._objcameramapa = (float) (mostCurrent._puntosmapa[niveles._sacaultimonivel()].y - _altopx * 0.75);
_addevento("mueveMarcador",1.75F,0);
}
break;
}
case 1: {
mostCurrent._controlgui._quitasubmenu();
mostCurrent._controlgui._transicion(mostCurrent._escenajuego,true);
_addevento("nivel",1.0F,_nivelactual);
break;
}
}
break;
}
case 5: {
if (!boton.equals("")) {
_click();
}
switch (BA.switchObjectToInt(boton,"niveles","replay")) {
case 0: {
mostCurrent._controlgui._quitasubmenu();
mostCurrent._controlgui._transicion(mostCurrent._escenaniveles,true);
if (_musicon) {
mostCurrent._musnivel.Pause();
}
if (_musicon) {
mostCurrent._musmenu.Play();
}
_haycambiomarcador = false;
_marcadorenmovimiento = false;
_marcadortime = 0.0F;
_hayestrellasmarcador = false;
mostCurrent._coordenadasmarcador = mostCurrent._puntosmapa[mostCurrent._escenaniveles._sacaultimonivel()];
break;
}
case 1: {
mostCurrent._controlgui._quitasubmenu();
mostCurrent._controlgui._transicion(mostCurrent._escenajuego,true);
_addevento("nivel",1.0F,_nivelactual);
break;
}
}
break;
}
case 6: {
Common.LogImpl("411862182","dentro de compra le doy a "+boton+", y el tipo es "+_tipopowerup,0);
switch (BA.switchObjectToInt(boton,"cerrar","compra","compra2")) {
case 0: {
mostCurrent._controlgui._quitasubmenu();
_click();
break;
}
case 1: {
// Buy three more with coins
if (mostCurrent._datospartida.dinero >= 1000) {
mostCurrent._datospartida.dinero -= 1000;
_ejecutasonido(mostCurrent._sonidocompra);
mostCurrent._escenajuego._pontexto("monedas",BA.NumberToString(mostCurrent._datospartida.dinero));
switch (BA.switchObjectToInt(_tipopowerup,"bomba","bola","cobete")) {
case 0:
mostCurrent._datospartida.powerups[0] = mostCurrent._datospartida.powerups[0] + 3;
mostCurrent._botonpowbomba._setnumero(mostCurrent._datospartida.powerups[0]);
break;
case 1:
mostCurrent._datospartida.powerups[1] = mostCurrent._datospartida.powerups[1] + 3;
mostCurrent._botonpowbola._setnumero(mostCurrent._datospartida.powerups[1]);
break;
case 2:
mostCurrent._datospartida.powerups[2] = mostCurrent._datospartida.powerups[2] + 3;
mostCurrent._botonpowcobete._setnumero(mostCurrent._datospartida.powerups[2]);
break;
}
_kvs._put("dinero",mostCurrent._datospartida.dinero);
_metepowkvs();
mostCurrent._controlgui._quitasubmenu();
} else {
_ejecutasonido(mostCurrent._sonidoerror);
}
break;
}
case 2: {
// Set the count to three and fire the power-up straight away
_ejecutasonido(mostCurrent._sonidocompra);
switch (BA.switchObjectToInt(_tipopowerup,"bomba","bola","cobete")) {
case 0:
mostCurrent._datospartida.powerups[0] = 3;
mostCurrent._botonpowbomba._setnumero(mostCurrent._datospartida.powerups[0]);
break;
case 1:
mostCurrent._datospartida.powerups[1] = 3;
mostCurrent._botonpowbola._setnumero(mostCurrent._datospartida.powerups[1]);
break;
case 2:
mostCurrent._datospartida.powerups[2] = 3;
mostCurrent._botonpowcobete._setnumero(mostCurrent._datospartida.powerups[2]);
break;
}
_ejecutasonido(mostCurrent._sonidoiniciapow);
_escondepowerups();
_haypowerup = true;
mostCurrent._pelotaactiva._character.setActive(false);
mostCurrent._powerup._initialize(processBA);
lgSprite sprite;
switch (BA.switchObjectToInt(_tipopowerup,"bomba","bola","cobete")) {
case 0:
sprite = mostCurrent._sprpowbomba;
break;
case 1:
sprite = mostCurrent._sprpowbola;
break;
case 2:
sprite = mostCurrent._sprpowcobete;
break;
default:
sprite = null;
break;
}
if (_tipopowerup.equals("cobete")) {
mostCurrent._powerup._crea(mostCurrent._world,_xinicio,_yinicio,sprite,_tipopowerup,mostCurrent._imgestela2);
} else {
mostCurrent._powerup._crea(mostCurrent._world,_xinicio,_yinicio,sprite,_tipopowerup,mostCurrent._imgestela);
}
_pontextohow("A partir de ahora podr\u00e1s","comprar m\u00e1s con monedas");
_numpaginahow = 1;
_metepowkvs();
mostCurrent._controlgui._quitasubmenu();
break;
}
}
break;
}
case 7: {
if (!boton.equals("")) {
_click();
}
switch (BA.switchObjectToInt(boton,"play","replay","niveles")) {
case 0: {
mostCurrent._controlgui._quitasubmenu();
mostCurrent._musnivel.setVolume(0.3F);
break;
}
case 1: {
mostCurrent._controlgui._quitasubmenu();
mostCurrent._controlgui._transicion(mostCurrent._escenajuego,true);
_addevento("nivel",1.0F,_nivelactual);
break;
}
case 2: {
mostCurrent._controlgui._quitasubmenu();
mostCurrent._controlgui._transicion(mostCurrent._escenaniveles,true);
if (_musicon) {
mostCurrent._musnivel.Pause();
}
if (_musicon) {
mostCurrent._musmenu.Play();
}
_haycambiomarcador = false;
_marcadorenmovimiento = false;
_marcadortime = 0.0F;
_hayestrellasmarcador = false;
mostCurrent._coordenadasmarcador = mostCurrent._puntosmapa[mostCurrent._escenaniveles._sacaultimonivel()];
break;
}
}
break;
}
case 8: {
// Only the power-up shown on the first help page opens the shop
if ((boton.equals("bomba") && _tipopowhow == 0 || boton.equals("bola") && _tipopowhow == 1
		|| boton.equals("cobete") && _tipopowhow == 2) && _numpaginahow == 0) {
_click();
_tipopowerup = boton;
_sacatienda(boton,true);
mostCurrent._controlgui._iniciasubescena(mostCurrent._escenacompra,true);
}
break;
}
default:
break;
}
}
return "";
}

public static String _lg_create() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("46225921","entro en create",0);
_cargando = anywheresoftware.b4a.keywords.Common.True;
_cargado = anywheresoftware.b4a.keywords.Common.False;
_soundon = anywheresoftware.b4a.keywords.Common.True;
_musicon = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._batch.Initialize();
mostCurrent._dbgrenderer.Initialize2(anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True);
mostCurrent._rumble._initialize(processBA);
Vector2 gravity = new Vector2();
mostCurrent._world.Initialize(processBA,gravity.Set(0f,(float) (-10)),anywheresoftware.b4a.keywords.Common.True,"Box2D");
mostCurrent._world.SetContinuousPhysics(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._world.SetWarmStarting(anywheresoftware.b4a.keywords.Common.True);
_numpuntos = 25;
mostCurrent._interpolador = Interpolation.pow3Out;
cidiomas._cargaidiomas(mostCurrent.activityBA);
mostCurrent._imgsplash = _crearegion("logo.png");
mostCurrent._muslogo.Initialize(processBA,"sndlogo.ogg","");
mostCurrent._controlgui._initialize(processBA,_altopx,_anchopx,mostCurrent._cameragui);
mostCurrent._escenasplash._initialize(processBA,_anchopx,_altopx,"splash");
mostCurrent._escenasplash._addsplash(mostCurrent._imgsplash);
mostCurrent._controlgui._set(mostCurrent._escenasplash);
mostCurrent._escenasplash._ejecuta();
mostCurrent._ip.Initialize(processBA,"IP");
mostCurrent._gd.Initialize(processBA,"GD");
return "";
}
}

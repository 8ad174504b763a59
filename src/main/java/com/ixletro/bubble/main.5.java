package com.ixletro.bubble;

import android.app.Activity;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.libgdx.LibGDX;
import anywheresoftware.b4a.libgdx.audio.lgSound;
import anywheresoftware.b4a.libgdx.graphics.lgSpriteBatch;
import anywheresoftware.b4a.libgdx.graphics.lgTextureRegion;
import anywheresoftware.b4a.libgdx.particles.lgParticleEffect;
import anywheresoftware.b4a.libgdx.particles.lgParticleEffectPool;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;

public class main extends Activity implements B4AActivity {
public static float _anchonivel = 0f;
public static float _anchopelota = 0f;
public static int _anchopx = 0;
public static float _coornievefin = 0f;
public static float _coornieveinicio = 0f;
public static float _deltatime = 0f;
public static boolean _dibujando = false;
public static boolean _enfocando = false;
public static float _enfoque = 0f;
public static boolean _esmovil = false;
public static boolean _establet = false;
public static boolean _fuebomba = false;
public static boolean _fuecolor = false;
public static boolean _haycambiomarcador = false;
public static boolean _hayestrellasmarcador = false;
public static boolean _haypelotaencentro = false;
public static boolean _haypowerup = false;
public static int[] _mapa = null;
public static float _marcadoraltura = 0f;
public static boolean _marcadorenmovimiento = false;
public static float _marcadortime = 0f;
public static int _maxexplosiones = 0;
public static int _numpuntos = 0;
public static float _offsetcamarainicio = 0f;
public static float _rotacionfondopop = 0f;
public static float _rotacionfondotime = 0f;
public static boolean _soundon = false;
public static float _tcopos = 0f;
public static float _tenfoque = 0f;
public static int _tipo_movil = 0;
public static int _tipo_movil_antiguo = 0;
public static int _tipo_tablet = 0;
public static int _tipodispositivo = 0;
public static int _total_mapas = 0;
public static float _ttrayectoria = 0f;
public static float _uipitch = 0f;
public static float _uivolumen = 0f;
public static float _unit_scale = 0f;
public static float _xapuntado = 0f;
public static float _xapuntadoanterior = 0f;
public static float _xinicio = 0f;
public static float _yapuntado = 0f;
public static float _yapuntadoanterior = 0f;
public static float _yinicio = 0f;
public static main mostCurrent;
public static BA processBA;
BA activityBA;
public LibGDX _lgdx = null;
public cescena _escenaniveles = null;
public lgTextureRegion[] _imgfondomapa = null;
public lgTextureRegion _imgmarcador = null;
public Vector2 _coordenadasmarcador = null;
public Vector2 _coordenadasmarcadororigen = null;
public lgParticleEffectPool _explosionpool = null;
public lgParticleEffect[] _explosiones = null;
public MathUtils _math = null;

public static String _dibujaexplosiones(final anywheresoftware.b4a.libgdx.graphics.lgSpriteBatch _b,final float _dt) throws Exception{
int _i = 0;
anywheresoftware.b4a.libgdx.particles.lgParticleEffect _exp = null;
// Slots run from 0 to _maxexplosiones - 1, and _explosiones must be at least that long. Empty
// slots are null and are skipped.
final int limit1 = (int) (_maxexplosiones-1);
for (_i = 0; _i <= limit1; _i++) {
_exp = mostCurrent._explosiones[_i];
if (_exp != null) { 
_exp.Draw2(_b,_dt);
// finished effects go back to the pool
if (mostCurrent._explosiones[_i].IsComplete()) { 
mostCurrent._explosionpool.Free(mostCurrent._explosiones[_i]);
// Nulling the slot frees it for the next explosion. A freed effect must not be drawn again.
mostCurrent._explosiones[_i] = (anywheresoftware.b4a.libgdx.particles.lgParticleEffect)(Common.Null);
 };
 };
 }
return "";
}
public static String  _dibujafondoestrellitas(float _grupo,float _y,anywheresoftware.b4a.libgdx.graphics.lgSpriteBatch _b) throws Exception{
float _ancho = 0f;
float _alto = 0f;
float _angulo = 0f;
_rotacionfondotime = (float) (_rotacionfondotime+_deltatime);
// The swing is ±25 degrees with a period of 2π/1.5, about 4.2 s, around the region's centre.
_angulo = MathUtils.sin((float) (_rotacionfondotime*1.5))*25;
_ancho = (float) (mostCurrent._imgfondowinestrellitas.getRegionWidth());
_alto = (float) (mostCurrent._imgfondowinestrellitas.getRegionHeight());
_b.DrawRegion3(mostCurrent._imgfondowinestrellitas,(float) (0),_y,(float) (_ancho/(double)2),(float) (_alto/(double)2),_ancho,_alto,(float) (1),(float) (1),_angulo);
return "";
}
public static String  _dibujafondopop(float _grupo,float _y,anywheresoftware.b4a.libgdx.graphics.lgSpriteBatch _b) throws Exception{
float _ancho = 0f;
float _alto = 0f;
// The glow turns 88 degrees per second about its centre and is centred vertically on _y.
_rotacionfondopop = (float) (_rotacionfondopop+88*_deltatime);
_ancho = (float) (mostCurrent._imgdestellopop.getRegionWidth());
_alto = (float) (mostCurrent._imgdestellopop.getRegionHeight());
_b.DrawRegion3(mostCurrent._imgdestellopop,(float) (0),(float) (_y-_alto/(double)2),(float) (_ancho/(double)2),(float) (_alto/(double)2),_ancho,_alto,(float) (1),(float) (1),_rotacionfondopop);
return "";
}
public static String  _dibujamapaniveles(anywheresoftware.b4a.libgdx.graphics.lgSpriteBatch _b) throws Exception{
int _i = 0;
float _offsetmapa = 0f;
final int limit3 = (int) (_total_mapas-1);
// map pieces are stacked one above the other
for (_i = 0; _i <= limit3; _i++) {
// _mapa entries are 1-based indices into _imgfondomapa, and there must be at least _total_mapas of
// them.
_b.DrawRegion(mostCurrent._imgfondomapa[_mapa[_i]-1],(float) (0),_offsetmapa+mostCurrent._escenaniveles._offsetmapa);
_offsetmapa = (float) (_offsetmapa+mostCurrent._imgfondomapa[_mapa[_i]-1].getRegionHeight());
 }
return "";
}
public static String  _dibujamarcador(anywheresoftware.b4a.libgdx.graphics.lgSpriteBatch _b) throws Exception{
float _xfin = 0f;
float _yfin = 0f;
_marcadortime = (float) (_marcadortime+_deltatime);
if (_haycambiomarcador) { 
if (_marcadorenmovimiento) { 
// slide the marker from its origin to its target
float _alpha = 0f;
// The slide lasts 1.2 s. At 0.6 s the marker is halfway.
_alpha = (float) (_marcadortime/(double)1.2);
_xfin = (float) (mostCurrent._coordenadasmarcadororigen.x*(1-_alpha)+mostCurrent._coordenadasmarcador.x*_alpha);
_yfin = (float) (mostCurrent._coordenadasmarcadororigen.y*(1-_alpha)+mostCurrent._coordenadasmarcador.y*_alpha);
if (_alpha>=1) { 
_haycambiomarcador = false;
_marcadorenmovimiento = false;
_marcadortime = (float) (0);
_hayestrellasmarcador = false;
 };
 }else {
_xfin = mostCurrent._coordenadasmarcadororigen.x;
_yfin = mostCurrent._coordenadasmarcadororigen.y;
 };
// The marker is drawn 50 units above its point, centred horizontally.
_b.DrawRegion(mostCurrent._imgmarcador,(float) (_xfin-mostCurrent._imgmarcador.getRegionWidth()/(double)2),_yfin+50+mostCurrent._escenaniveles._offsetmapa);
 }else {
// bouncing marker
_marcadoraltura = MathUtils.sin(_marcadortime*4)*25;
if (_marcadoraltura<0) { 
_marcadoraltura = (float) (-_marcadoraltura);};
_b.DrawRegion(mostCurrent._imgmarcador,(float) (mostCurrent._coordenadasmarcador.x-mostCurrent._imgmarcador.getRegionWidth()/(double)2),mostCurrent._coordenadasmarcador.y+50+_marcadoraltura+mostCurrent._escenaniveles._offsetmapa);
 };
return "";
}
public static String  _dibujanieve(anywheresoftware.b4a.libgdx.graphics.lgSpriteBatch _b) throws Exception{
boolean _hay = false;
anywheresoftware.b4a.objects.collections.List _lst = null;
ccoponieve _pos = null;
int _posicionparticula = 0;
anywheresoftware.b4a.BA.IterableList group3;
int index3;
int groupLen3;
anywheresoftware.b4a.BA.IterableList group4;
int index4;
int groupLen4;
_lst = new anywheresoftware.b4a.objects.collections.List();
_tcopos = (float) (_tcopos+_deltatime);
// spawn a new snowflake every 0.08 seconds
if (_tcopos>0.08) { 
// The timer is reset instead of reduced, so at most one flake spawns per frame.
_tcopos = (float) (0);
_pos = new ccoponieve();
// Rnd excludes the upper bound. Flakes spawn at least 500 above _coornieveinicio.
_posicionparticula = Common.Rnd((int) (_coornieveinicio+500),(int) (_coornievefin));
_pos._initialize(processBA,Common.Rnd(0,_anchopx),_posicionparticula,(float) (Common.Max(_coornieveinicio,_posicionparticula-1000)),mostCurrent._imgcoponieve);
mostCurrent._lstcopos.Add(_pos);
 };
group3 = mostCurrent._lstcopos;
groupLen3 = group3.getSize();
for (index3 = 0;index3<groupLen3;index3++){
_pos = (ccoponieve)(group3.Get(index3));
_pos._draw(_deltatime,_b,mostCurrent._escenaniveles._offsetmapa);
if (_pos._flageliminar) { 
// Removal is deferred until the loop ends, so the list is not changed while it is being iterated.
_hay = true;};
 }
// rebuild the list without the flakes flagged for removal
if (_hay) { 
_lst.Initialize();
group4 = mostCurrent._lstcopos;
groupLen4 = group4.getSize();
for (index4 = 0;index4<groupLen4;index4++){
_pos = (ccoponieve)(group4.Get(index4));
if (!_pos._flageliminar) { 
_lst.Add(_pos);
 };
 }
mostCurrent._lstcopos = _lst;
 };
return "";
}
public static boolean  _dibujarestrellitas() throws Exception{
return mostCurrent._controlgui._estado.equals("resumen");
}
public static boolean  _dibujarfondopop() throws Exception{
return mostCurrent._controlgui._estado.equals("pop");
}
public static boolean  _dibujarhow() throws Exception{
return (mostCurrent._controlgui._subestado.equals("how") || mostCurrent._controlgui._estado.equals("how")) && _dibujando;
}
public static boolean  _dibujarjuego() throws Exception{
// The game scene stays drawn beneath the pause, summary, fail, purchase, pop and how overlays.
return mostCurrent._controlgui._estado.equals("juego") || mostCurrent._controlgui._estado.equals("pausa") || mostCurrent._controlgui._estado.equals("resumen") || mostCurrent._controlgui._estado.equals("fail") || mostCurrent._controlgui._estado.equals("compra") || mostCurrent._controlgui._estado.equals("pop") || mostCurrent._controlgui._estado.equals("how");
}
public static boolean  _dibujarmain() throws Exception{
return mostCurrent._controlgui._estado.equals("menu");
}
public static boolean  _dibujarmapa() throws Exception{
return mostCurrent._controlgui._estado.equals("niveles") || mostCurrent._controlgui._estado.equals("sorry");
}
public static String  _dibujatrayectoria(anywheresoftware.b4a.libgdx.graphics.lgSpriteBatch _b,float _tx,float _ty) throws Exception{
com.badlogic.gdx.math.Vector2 _a = null;
com.badlogic.gdx.math.Vector2 _b2 = null;
com.badlogic.gdx.math.Vector2 _p = null;
int _c = 0;
int _color = 0;
float _pxref = 0f;
float _anchobola = 0f;
float _ancho = 0f;
float _alto = 0f;
_a = new com.badlogic.gdx.math.Vector2();
_b2 = new com.badlogic.gdx.math.Vector2();
_p = new com.badlogic.gdx.math.Vector2();
// The dot phase advances 4.6 per second and wraps back below 1, so the dots keep marching along
// the path.
_ttrayectoria = (float) ((float) (_ttrayectoria+(2.5*_deltatime))+(2.1*_deltatime));
if (_ttrayectoria>1) { 
_ttrayectoria = (float) (_ttrayectoria-1);};
// smooth the aim towards the touched point
_xapuntado = _xapuntadoanterior+(float) ((_tx-_xapuntadoanterior)*0.35);
_yapuntado = _yapuntadoanterior+(float) ((_ty-_yapuntadoanterior)*0.35);
final int limit16 = _numpuntos;
for (_c = 1; _c <= limit16; _c++) {
_a.x = _xinicio;
_a.y = _yinicio;
_b2.Set(_xapuntado,_yapuntado);
_b2.sub(_a);
// The direction is scaled to length 15, the step between consecutive dots.
_b2.scl((float) (15/(double)_b2.len()));
_p = _getpoint(_a,_b2,_c+_ttrayectoria);
_color = mostCurrent._pelotaactiva._color;
_b.SetColorRGBA((float) (1),(float) (1),(float) (1),(float) (1-(_c/(double)_numpuntos)-3));
// The trajectory dots are drawn only while a ball sits ready at the centre.
if (_haypelotaencentro) { 
_anchopelota = (float) (mostCurrent._sprpelotasimple[(int) (0)].getWidth()*_unit_scale);
_anchobola = (float) (_anchopelota/(double)2);
_pxref = _p.x;
// bounce the point off the side walls
if (_pxref>_anchonivel) { 
// This is a single mirror about the wall. With _anchonivel 10, x = 11 becomes 9. The left wall
// mirrors about half a ball width, so the ball's edge touches it.
_pxref = (float) (_anchonivel-(_pxref-_anchonivel));
 };
if (_pxref<_anchobola) { 
_pxref = (float) (_anchobola+(_anchobola-_pxref));
 };
if (!_haypowerup) { 
_ancho = (float) (mostCurrent._imgpelotamini[_color].getRegionWidth()*_unit_scale);
_alto = (float) (mostCurrent._imgpelotamini[_color].getRegionHeight()*_unit_scale);
_b.DrawRegion2(mostCurrent._imgpelotamini[_color],(float) (_pxref-_ancho/(double)2),(float) (_p.y-_ancho/(double)2),_ancho,_alto);
 }else {
_ancho = (float) (mostCurrent._imgpowmini.getRegionWidth()*_unit_scale);
_alto = (float) (mostCurrent._imgpowmini.getRegionHeight()*_unit_scale);
mostCurrent._powerup._angulo = (float) (_b2.getAngle()-90);
// The rocket power-up ignores the wall bounce and keeps the unreflected x.
if (mostCurrent._powerup._tipo.equals("cobete")) { 
_pxref = _p.x;};
_b.DrawRegion2(mostCurrent._imgpowmini,(float) (_pxref-_ancho/(double)2),(float) (_p.y-_ancho/(double)2),_ancho,_alto);
 };
 };
// The tint is restored after each dot so later draws are not faded.
_b.SetColorRGBA((float) (1),(float) (1),(float) (1),(float) (1));
 }
// Stored for the next frame's smoothing.
_xapuntadoanterior = _xapuntado;
_yapuntadoanterior = _yapuntado;
return "";
}
public static int  _dimenivelmaximo() throws Exception{
anywheresoftware.b4a.objects.collections.List _lst = null;
int _i = 0;
int _contador = 0;
_lst = File.ListFiles(File.getDirAssets());
final int limit22 = (int) (_lst.getSize()-1);
for (_i = 0; _i <= limit22; _i++) {
// This counts asset names starting with the literal prefix "niveles\lvl", backslash included.
if (BA.ObjectToString(_lst.Get(_i)).startsWith("niveles\\lvl")) { 
_contador = (int) (_contador+1);
 };
 }
return _contador;
}
public static int  _dimeresolucionvertical(int _coor) throws Exception{
int _difa = 0;
int _difb = 0;
int _difc = 0;
// picks the nearest of the known vertical resolutions
_difa = (int) (_coor-1150);
_difb = (int) (_coor-1280);
_difc = (int) (_coor-1442);
// This picks the nearest of 1150, 1280 and 1442. A tie falls through to the last branch. For
// example, 1200 gives distances 50, 80 and 242, so it counts as a tablet and returns 1280. These
// flags are only ever set here, never cleared.
if (Common.Abs(_difa)<Common.Abs(_difb) && Common.Abs(_difa)<Common.Abs(_difc)) { 
_establet = true;
_tipodispositivo = _tipo_tablet;
return (int) (1280);
 }else if(Common.Abs(_difb)<Common.Abs(_difa) && Common.Abs(_difb)<Common.Abs(_difc)) { 
_tipodispositivo = _tipo_movil_antiguo;
return (int) (1280);
 }else {
_esmovil = true;
_tipodispositivo = _tipo_movil;
return (int) (1442);
 }
}
public static String  _ejecutasonido(anywheresoftware.b4a.libgdx.audio.lgSound _so) throws Exception{
// Playback is sent through CallSubUI by sub name, so the string must match the sub's name.
mostCurrent._lgdx.CallSubUI(mostCurrent.activityBA,"ejecutaSonidoUIsimple",(Object)(_so));
return "";
}
public static String  _ejecutasonidobolafinal() throws Exception{
int _f = 0;
anywheresoftware.b4a.libgdx.audio.lgSound _sonido = null;
// Rnd gives 1 to 7, so pop1 plays 5 times in 7 and the other two once in 7 each.
_f = Common.Rnd((int) (1),(int) (8));
_sonido = new anywheresoftware.b4a.libgdx.audio.lgSound();
switch (_f) {
case 1: case 2: case 3: case 4: case 5:
_sonido = mostCurrent._sonidopop1;
 break;
case 6:
_sonido = mostCurrent._sonidopop2;
 break;
case 7:
_sonido = mostCurrent._sonidopop3;
 break;
}
_ejecutasonidovol(_sonido,(float) (0.5));
return "";
}
public static String  _ejecutasonidodinamico(anywheresoftware.b4a.libgdx.audio.lgSound _so,float _vol,float _altaposibilidad,float _bajaposibilidad) throws Exception{
// Rnd excludes its upper bound, so the pitch is an integer from [first, second) divided by 100.
// For example, 80 and 120 give 0.80 to 1.19.
_uipitch = (float) (Common.Rnd((int) (_altaposibilidad),(int) (_bajaposibilidad))/(double)100);
if (_uipitch==0) { 
_uipitch = (float) (1);};
// Only the top of the volume is clamped.
if (_vol>1) { 
_vol = (float) (1);};
// Pitch and volume reach the UI sub through shared statics rather than arguments, so it plays with
// whatever values are set when it runs.
_uivolumen = _vol;
mostCurrent._lgdx.CallSubUI(mostCurrent.activityBA,"ejecutaSonidoUI",(Object)(_so));
return "";
}
public static String  _ejecutasonidoui(anywheresoftware.b4a.libgdx.audio.lgSound _so) throws Exception{
// Sound is checked when the sound actually plays, not when it was requested.
if (_soundon) { 
_so.Play3(_uivolumen,_uipitch,(float) (0));};
return "";
}
public static String  _ejecutasonidouisimple(anywheresoftware.b4a.libgdx.audio.lgSound _so) throws Exception{
if (_soundon) { 
_so.Play();};
return "";
}
public static String  _ejecutasonidovol(anywheresoftware.b4a.libgdx.audio.lgSound _so,float _vol) throws Exception{
_uipitch = (float) (1);
_uivolumen = _vol;
// A zero volume skips the UI call entirely.
if (_vol==0) { 
return "";};
mostCurrent._lgdx.CallSubUI(mostCurrent.activityBA,"ejecutaSonidoUI",(Object)(_so));
return "";
}
public static int  _eliminacercanas(com.badlogic.gdx.math.Vector2 _p) throws Exception{
int _cuantima = 0;
cpelota _o = null;
anywheresoftware.b4a.BA.IterableList group6;
int index6;
int groupLen6;
// The match list is emptied and the bomb flag set before scanning, so the two flags always say
// which kind of removal filled _lstmatch.
mostCurrent._lstmatch.Initialize();
_fuebomba = true;
_fuecolor = false;
group6 = mostCurrent._lstpelotas;
groupLen6 = group6.getSize();
// marks every ball close to the blast point, except color 5
for (index6 = 0;index6<groupLen6;index6++){
_o = (cpelota)(group6.Get(index6));
// The distance is in the same units as the ball positions. Color 5 is never caught by a blast.
// Balls outside the radius get _procesado cleared so stale marks do not leak into the match.
if (_o._character.getPosition().dst(_p)<1.5 && _o._color!=5) { 
_cuantima = (int) (_cuantima+1);
_o._procesado = true;
mostCurrent._lstmatch.Add(_o);
 }else {
_o._procesado = false;
 };
 }
return _cuantima;
}
public static int  _eliminacolor(int _c) throws Exception{
int _cuantima = 0;
cpelota _o = null;
anywheresoftware.b4a.BA.IterableList group9;
int index9;
int groupLen9;
_fuecolor = true;
_fuebomba = false;
mostCurrent._lstmatch.Initialize();
group9 = mostCurrent._lstpelotas;
groupLen9 = group9.getSize();
for (index9 = 0;index9<groupLen9;index9++){
_o = (cpelota)(group9.Get(index9));
if (_o._color==_c) { 
_cuantima = (int) (_cuantima+1);
_o._procesado = true;
mostCurrent._lstmatch.Add(_o);
 }else {
_o._procesado = false;
 };
 }
return _cuantima;
}
public static anywheresoftware.b4a.objects.collections.List  _eliminasueltas() throws Exception{
anywheresoftware.b4a.objects.collections.List _lstinicial = null;
int _i = 0;
cpelota _o = null;
cpelota _primera = null;
anywheresoftware.b4a.objects.collections.List _lst = null;
cpelota _a = null;
anywheresoftware.b4a.BA.IterableList group63;
int index63;
int groupLen63;
anywheresoftware.b4a.BA.IterableList group106;
int index106;
int groupLen106;
_lstinicial = new anywheresoftware.b4a.objects.collections.List();
_lstinicial.Initialize();
final int limit61 = (int) (mostCurrent._lstpelotas.getSize()-1);
for (_i = 0; _i <= limit61; _i++) {
_o = (cpelota)(mostCurrent._lstpelotas.Get(_i));
// Flags from an earlier match pass are cleared so they can act as the visited marks of this fill.
_o._procesado = false;
 }
// start from the balls in the top row
group63 = mostCurrent._lstpelotas;
groupLen63 = group63.getSize();
for (index63 = 0;index63<groupLen63;index63++){
_o = (cpelota)(group63.Get(index63));
if (_o._fila==1 && !_o._eliminada) { 
_o._procesado = true;
_lstinicial.Add(_o);
 };
 }
Common.LogImpl("48454157","total de pelotas en el techo de "+BA.NumberToString(_lstinicial.getSize()),0);
// grow the list with every neighbour still attached to the top row
final int limit68 = (int) (mostCurrent._lstpelotas.getSize()-1);
for (_i = 0; _i <= limit68; _i++) {
if (_i<_lstinicial.getSize()) { 
_primera = (cpelota)(_lstinicial.Get(_i));
if (_primera._procesado) { 
_lst = _vecinos(_primera);
group106 = _lst;
groupLen106 = group106.getSize();
for (index106 = 0;index106<groupLen106;index106++){
_a = (cpelota)(group106.Get(index106));
if (!_a._procesado) { 
_a._procesado = true;
_lstinicial.Add(_a);
 };
 }
 };
 };
 }
Common.LogImpl("48454175","acabando con un total de pelotas en el techo de "+BA.NumberToString(_lstinicial.getSize()),0);
return _lstinicial;
}
/**
 * Timeline: 0 to 1 s, full background and camera offset 10. 1 to 2 s, the offset eases from 10 to
 * 0. 2 to 3 s, the background fades with alpha 3 - t (at t = 2.5, alpha is 0.5). After that the
 * effect ends with offset 0.
 */
public static String  _enfoquetick(float _dt,anywheresoftware.b4a.libgdx.graphics.lgSpriteBatch _b) throws Exception{
if (_enfocando) { 
_tenfoque = (float) (_tenfoque+_dt);
if (_tenfoque<1) { 
_enfoque = (float) (1);
_offsetcamarainicio = (float) (10);
 }else if(_tenfoque<2) { 
_enfoque = (float) (1);
_offsetcamarainicio = (float) (10-mostCurrent._interpolador.apply(_tenfoque-1)*10);
 }else if(_tenfoque<3) { 
_enfoque = (float) (3-_tenfoque);
 }else if(_tenfoque>2) { 
_enfocando = false;
_offsetcamarainicio = (float) (0);
 };
_b.SetColorRGBA((float) (1),(float) (1),(float) (1),_enfoque);
_b.DrawRegion(mostCurrent._imgfondo,(float) (0),(float) (0));
_b.SetColorRGBA((float) (1),(float) (1),(float) (1),(float) (1));
 };
return "";
}
public static String  _escondepowerups() throws Exception{
mostCurrent._botonpowbomba._esconde();
mostCurrent._botonpowbola._esconde();
mostCurrent._botonpowcobete._esconde();
return "";
}
}

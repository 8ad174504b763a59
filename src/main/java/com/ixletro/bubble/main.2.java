package com.ixletro.bubble;

import android.app.Activity;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.libgdx.audio.lgMusic;
import anywheresoftware.b4a.libgdx.box2d.lgWorld;
import anywheresoftware.b4a.libgdx.graphics.lgBitmapFont;
import anywheresoftware.b4a.libgdx.graphics.lgSprite;
import anywheresoftware.b4a.libgdx.graphics.lgTextureRegion;
import anywheresoftware.b4a.libgdx.maps.lgTmxMapLoader;
import anywheresoftware.b4a.objects.collections.List;
import com.badlogic.gdx.maps.MapLayer;
import com.badlogic.gdx.maps.MapObject;
import com.badlogic.gdx.maps.objects.PolygonMapObject;
import com.badlogic.gdx.maps.objects.PolylineMapObject;
import com.badlogic.gdx.maps.objects.RectangleMapObject;
import com.badlogic.gdx.maps.tiled.TiledMap;
import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;
import com.badlogic.gdx.maps.tiled.tiles.StaticTiledMapTile;
import com.badlogic.gdx.math.Vector2;

public class main extends Activity implements B4AActivity{

	public cescena _escenajuego;
	public cescena _escenaniveles;
	public static int _nivelesbola;
	public static int _nivelesbomba;
	public static int _nivelescobete;
	public static int _num_mapas;
	public static int _total_mapas;
	public static int _ultimo_nivel;
	public static int _numniveles;
	public cbarra _barranivel;
	public static int _nivelactual;
	public static boolean _colisioninicio;
	public static boolean _nivelbloqueado;
	public static int _cuentacombo;
	public static int _dinerofaseactual;
	public cbotonpow _botonpowbomba;
	public cbotonpow _botonpowbola;
	public cbotonpow _botonpowcobete;
	/**
	 * 1-based selection screen numbers, in the order the screens are stacked.
	 */
	public static int _mapa[];
	/**
	 * Background number for each level, 1-based. The range it falls in picks the music and the
	 * sprite used for ball colour 5.
	 */
	public static int _fondosmapa[];
	public static float _xinicio;
	public static float _yinicio;
	public static float _coornieveinicio;
	public static float _coornievefin;
	public static float _anchonivel;
	public static float _altonivel;
	public static float _alturamapa;
	public static float _anchocamara;
	public static float _altocamara;
	public static int _puntos3estrellas;
	public static float _tile_width;
	public static int _anchopx;
	public static int _altopx;
	public lgBitmapFont _fuentefaltan;
	public lgTextureRegion _imgfondo;
	public lgTextureRegion _imgfondoblur;
	public lgWorld _world;
	public List _lstpelotas;
	/**
	 * One world position per grid cell of the level, in scan order.
	 */
	public List _lstcentros;
	public lgSprite _sprpelotasimple[];
	public List _lstpelotasfinales;
	public TiledMap _nivel;
	public TiledMapTileLayer _capatiles;
	public static float _unit_scale;
	public MapLayer _capacolisiones;
	public MapLayer _capaobjetos;
	public List _lstrectangulos;
	public cpelota _pelotaactiva;
	public cpelota _pelotareserva;
	public static boolean _haypelotaencentro;
	public static boolean _puedodisparar;
	public static int _pelotasfaltan;
	public static String _pelotasfaltanstr = "";
	public static boolean _contacto;
	public static float _tcontacto;
	public static int _tipodispositivo;
	public static int _tipo_movil;
	public _tdatospartida _datospartida;
	public static boolean _bolamas;
	public static boolean _apuntando;
	public static boolean _haypowerup;
	public static boolean _lanzadocobete;
	public static boolean _contactobomba;
	public static boolean _contactocolor;
	public static boolean _explotando;
	public static boolean _explotandosobrantes;
	public static float _texplotandosobrantes;
	public static float _tidle;
	public lgTextureRegion _imgestela;

	public static main mostCurrent;
	public static BA processBA;

// Picks the level music from the range the level's background falls in.
public static String _cargamusicanivel(int _num) throws Exception{
lgMusic _music = null;
int _num_musica = 0;
_music = new lgMusic();
// Background ranges map to tracks: 10-19 uses 2, 20-29 uses 3, 30-39 uses 4, 40-49 uses 5, and
// anything else uses 1. Background 27 loads musnivel3.ogg.
if (_fondosmapa[_num]>=10 && _fondosmapa[_num]<20) { 
_num_musica = (int) (2);}
else if(_fondosmapa[_num]>=20 && _fondosmapa[_num]<30) { 
_num_musica = (int) (3);}
else if(_fondosmapa[_num]>=30 && _fondosmapa[_num]<40) { 
_num_musica = (int) (4);}
else if(_fondosmapa[_num]>=40 && _fondosmapa[_num]<50) { 
_num_musica = (int) (5);}
else {
_num_musica = (int) (1);};
_music.Initialize(processBA,"musnivel"+BA.NumberToString(_num_musica)+".ogg","");
_music.setVolume((float) (1));
// The track loops until the next level replaces it.
_music.setLooping(anywheresoftware.b4a.keywords.Common.True);
// The previous track is disposed before its reference is replaced, otherwise it would be
// unreachable and never released.
if (mostCurrent._musnivel.IsInitialized()) { 
mostCurrent._musnivel.dispose();};
mostCurrent._musnivel = _music;
return "";
}
public static String  _carganivel(int _num) throws Exception{
int _colisionlayer = 0;
RectangleMapObject _rmap = null;
RectangleMapObject _centro = null;
TiledMapTileLayer.Cell _celda = null;
StaticTiledMapTile _statictile = null;
float _px = 0f;
float _py = 0f;
cpelota _tmppelota = null;
Vector2 _tmpcentro = null;
lgTmxMapLoader _loader = null;
MapObject _co = null;
Object _pelotasrestantes = null;
Object _puntosrestantes = null;
int _cuentapelotas = 0;
int _colorpelota = 0;
int _r = 0;
int _c = 0;
mostCurrent._imgfondo = _crearegion("fondos\\fondo"+BA.NumberToString(_fondosmapa[_num])+".png");
mostCurrent._imgfondoblur = _crearegion("fondos\\fondo"+BA.NumberToString(_fondosmapa[_num])+"b.png");
// The lists are only created when missing, not emptied, so any earlier contents carry over.
if (mostCurrent._lstrectangulos.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._lstrectangulos.Initialize();};
if (mostCurrent._lstpelotas.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._lstpelotas.Initialize();};
if (mostCurrent._lstcentros.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._lstcentros.Initialize();};
if (mostCurrent._lstpelotasfinales.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._lstpelotasfinales.Initialize();};
mostCurrent._pelotaactiva = (cpelota) (anywheresoftware.b4a.keywords.Common.Null);
mostCurrent._pelotareserva = (cpelota) (anywheresoftware.b4a.keywords.Common.Null);
_haypelotaencentro = anywheresoftware.b4a.keywords.Common.False;
_puedodisparar = anywheresoftware.b4a.keywords.Common.True;
_haypowerup = anywheresoftware.b4a.keywords.Common.False;
_lanzadocobete = anywheresoftware.b4a.keywords.Common.False;
_muestrapowerups();
mostCurrent._barranivel._reset();
_nivelactual = _num;
_colisioninicio = anywheresoftware.b4a.keywords.Common.False;
_nivelbloqueado = anywheresoftware.b4a.keywords.Common.False;
_explotando = anywheresoftware.b4a.keywords.Common.False;
_cuentacombo = (int) (0);
_dinerofaseactual = (int) (0);
_texplotandosobrantes = (float) (0);
_tidle = (float) (0);
_explotandosobrantes = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._fuentefaltan.SetColorRGBA((float) (1),(float) (1),(float) (1),(float) (1));
_loader = new lgTmxMapLoader();
mostCurrent._nivel = _loader.Initialize2("niveles\\lvl"+BA.NumberToString(_num)+".tmx");
mostCurrent._capatiles = (TiledMapTileLayer) (mostCurrent._nivel.getLayers().Get2("tiles"));
mostCurrent._capacolisiones = (MapLayer) (mostCurrent._nivel.getLayers().Get2("colisiones"));
mostCurrent._capaobjetos = (MapLayer) (mostCurrent._nivel.getLayers().Get2("objetos"));
_rmap = new RectangleMapObject();
anywheresoftware.b4a.keywords.Common.LogImpl("46946861","total colisiones: "+BA.NumberToString(mostCurrent._capacolisiones.getObjects().getCount()),0);
anywheresoftware.b4a.keywords.Common.LogImpl("46946862","total objetos: "+BA.NumberToString(mostCurrent._capaobjetos.getObjects().getCount()),0);
anywheresoftware.b4a.keywords.Common.LogImpl("46946863","alto del mapa:"+BA.NumberToString(mostCurrent._capatiles.getHeight()),0);
// Builds the physics shapes of the collision layer
{
final int step69 = 1;
final int limit69 = (int) (mostCurrent._capacolisiones.getObjects().getCount()-1);
for (_colisionlayer = (int) (0) ; (step69 > 0 && _colisionlayer <= limit69) || (step69 < 0 && _colisionlayer >= limit69); _colisionlayer = ((int)(0 + _colisionlayer + step69))) {
_co = new MapObject();
_co = (MapObject)(mostCurrent._capacolisiones.getObjects().Get(_colisionlayer));
if (_co instanceof RectangleMapObject) { 
_rmap = (RectangleMapObject)(_co);
// Map coordinates are in map pixels and are scaled by _unit_scale into world units before the
// physics body is made.
_crearectangulo(_rmap.getRectangle().x*_unit_scale,_rmap.getRectangle().y*_unit_scale,_rmap.getRectangle().width*_unit_scale,_rmap.getRectangle().height*_unit_scale,anywheresoftware.b4a.keywords.Common.False,"");
 }else if(_co instanceof PolygonMapObject) { 
anywheresoftware.b4a.keywords.Common.LogImpl("46946875","es un poligono",0);
_creapoligono((PolygonMapObject)(_co),"");
 }else if(_co instanceof PolylineMapObject) { 
anywheresoftware.b4a.keywords.Common.LogImpl("46946879","es una linea",0);
// Polylines without a name are built with an empty name.
if (_co.getName()!= null) { 
_creapolyline((PolylineMapObject)(_co),_co.getName());
 }else {
_creapolyline((PolylineMapObject)(_co),"");
 };
 };
 }
};
_centro = new RectangleMapObject();
_centro = (RectangleMapObject)(mostCurrent._capaobjetos.getObjects().Get2("centro"));
_xinicio = (float) (_centro.getRectangle().x*_unit_scale);
_yinicio = _centro.getRectangle().y;
_xinicio = (float) (3);
if (_tipodispositivo==_tipo_movil) { 
anywheresoftware.b4a.keywords.Common.LogImpl("46946901","voy a probar resolucion vertical de "+BA.NumberToString(((_anchopx*_altocamara)/(double)_anchocamara)),0);
// Moves the launcher height with the screen's vertical resolution
_yinicio = (float) (3.15F+0.099999905F*((_anchopx*_altocamara/(double)_anchocamara)-1539)/(double)-16);
 }else {
_yinicio = (float) (3.15);
 };
anywheresoftware.b4a.keywords.Common.LogImpl("46946907","centro en x:"+BA.NumberToString(_xinicio)+", y: "+BA.NumberToString(_yinicio),0);
anywheresoftware.b4a.keywords.Common.LogImpl("46946908","Hemos cargao!",0);
// 30 balls is the default when the map has no "pelotasNivel" property.
_pelotasfaltan = (int) (30);
_pelotasrestantes = mostCurrent._nivel.getProperties().Get("pelotasNivel");
if (_pelotasrestantes!= null) { 
_pelotasfaltan = (int) (BA.ObjectToNumber(_pelotasrestantes));};
anywheresoftware.b4a.keywords.Common.LogImpl("46946918","Hemos leido las pelotas del nivel: "+BA.NumberToString(_pelotasfaltan),0);
_pelotasfaltanstr = BA.NumberToString(_pelotasfaltan);
// 100 points is the default when the map has no "puntos3estrellas" property.
_puntos3estrellas = (int) (100);
_puntosrestantes = mostCurrent._nivel.getProperties().Get("puntos3estrellas");
if (_puntosrestantes!= null) { 
_puntos3estrellas = (int) (BA.ObjectToNumber(_puntosrestantes));};
anywheresoftware.b4a.keywords.Common.LogImpl("46946929","Hemos leido los puntos del nivel: "+BA.NumberToString(_puntos3estrellas),0);
_cuentapelotas = (int) (0);
{
final int step93 = 1;
final int limit93 = (int) (mostCurrent._capatiles.getHeight()-1);
for (_r = (int) (0) ; (step93 > 0 && _r <= limit93) || (step93 < 0 && _r >= limit93); _r = ((int)(0 + _r + step93))) {
anywheresoftware.b4a.keywords.Common.LogImpl("46946938","fila "+BA.NumberToString(_r),0);
{
final int step97 = 1;
final int limit97 = (int) (mostCurrent._capatiles.getWidth()-1);
for (_c = (int) (0) ; (step97 > 0 && _c <= limit97) || (step97 < 0 && _c >= limit97); _c = ((int)(0 + _c + step97))) {
_celda = mostCurrent._capatiles.getCell(_c,_r);
_tmpcentro = new Vector2();
// Hexagonal grid: even and odd rows are offset by half a tile
if (_r%2==0) { 
// With a tile width of 1, column 0 is centred at 1.0 on even rows and 0.5 on odd rows.
_px = (float) ((_tile_width+_c*_tile_width));
 }else {
_px = (float) ((_c*_tile_width+_tile_width/(double)2));
 };
_py = (float) ((_r*_tile_width+_tile_width/(double)2));
// Rows nearer r = 0 are raised more. With a height of 10, r = 0 gains 0.3 and r = 9 gains 0.03.
_py = (float) (_py+(mostCurrent._capatiles.getHeight()-_r)*0.03);
_tmpcentro.Set(_px,_py);
anywheresoftware.b4a.keywords.Common.LogImpl("46946952","creo un centro en: x: "+BA.NumberToString(_px)+", y: "+BA.NumberToString(_py),0);
// A centre is stored for every cell, empty or not, but a ball is only made where the cell has a
// tile.
if (_celda!= null && _celda.getTile()!= null) { 
_statictile = (StaticTiledMapTile)(_celda.getTile());
anywheresoftware.b4a.keywords.Common.LogImpl("46946955","creo una pelota: "+BA.NumberToString(_statictile.getId())+". x: "+BA.NumberToString(_c)+", y: "+BA.NumberToString(_r),0);
_tmppelota = new cpelota();
_tmppelota._initialize(processBA);
// Tile ids start at 1, so id 1 is colour 0.
_colorpelota = (int) (_statictile.getId()-1);
// Some backgrounds use another sprite for ball colour 5
if (_fondosmapa[_num]>=30 && _fondosmapa[_num]<40 && _colorpelota==5) { 
// On backgrounds 30-39 colour 5 uses sprite 6, and on 40-49 it uses sprite 7. The logical colour
// passed to _crea stays id - 1.
_colorpelota = _statictile.getId();}
else if(_fondosmapa[_num]>=40 && _fondosmapa[_num]<50 && _colorpelota==5) { 
_colorpelota = (int) (_colorpelota+2);};
_tmppelota._crea(mostCurrent._world,_px,_py,mostCurrent._sprpelotasimple[_colorpelota],(int) (_statictile.getId()-1),anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,mostCurrent._imgestela);
// _fila counts down from the layer height. With a height of 12, r = 0 gets 12 and r = 11 gets 1.
_tmppelota._fila = (int) (mostCurrent._capatiles.getHeight()-_r);
// Ids follow scan order, bottom row first and left to right, and count only cells holding a ball.
_tmppelota._idpelota = _cuentapelotas;
anywheresoftware.b4a.keywords.Common.LogImpl("46946970","id pelota añadida: "+BA.NumberToString(_tmppelota._idpelota)+" en fila "+BA.NumberToString(_tmppelota._fila),0);
_cuentapelotas = (int) (_cuentapelotas+1);
mostCurrent._lstpelotas.Add((Object)(_tmppelota));
 };
mostCurrent._lstcentros.Add((Object)(_tmpcentro));
 }
};
 }
};
// Level 2 always starts with colours 1 and 3. Every other level takes both from _generacolorbola.
if (_num!=2) { 
_creabola(_generacolorbola());
_creabolareserva(_generacolorbola(),anywheresoftware.b4a.keywords.Common.False);
 }else {
_creabola((int) (1));
_creabolareserva((int) (3),anywheresoftware.b4a.keywords.Common.False);
 };
_bolamas = anywheresoftware.b4a.keywords.Common.False;
_contacto = anywheresoftware.b4a.keywords.Common.False;
_tcontacto = (float) (0);
_contactobomba = anywheresoftware.b4a.keywords.Common.False;
_contactocolor = anywheresoftware.b4a.keywords.Common.False;
_apuntando = anywheresoftware.b4a.keywords.Common.False;
_addenfoque();
_cargapowerups(_num);
mostCurrent._escenajuego._pontexto("monedas",BA.NumberToString(mostCurrent._datospartida.dinero));
_cargamusicanivel(_num);
// Level size in world units is the tile count times _tile_width. For example, 11 tiles of 0.5 give
// 5.5.
_anchonivel = (float) (BA.ObjectToNumber(mostCurrent._nivel.getProperties().Get("width"))*_tile_width);
_altonivel = (float) (BA.ObjectToNumber(mostCurrent._nivel.getProperties().Get("height"))*_tile_width);
return "";
}
public static String  _cargapowerups(int _numnivel) throws Exception{
int _nivelquemepongo = 0;
// The power-up counts are indexed 0 bomb, 1 ball, 2 rocket.
mostCurrent._botonpowbomba._setnumero(mostCurrent._datospartida.powerups[(int) (0)]);
mostCurrent._botonpowbola._setnumero(mostCurrent._datospartida.powerups[(int) (1)]);
mostCurrent._botonpowcobete._setnumero(mostCurrent._datospartida.powerups[(int) (2)]);
mostCurrent._botonpowbomba._rebaja();
mostCurrent._botonpowbola._rebaja();
mostCurrent._botonpowcobete._rebaja();
_nivelquemepongo = mostCurrent._escenaniveles._sacaultimonivel();
anywheresoftware.b4a.keywords.Common.LogImpl("47077903","numNivel "+BA.NumberToString(_numnivel),0);
anywheresoftware.b4a.keywords.Common.LogImpl("47077904","nivelMax "+BA.NumberToString(_nivelquemepongo),0);
anywheresoftware.b4a.keywords.Common.LogImpl("47077905","NIVELESBOMBA"+BA.NumberToString(_nivelesbomba),0);
// A power-up stays locked until its unlock level has been passed, except on that level itself
mostCurrent._botonpowbola._bloqueado = (_nivelesbola>=_nivelquemepongo && _numnivel!=_nivelesbola);
mostCurrent._botonpowbomba._bloqueado = (_nivelesbomba>=_nivelquemepongo && _numnivel!=_nivelesbomba);
mostCurrent._botonpowcobete._bloqueado = (_nivelescobete>=_nivelquemepongo && _numnivel!=_nivelescobete);
return "";
}
// Reads the level points of every selection screen and stacks the screens on top of each other.
public static String  _cargapuntosmapa() throws Exception{
int _cuentaniveles = 0;
int _cuentacoor = 0;
Vector2 _coor[][] = null;
float _posicionx = 0f;
float _posiciony = 0f;
int _numnivel = 0;
int _fondomapa[][] = null;
int _numcoorporpantalla[] = null;
int _t = 0;
int _primernivelsinfondo = 0;
int _ultimonivelsinfondo = 0;
MapLayer _capniveles = null;
lgTmxMapLoader _loader = null;
MapObject _coorniveles = null;
RectangleMapObject _rmap = null;
float _altura = 0f;
int _rt = 0;
int _cl = 0;
int _ph = 0;
mostCurrent._nivel = new TiledMap();
_capniveles = new MapLayer();
// Each selection screen has room for 20 level points.
_coor = new Vector2[_num_mapas][];
{
int d0 = _coor.length;
int d1 = 20;
for (int i0 = 0;i0 < d0;i0++) {
_coor[i0] = new Vector2[d1];
for (int i1 = 0;i1 < d1;i1++) {
_coor[i0][i1] = new Vector2();
}
}
}
;
_fondomapa = new int[_num_mapas][];
{
int d0 = _fondomapa.length;
int d1 = 20;
for (int i0 = 0;i0 < d0;i0++) {
_fondomapa[i0] = new int[d1];
}
}
;
_numcoorporpantalla = new int[_num_mapas];
;
{
final int step62 = 1;
final int limit62 = (int) (_num_mapas-1);
_cuentaniveles = (int) (0) ;
for (;_cuentaniveles <= limit62 ;_cuentaniveles = _cuentaniveles + step62 ) {
_loader = new lgTmxMapLoader();
mostCurrent._nivel = _loader.Initialize2("seleccion/seleccion"+BA.NumberToString((_cuentaniveles+1))+".tmx");
_capniveles = (MapLayer) (mostCurrent._nivel.getLayers().Get2("niveles"));
{
final int step68 = 1;
final int limit68 = (int) (_capniveles.getObjects().getCount()-1);
_cuentacoor = (int) (0) ;
for (;_cuentacoor <= limit68 ;_cuentacoor = _cuentacoor + step68 ) {
_coorniveles = new MapObject();
_coorniveles = (MapObject)(_capniveles.getObjects().Get(_cuentacoor));
_rmap = new RectangleMapObject();
// Every object in the "niveles" layer must be a rectangle, or this cast throws.
_rmap = (RectangleMapObject)(_coorniveles);
_posicionx = _rmap.getRectangle().x;
_posiciony = _rmap.getRectangle().y;
_numnivel = (int) (BA.ObjectToNumber(_rmap.getProperties().Get("numNivel")));
// numNivel must be from 1 to 20, the size of each screen's row, or the index goes out of bounds.
_coor[_cuentaniveles] [(int) (_numnivel-1)].x = _posicionx;
_coor[_cuentaniveles] [(int) (_numnivel-1)].y = _posiciony;
_fondomapa[_cuentaniveles] [_numnivel-1] = (int) (BA.ObjectToNumber(_rmap.getProperties().Get("fondo")));
 }
};
// Stores how many level points this screen has. This count later bounds the stacking loop.
_numcoorporpantalla[_cuentaniveles] = _capniveles.getObjects().getCount();
 }
};
_altura = (float) (0);
_t = (int) (0);
_primernivelsinfondo = (int) (0);
_ultimonivelsinfondo = (int) (0);
{
final int step89 = 1;
final int limit89 = (int) (_total_mapas-1);
_rt = (int) (0) ;
for (;_rt <= limit89 ;_rt = _rt + step89 ) {
// _mapa holds 1-based screen numbers in display order for _total_mapas entries. _cl is the last
// level index on that screen.
_cl = (int) (_numcoorporpantalla[_mapa[_rt]-1]-1);
{
final int step92 = 1;
// The points are read as levels 1..count, so numNivel on a screen must run from 1 without gaps. A
// gap leaves a default (0,0) vector in its place.
final int limit92 = _cl;
_ph = (int) (0) ;
for (;(step92 > 0 && _ph <= limit92) || (step92 < 0 && _ph >= limit92) ;_ph = ((int)(0 + _ph + step92)) ) {
// _puntosmapa and _fondosmapa are 1-based, so slot 0 is never filled here. Level n of the whole
// map is stored at index n.
mostCurrent._puntosmapa[_t+1].x = _coor[_mapa[_rt]-1] [_ph].x;
// Each screen's points are shifted up by the summed height of the screens placed before it. If the
// first screen is 2048 high, the second screen's points get +2048.
mostCurrent._puntosmapa[_t+1].y = (float) (_coor[_mapa[_rt]-1] [_ph].y+_altura);
_fondosmapa[_t+1] = _fondomapa[_mapa[_rt]-1] [_ph];
// Remembers the first and last level with a background in the 10-19 range
if (_fondosmapa[_t+1]>=10 && _fondosmapa[_t+1]<20) { 
// Zero means no such level has been seen yet. If none exists, both snow limits below read index 0.
if (_primernivelsinfondo==0) { 
_primernivelsinfondo = (int) (_t+1);};
_ultimonivelsinfondo = (int) (_t+1);
 };
_t = (int) (_t+1);
 }
};
// The next screen starts above this one's background image.
_altura = (float) (_altura+mostCurrent._imgfondomapa[_mapa[_rt]-1].getRegionHeight());
 }
};
_coornievefin = mostCurrent._puntosmapa[_ultimonivelsinfondo].y;
_coornieveinicio = mostCurrent._puntosmapa[_primernivelsinfondo].y;
anywheresoftware.b4a.keywords.Common.LogImpl("47340091","la nieve va a ir desde "+BA.NumberToString(_coornievefin)+" hasta "+BA.NumberToString(_coornieveinicio),0);
_ultimo_nivel = _dimenivelmaximo();
anywheresoftware.b4a.keywords.Common.LogImpl("47340094","niveles que tenemos hechos: "+BA.NumberToString(_ultimo_nivel),0);
// _numniveles is the total count of level points placed on all screens.
_numniveles = _t;
_alturamapa = (float) (_altura-mostCurrent._imgfondomapa[_mapa[_rt-1]-1].getRegionHeight());
// The top scroll limit is 80% of the screen height below the last finished level's point.
_alturamapa = (float) (mostCurrent._puntosmapa[_ultimo_nivel].y-_altopx*0.8);
anywheresoftware.b4a.keywords.Common.LogImpl("47340099","numNiveles = "+BA.NumberToString(_numniveles),0);
return "";
}
}

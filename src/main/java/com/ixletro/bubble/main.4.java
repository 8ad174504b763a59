package com.ixletro.bubble;

import android.app.Activity;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.libgdx.audio.lgSound;
import anywheresoftware.b4a.libgdx.box2d.lgWorld;
import anywheresoftware.b4a.libgdx.graphics.lgSprite;
import anywheresoftware.b4a.libgdx.graphics.lgTexture;
import anywheresoftware.b4a.libgdx.graphics.lgTextureRegion;
import anywheresoftware.b4a.objects.collections.List;

public class main extends Activity implements B4AActivity{
	public static main mostCurrent;
	public static BA processBA;

public lgWorld _world = null;
public cescena _escenaniveles = null;
public static float _tdestello = 0f;
public List _lstpelotas = null;
public static boolean _haypelotaencentro = false;
public lgSprite[] _sprpelotasimple = null;
public static float _unit_scale = 0f;
public static float _xinicio = 0f;
public static float _yinicio = 0f;
public List _lstpelotasfinales = null;
public cpelota _pelotaactiva = null;
public cpelota _pelotareserva = null;
public _tdatospartida _datospartida = null;
public lgSound _sonidolanzamiento = null;
public lgSound _sonidoreserva = null;
public static keyvaluestore _kvs = null;
public lgTextureRegion _imgestela = null;
public static String  _checkreserva() throws Exception{
boolean[] _acolor = null;
cpelota _pelota = null;
int _i = 0;
int _colorreserva = 0;
// One flag per colour 0 to 4; every flag starts false.
_acolor = new boolean[(int) (5)];
;
{
final int step = 1;
final int limit = (int) (4);
_i = (int) (0) ;
for (;_i <= limit ;_i = _i + step ) {
_acolor[_i] = anywheresoftware.b4a.keywords.Common.False;
 }
};
// With no resting balls there is nothing to compare against, so the reserve keeps its colour.
if (mostCurrent._lstpelotas.getSize()==0) { 
if (true) return "";};
// Mark which colours are still present among the resting balls
{
final BA.IterableList group = mostCurrent._lstpelotas;
final int groupLen = group.getSize()
;int index = 0;
;
for (; index < groupLen;index++){
_pelota = (cpelota)(group.Get(index));
// Falling balls are leaving the board and must not keep a colour alive.
if (_pelota._cayendo==anywheresoftware.b4a.keywords.Common.False) { 
// The bound check keeps colours of 5 or more out of the five-entry array.
if (_pelota._color<5 && _acolor[_pelota._color]==anywheresoftware.b4a.keywords.Common.False) { 
_acolor[_pelota._color] = anywheresoftware.b4a.keywords.Common.True;
 };
 };
 }
};
try { 
// The reserve ball gets a new colour if its colour is no longer on the board
if (_acolor[mostCurrent._pelotareserva._color]==anywheresoftware.b4a.keywords.Common.False) { 
_colorreserva = _generacolorbola();
mostCurrent._pelotareserva._cambiacolor(_colorreserva,mostCurrent._sprpelotasimple[_colorreserva]);
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("48716306","salvo un error al chequear cambio de color en reserva",0);
 };
return "";
}
public static String  _click() throws Exception{
_ejecutasonido(mostCurrent._sonidoclick);
return "";
}
// Converts the old data.dat save file into the key-value store and deletes it
public static String  _conviertekvs() throws Exception{
List _lista = null;
int _conta = 0;
int _i = 0;
_lista = new List();
_lista.Initialize();
mostCurrent._datospartida.Initialize();
// Layout read below: entry 0 is skipped, 1 to 4 are powerups, 5 version, 6 purchases, 7 videos,
// and 8 to 127 are the 120 levels, so the file needs at least 128 entries or Get throws.
_lista = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"data.dat");
// Money is set to a fixed amount, not read from the old file.
mostCurrent._datospartida.dinero = (int) (8820);
_conta = (int) (1);
{
final int step = 1;
final int limit = (int) (3);
_i = (int) (0) ;
for (;_i <= limit ;_i = _i + step ) {
mostCurrent._datospartida.powerups[_i] = (int) (BA.ObjectToNumber(_lista.Get((int) (_conta))));
_conta = (int) (_conta+1);
 }
};
mostCurrent._datospartida.version = (int) (BA.ObjectToNumber(_lista.Get((int) (_conta))));
_conta = (int) (_conta+1);
mostCurrent._datospartida.numCompras = (int) (BA.ObjectToNumber(_lista.Get((int) (_conta))));
_conta = (int) (_conta+1);
anywheresoftware.b4a.keywords.Common.LogImpl("46684698","hemos comprado "+BA.NumberToString(mostCurrent._datospartida.numCompras)+" elementos",0);
mostCurrent._datospartida.numVideos = (int) (BA.ObjectToNumber(_lista.Get((int) (_conta))));
_conta = (int) (_conta+1);
anywheresoftware.b4a.keywords.Common.LogImpl("46684701","hemos visto "+BA.NumberToString(mostCurrent._datospartida.numVideos)+" videos",0);
{
final int step = 1;
final int limit = (int) (119);
_i = (int) (0) ;
for (;_i <= limit ;_i = _i + step ) {
// _conta is 8 here, so level 0 comes from entry 8 and level 119 from entry 127.
mostCurrent._escenaniveles._niveles[_i] = (int) (BA.ObjectToNumber(_lista.Get((int) (_i+_conta))));
 }
};
anywheresoftware.b4a.keywords.Common.LogImpl("46684708","hemos terminado de cargar el viejo, generamos el nuevo",0);
_kvs._initialize(processBA,anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"data.kvs");
_kvs._put("dinero",(Object)(mostCurrent._datospartida.dinero));
anywheresoftware.b4a.keywords.Common.LogImpl("46684712","cargado dinero",0);
_metepowkvs();
anywheresoftware.b4a.keywords.Common.LogImpl("46684714","pillamos los powerups",0);
// The stored version is always 1, whatever the old file held.
_kvs._put("version",(Object)(1));
_meteniveleskvs();
anywheresoftware.b4a.keywords.Common.LogImpl("46684717","pillamos los niveles",0);
// Deleting comes last, so if any step above throws, data.dat survives and the conversion can run
// again.
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"data.dat");
return "";
}
public static String  _creabola(int _color) throws Exception{
com.ixletro.bubble.cpelota _nuevapelota = null;
// -1 means no ball: nothing is created and neither the active ball nor the centre flag changes.
if (_color==-1) { 
if (true) return "";};
_nuevapelota = new com.ixletro.bubble.cpelota();
_nuevapelota._initialize(processBA);
_nuevapelota._crea(mostCurrent._world,_xinicio,_yinicio,mostCurrent._sprpelotasimple[_color],_color,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False,mostCurrent._imgestela);
mostCurrent._pelotaactiva = _nuevapelota;
_haypelotaencentro = anywheresoftware.b4a.keywords.Common.True;
return "";
}
public static String  _creabolafinal() throws Exception{
com.ixletro.bubble.cpelotafinal _pf = null;
int _aleatorio = 0;
// Rnd excludes its upper bound, so the colour is 0 to 4.
_aleatorio = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (5));
_pf = new com.ixletro.bubble.cpelotafinal();
_pf._initialize(processBA);
_pf._crea(mostCurrent._world,_xinicio,_yinicio,mostCurrent._sprpelotasimple[_aleatorio],_aleatorio,mostCurrent._imgestela);
mostCurrent._lstpelotasfinales.Add((Object)(_pf));
_ejecutasonidovol(mostCurrent._sonidolanzamiento,(float) (0.25));
return "";
}
public static String  _creabolareserva(int _color,boolean _envivo) throws Exception{
com.ixletro.bubble.cpelota _reserva = null;
if (_color==-1) { 
if (true) return "";};
_reserva = new com.ixletro.bubble.cpelota();
// The sound plays only when the reserve appears during play.
if (_envivo==anywheresoftware.b4a.keywords.Common.True) { 
_ejecutasonido(mostCurrent._sonidoreserva);
 };
_reserva._initialize(processBA);
_reserva._crea(mostCurrent._world,_xinicio,_yinicio,mostCurrent._sprpelotasimple[_color],_color,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True,mostCurrent._imgestela);
if (_envivo==anywheresoftware.b4a.keywords.Common.False) { 
// When not created live, the ball skips its growing phase.
_reserva._creciendo = anywheresoftware.b4a.keywords.Common.False;};
// The previous reserve is only dereferenced here; its body is not destroyed.
mostCurrent._pelotareserva = _reserva;
return "";
}
public static String  _creapoligono(com.badlogic.gdx.maps.objects.PolygonMapObject _polygon,String _id) throws Exception{
com.badlogic.gdx.physics.box2d.PolygonShape _mosaico = null;
int _i = 0;
com.badlogic.gdx.physics.box2d.FixtureDef _defmosaico = null;
com.badlogic.gdx.physics.box2d.BodyDef _bdefmosaico = null;
float _x = 0f;
float _y = 0f;
com.badlogic.gdx.physics.box2d.Body _cuerpomosaico = null;
com.badlogic.gdx.physics.box2d.Fixture _fixturemosaico = null;
_mosaico = new com.badlogic.gdx.physics.box2d.PolygonShape();
// Scale the map vertices into world units
{
final int step = 1;
final int limit = (int) (_polygon.getPolygon().getVertices().length-1);
_i = (int) (0) ;
for (;_i <= limit ;_i = _i + step ) {
// Vertices are scaled in place on the map object's own array, so building twice from the same
// object scales them twice.
_polygon.getPolygon().getVertices()[_i] = (float) (_polygon.getPolygon().getVertices()[_i]*_unit_scale);
 }
};
_mosaico.Set2(_polygon.getPolygon().getVertices());
_defmosaico = new com.badlogic.gdx.physics.box2d.FixtureDef();
_defmosaico.shape = _mosaico;
_defmosaico.friction = (float) (0);
_defmosaico.restitution = (float) (0);
_bdefmosaico = new com.badlogic.gdx.physics.box2d.BodyDef();
// Static bodies do not move, so the collision geometry stays fixed.
_bdefmosaico.type = main.mostCurrent._world.BODYTYPE_Static;
_x = (float) (_polygon.getPolygon().getX()*_unit_scale);
_y = (float) (_polygon.getPolygon().getY()*_unit_scale);
_bdefmosaico.position.Set(_x,_y);
_cuerpomosaico = mostCurrent._world.CreateBody(_bdefmosaico);
_fixturemosaico = _cuerpomosaico.createFixture(_defmosaico);
anywheresoftware.b4a.keywords.Common.LogImpl("47471124","RX: "+BA.NumberToString(_x),0);
anywheresoftware.b4a.keywords.Common.LogImpl("47471125","id: "+_id,0);
_fixturemosaico.setUserData((Object)(_id));
// Box2D copies the shape into the fixture, so the shape can be disposed once the fixture exists.
_mosaico.dispose();
// Every created body is collected in _lstrectangulos.
mostCurrent._lstrectangulos.Add((Object)(_cuerpomosaico));
return "";
}
public static String  _creapolyline(com.badlogic.gdx.maps.objects.PolylineMapObject _polyline,String _id) throws Exception{
com.badlogic.gdx.physics.box2d.ChainShape _mosaico = null;
int _i = 0;
com.badlogic.gdx.physics.box2d.FixtureDef _defmosaico = null;
com.badlogic.gdx.physics.box2d.BodyDef _bdefmosaico = null;
float _x = 0f;
float _y = 0f;
com.badlogic.gdx.physics.box2d.Body _cuerpomosaico = null;
com.badlogic.gdx.physics.box2d.Fixture _fixturemosaico = null;
_mosaico = new com.badlogic.gdx.physics.box2d.ChainShape();
// Scale the map vertices into world units
{
final int step = 1;
final int limit = (int) (_polyline.getPolyline().getVertices().length-1);
_i = (int) (0) ;
for (;_i <= limit ;_i = _i + step ) {
_polyline.getPolyline().getVertices()[_i] = (float) (_polyline.getPolyline().getVertices()[_i]*_unit_scale);
 }
};
_mosaico.createChain(_polyline.getPolyline().getVertices());
_defmosaico = new com.badlogic.gdx.physics.box2d.FixtureDef();
_defmosaico.shape = _mosaico;
_defmosaico.friction = (float) (0);
// Full restitution makes balls bounce off lines, unlike polygons and rectangles, which use 0.
_defmosaico.restitution = (float) (1);
_bdefmosaico = new com.badlogic.gdx.physics.box2d.BodyDef();
_bdefmosaico.type = main.mostCurrent._world.BODYTYPE_Static;
_x = (float) (_polyline.getPolyline().getX()*_unit_scale);
_y = (float) (_polyline.getPolyline().getY()*_unit_scale);
_bdefmosaico.position.Set(_x,_y);
_cuerpomosaico = mostCurrent._world.CreateBody(_bdefmosaico);
_fixturemosaico = _cuerpomosaico.createFixture(_defmosaico);
// The "top" line is the ceiling and gets its own marker
if (_id.equals("top")) { 
// Lines carry integer user data while polygons and rectangles carry their id string, so contact
// handling must check the type.
_fixturemosaico.setUserData((Object)(2));
anywheresoftware.b4a.keywords.Common.LogImpl("47536664","CREAMOS CIELO",0);
 }else {
_fixturemosaico.setUserData((Object)(-1));
 };
_mosaico.dispose();
mostCurrent._lstrectangulos.Add((Object)(_cuerpomosaico));
return "";
}
public static String  _crearectangulo(float _x,float _y,float _ancho,float _alto,boolean _issensor,String _id) throws Exception{
com.badlogic.gdx.physics.box2d.PolygonShape _mosaico = null;
com.badlogic.gdx.math.Vector2[] _vector2 = null;
int _i = 0;
com.badlogic.gdx.physics.box2d.FixtureDef _defmosaico = null;
com.badlogic.gdx.physics.box2d.BodyDef _bdefmosaico = null;
com.badlogic.gdx.physics.box2d.Body _cuerpomosaico = null;
com.badlogic.gdx.physics.box2d.Fixture _fixturemosaico = null;
_mosaico = new com.badlogic.gdx.physics.box2d.PolygonShape();
_vector2 = new com.badlogic.gdx.math.Vector2[(int) (4)];
for (_i = 0;_i < _vector2.length;_i++) {
_vector2[_i] = new com.badlogic.gdx.math.Vector2();
}
;
// Corners start at (0,0), so (_x, _y) is the corner of the rectangle, not its centre.
_vector2[(int) (0)].Set((float) (0),(float) (0));
_vector2[(int) (1)].Set((float) (0),_alto);
_vector2[(int) (2)].Set(_ancho,_alto);
_vector2[(int) (3)].Set(_ancho,(float) (0));
_mosaico.Set(_vector2);
_defmosaico = new com.badlogic.gdx.physics.box2d.FixtureDef();
_defmosaico.shape = _mosaico;
_defmosaico.friction = (float) (0);
_defmosaico.restitution = (float) (0);
_defmosaico.isSensor = _issensor;
_bdefmosaico = new com.badlogic.gdx.physics.box2d.BodyDef();
_bdefmosaico.type = main.mostCurrent._world.BODYTYPE_Static;
_bdefmosaico.position.Set(_x,_y);
_cuerpomosaico = mostCurrent._world.CreateBody(_bdefmosaico);
// The id is set on both body and fixture, so either can be used to identify a contact.
_cuerpomosaico.setUserData((Object)(_id));
_fixturemosaico = _cuerpomosaico.createFixture(_defmosaico);
anywheresoftware.b4a.keywords.Common.LogImpl("47405587","RX: "+BA.NumberToString(_x),0);
anywheresoftware.b4a.keywords.Common.LogImpl("47405588","id: "+_id,0);
_fixturemosaico.setUserData((Object)(_id));
_mosaico.dispose();
mostCurrent._lstrectangulos.Add((Object)(_cuerpomosaico));
return "";
}
public static anywheresoftware.b4a.libgdx.graphics.lgTextureRegion  _crearegion(String _ruta) throws Exception{
anywheresoftware.b4a.libgdx.graphics.lgTexture _mitextura = null;
anywheresoftware.b4a.libgdx.graphics.lgTextureRegion _miregion = null;
// Each call loads a new texture; nothing is shared between calls.
_mitextura = new anywheresoftware.b4a.libgdx.graphics.lgTexture();
_miregion = new anywheresoftware.b4a.libgdx.graphics.lgTextureRegion();
_mitextura.Initialize(_ruta);
_miregion.InitializeWithTexture((lgTexture)(_mitextura));
return _miregion;
}
public static anywheresoftware.b4a.libgdx.graphics.lgSprite  _creasprite(String _ruta) throws Exception{
anywheresoftware.b4a.libgdx.graphics.lgTexture _mitextura = null;
anywheresoftware.b4a.libgdx.graphics.lgSprite _mysprite = null;
_mitextura = new anywheresoftware.b4a.libgdx.graphics.lgTexture();
_mysprite = new anywheresoftware.b4a.libgdx.graphics.lgSprite();
_mitextura.Initialize(_ruta);
_mysprite.InitializeWithTexture((lgTexture)(_mitextura));
return _mysprite;
}
public static String  _destellotick(float _timed,anywheresoftware.b4a.libgdx.graphics.lgSpriteBatch _spritebath,boolean _activo) throws Exception{
canimacion _a = null;
// Animations only run and advance while active
if (_activo==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return "";};
{
final BA.IterableList group = mostCurrent._lstanimaciones;
final int groupLen = group.getSize()
;int index = 0;
;
for (; index < groupLen;index++){
_a = (canimacion)(group.Get(index));
_a._draw2(_timed,_spritebath);
 }
};
// _tdestello counts down by frame time; a new flash is added once it reaches zero or below.
_tdestello = (float) (_tdestello-_timed);
if (_tdestello<=0) { 
_adddestello();};
return "";
}
}

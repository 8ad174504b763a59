/*
 * Builds and runs one menu screen. The build methods append cobjetoescena elements to _elementos
 * and a start delay at the same index in _retrasos. _ejecuta resets the elements and starts those
 * with no delay. Each _draw then advances the scene clock, starts delayed elements as their moment
 * passes, runs the score count-up and the map scroll, and draws the elements in list order.
 * _touch2 walks the same list backwards, so the element drawn last is hit first. The gesture
 * methods only change scroll state, which _muevemapa applies on the next _draw. _initialize must
 * come before any building, because the lists are initialized there.
 */
package com.ixletro.bubble;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.libgdx.audio.lgSound;
import anywheresoftware.b4a.libgdx.graphics.lgBitmapFont;
import anywheresoftware.b4a.libgdx.graphics.lgOrthographicCamera;
import anywheresoftware.b4a.libgdx.graphics.lgSpriteBatch;
import anywheresoftware.b4a.libgdx.graphics.lgTextureRegion;
import anywheresoftware.b4a.objects.collections.List;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * A GUI scene: a list of cobjetoescena elements in GUI pixels (origin bottom-left), drawn in the
 * order they were added. Top-level elements (buttons, images, stars, splash) enter with their own
 * animation after a delay counted from _ejecuta. Children (texts, subs, doors) hang from the
 * master set by _setmaster and follow its position. A scene with _tieneniveles is the level map:
 * doors built from _niveles and a vertical scroll (_offsetmapa).
 */
public class cescena extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * One method table per class, loaded by the first instance and reused by later ones.
     */
    private static HashMap<String, Method> htSubs;
	private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.ixletro.bubble.cescena");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(ba))
			   this.getClass().getMethod("_class_globals", cescena.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public Common __c = null;
public String _nombre = "";
public float _ancho = 0f;
public float _alto = 0f;
public boolean _habilitada = false;
public boolean _tieneniveles = false;
public com.ixletro.bubble.cescena _anterior = null;
// elements (cobjetoescena) and, at the same index, their start delay in seconds (Float)
public List _elementos = null;
public List _retrasos = null;
/**
 * Parent of children added after _setmaster; until it is set, children hang from _ultimo.
 */
public com.ixletro.bubble.cobjetoescena _master = null;
/**
 * Only _nuevo updates this, so a child can never become another child's parent.
 */
public com.ixletro.bubble.cobjetoescena _ultimo = null;
/**
 * Seconds since _ejecuta, compared against each element's delay.
 */
public float _tiempo = 0f;
public boolean _ejecutando = false;
// summary: stars and count-up
public int _numestrellas = 0;
public lgSound[] _sonidosestrellas = null;
public String _refpuntos = "";
public String _reftotal = "";
/**
 * -1 means that text does not count up.
 */
public double _objetivopuntos = 0;
public double _objetivototal = 0;
public boolean _sumando = false;
public float _tsuma = 0f;
// level map
public int[] _niveles = null;
public int _nivelmax = 0;
public int _episodio = 0;
public lgTextureRegion _imgazul = null;
public lgTextureRegion _imgamarillo = null;
public lgTextureRegion _imggris = null;
public lgTextureRegion _imgestrellita = null;
public lgTextureRegion[] _numeros = null;
/**
 * Seven values passed unchanged to every new door's _definecoordenadaspuerta.
 */
public float[] _coorpuerta = null;
// scrolling: map y on screen = map y + _offsetmapa
public float _offsetmapa = 0f;
/**
 * _objcameramapa is the camera target; _objanterior is the last target seen, used to notice a new
 * one.
 */
public float _objcameramapa = 0f;
public float _objanterior = 0f;
public boolean _siguecamara = false;
/**
 * Scroll range: _offsetmapa rests in [-_maxcameramapa, 0], and a drag may overshoot by up to
 * _maxcamera px.
 */
public int _maxcameramapa = 0;
public int _maxcamera = 0;
/**
 * A fling lasts _maxtime seconds; _tfling at or above _maxtime means no fling is running.
 */
public float _maxtime = 0f;
public float _velocidad = 0f;
public float _tfling = 0f;
/**
 * Seconds since the last drag; spring-back waits 0.15 s of this.
 */
public float _tarrastre = 0f;
public float _offset = 0f;
public int _maxoffset = 0;
public com.ixletro.bubble.main _main = null;
public String  _class_globals() throws Exception{
_nombre = "";
_ancho = 0f;
_alto = 0f;
_habilitada = false;
_tieneniveles = false;
_anterior = null;
_elementos = new List();
_retrasos = new List();
_master = null;
_ultimo = null;
_tiempo = 0f;
_ejecutando = false;
_numestrellas = 0;
_sonidosestrellas = new lgSound[3];
_refpuntos = "";
_reftotal = "";
// -1 targets mean no count-up until _ejecuta reads the texts.
_objetivopuntos = -1;
_objetivototal = -1;
_sumando = false;
_tsuma = 0f;
// Room for 120 levels, so doors numbered 1..120.
_niveles = new int[120];
_nivelmax = 0;
_episodio = 0;
_imgazul = null;
_imgamarillo = null;
_imggris = null;
_imgestrellita = null;
_numeros = new lgTextureRegion[10];
_coorpuerta = new float[7];
_offsetmapa = 0f;
_objcameramapa = 0f;
_objanterior = 0f;
_siguecamara = false;
_maxcameramapa = 0;
_maxcamera = 300;
_maxtime = 0.9f;
_velocidad = 0f;
_tfling = 0.9f;
_tarrastre = 0f;
_offset = 0f;
_maxoffset = 0;
return "";
}
public String  _initialize(BA _ba,float _anc,float _alt,String _nom) throws Exception{
innerInitialize(_ba);
_ancho = _anc;
_alto = _alt;
_nombre = _nom;
_habilitada = Common.True;
// The lists are ready only after this, so the add methods fail if called before _initialize.
_elementos.Initialize();
_retrasos.Initialize();
return "";
}

// ---- building ----

/** Adds a top-level element centred at (x, y) px. tipo 0 plain image, 1 button, 3 star, 7 splash. */
private com.ixletro.bubble.cobjetoescena _nuevo(lgTextureRegion _img,float _xc,float _yc,int _origen,float _duracion,float _tipoanim,float _retraso,int _tipo,String _ref) throws Exception{
com.ixletro.bubble.cobjetoescena _e = new com.ixletro.bubble.cobjetoescena();
_e._initialize(ba,_img,_ancho,_alto);
_e._defineboton(_xc,_yc,_origen,_duracion,_tipoanim,_tipo,_ref);
_elementos.Add((Object)(_e));
// The delay goes in at the same index as the element; _ejecuta and _draw rely on the two lists
// staying aligned.
_retrasos.Add((Object)(_retraso));
_ultimo = _e;
return _e;
}
/** Adds a child of the master; (xr, yr) px from the master's bottom-left corner. */
private com.ixletro.bubble.cobjetoescena _nuevohijo(lgTextureRegion _img,float _xr,float _yr,int _tipo,String _ref) throws Exception{
// Children attach to the master or, if there is none yet, to the last top-level element.
com.ixletro.bubble.cobjetoescena _p = (_master != null) ? _master : _ultimo;
com.ixletro.bubble.cobjetoescena _e = new com.ixletro.bubble.cobjetoescena();
// With no image, the child borrows the parent's image, so texts measure and hit like their parent.
_e._initialize(ba,(_img != null) ? _img : _p._dibujo,_ancho,_alto);
// cobjetoescena draws children at _x + the parent's centre, so keep _x/_y relative to that centre
_e._defineboton(_xr-_p._dibujo.getRegionWidth()/2f,_yr-_p._dibujo.getRegionHeight()/2f,-1,0f,0f,_tipo,_ref);
_e._padre = _p;
_elementos.Add((Object)(_e));
// Children get no delay; _ejecuta skips them and they appear with their parent.
_retrasos.Add((Object)(0f));
return _e;
}
public String  _add(lgTextureRegion _img,float _fx,float _fy,int _origen,float _duracion,float _tipoanim,float _retraso,String _ref) throws Exception{
// Position is a fraction of scene size: fx 0.5 in a 720-wide scene is x 360.
_nuevo(_img,_fx*_ancho,_fy*_alto,_origen,_duracion,_tipoanim,_retraso,1,_ref);
return "";
}
public String  _addimg(lgTextureRegion _img,float _fx,float _fy,int _origen,float _duracion,float _tipoanim,float _retraso) throws Exception{
_nuevo(_img,_fx*_ancho,_fy*_alto,_origen,_duracion,_tipoanim,_retraso,0,"");
return "";
}
public String  _addimgabs(lgTextureRegion _img,float _x,float _y,int _origen,float _duracion,float _tipoanim,float _retraso) throws Exception{
_nuevo(_img,_x,_y,_origen,_duracion,_tipoanim,_retraso,0,"");
return "";
}
/** (x, y) is the image's bottom-left corner. */
public String  _addimgabs0(lgTextureRegion _img,float _x,float _y,int _origen,float _duracion,float _tipoanim,float _retraso) throws Exception{
// Converts the corner to the centre: a 100 x 40 image at (10, 20) is centred at (60, 40).
_nuevo(_img,_x+_img.getRegionWidth()/2f,_y+_img.getRegionHeight()/2f,_origen,_duracion,_tipoanim,_retraso,0,"");
return "";
}
/** A button drawn with _on, or with _off while its _oscuro is set. */
public String  _addswitch(lgTextureRegion _on,lgTextureRegion _off,float _fx,float _fy,int _origen,float _duracion,float _tipoanim,float _retraso,String _ref) throws Exception{
com.ixletro.bubble.cobjetoescena _e = _nuevo(_on,_fx*_ancho,_fy*_alto,_origen,_duracion,_tipoanim,_retraso,1,_ref);
_e._dibujo2 = _off;
return "";
}
public String  _addsplash(lgTextureRegion _img) throws Exception{
// A splash has no entry animation and counts as visible whenever it is enabled.
_nuevo(_img,_ancho/2f,_alto/2f,-1,0f,0f,0f,7,"");
return "";
}
/** Star _n (1..3) of a summary: shown only while _numestrellas >= _n. */
public String  _addestrella(lgTextureRegion _img,float _fx,float _fy,int _origen,float _duracion,float _tipoanim,float _retraso,int _n) throws Exception{
com.ixletro.bubble.cobjetoescena _e = _nuevo(_img,_fx*_ancho,_fy*_alto,_origen,_duracion,_tipoanim,_retraso,3,"");
_e._numestrella = _n;
return "";
}
public String  _setmaster() throws Exception{
// Call right after adding the element whose children follow; it takes whatever _nuevo added last.
_master = _ultimo;
return "";
}
/** Text with its top-left at (fx * parent width, fy * scene height) from the parent's bottom-left. */
public String  _addtexthijo(String _texto,float _fx,float _fy,lgBitmapFont _fuente,int _alineacion,String _ref) throws Exception{
com.ixletro.bubble.cobjetoescena _p = (_master != null) ? _master : _ultimo;
// x scales by the parent's width, but y scales by the scene height.
_addtextabshijo(_texto,_fx*_p._dibujo.getRegionWidth(),_fy*_alto,_fuente,_alineacion,_ref);
return "";
}
public String  _addtextabshijo(String _texto,float _x,float _y,lgBitmapFont _fuente,int _alineacion,String _ref) throws Exception{
// Text children get an empty response and are keyed by _referencia, which _pontexto and
// _habilitaelemento match.
com.ixletro.bubble.cobjetoescena _e = _nuevohijo(null,_x,_y,6,"");
_e._texto = _texto;
_e._fuente = _fuente;
_e._alineacion = _alineacion;
_e._referencia = _ref;
return "";
}
/** Child image centred at (fx * parent width, fy * scene height) from the parent's bottom-left; clickable when _ref is not empty. */
public String  _addsub(lgTextureRegion _img,float _fx,float _fy,String _ref) throws Exception{
com.ixletro.bubble.cobjetoescena _p = (_master != null) ? _master : _ultimo;
_nuevohijo(_img,_fx*_p._dibujo.getRegionWidth(),_fy*_alto,4,_ref);
return "";
}
public String  _addsubabs(lgTextureRegion _img,float _x,float _y,String _ref) throws Exception{
_nuevohijo(_img,_x,_y,4,_ref);
return "";
}
/** Sets _oscuro (drawn with the off image) on the elements whose response is _ref. */
public String  _oscureceelemento(boolean _oscuro,String _ref) throws Exception{
for (int _i = 0; _i < _elementos.getSize(); _i++) {
com.ixletro.bubble.cobjetoescena _e = (com.ixletro.bubble.cobjetoescena)(_elementos.Get(_i));
// Every element with that response changes, not just the first one.
if (_e._strrespuesta.equals(_ref)) _e._oscuro = _oscuro;
}
return "";
}
/** Shows or hides (drawing and touch) every element whose response or text reference is _ref; an empty _ref matches nothing. */
public String  _habilitaelemento(String _ref,boolean _on) throws Exception{
// Without this guard, an empty ref would match every element whose response or reference is empty.
if (_ref.equals("")) return "";
for (int _i = 0; _i < _elementos.getSize(); _i++) {
com.ixletro.bubble.cobjetoescena _e = (com.ixletro.bubble.cobjetoescena)(_elementos.Get(_i));
if (_e._strrespuesta.equals(_ref) || _e._referencia.equals(_ref)) _e._habilitado = _on;
}
return "";
}
/** Sets the text of every text child whose reference is _ref. */
public String  _pontexto(String _ref,String _texto) throws Exception{
_cambiatexto(_ref,_texto);
// a new value while counting up becomes the new target
if (_sumando && !_ref.equals("")) {
if (_ref.equals(_refpuntos)) _objetivopuntos = _valor(_texto);
if (_ref.equals(_reftotal)) _objetivototal = _valor(_texto);
}
return "";
}
private void _cambiatexto(String _ref,String _texto) throws Exception{
for (int _i = 0; _i < _elementos.getSize(); _i++) {
com.ixletro.bubble.cobjetoescena _e = (com.ixletro.bubble.cobjetoescena)(_elementos.Get(_i));
if (_e._estexto && _e._referencia.equals(_ref)) _e._texto = _texto;
}
}
/** The number in a text, or -1 when it is not a number. */
private double _valor(String _s) {
try {
double _d = Double.parseDouble(_s.trim());
return (_d >= 0) ? _d : -1;
} catch (NumberFormatException e) {
return -1;
}
}
private double _valorreferencia(String _ref) throws Exception{
if (_ref.equals("")) return -1;
for (int _i = 0; _i < _elementos.getSize(); _i++) {
com.ixletro.bubble.cobjetoescena _e = (com.ixletro.bubble.cobjetoescena)(_elementos.Get(_i));
// The first matching text child decides the value.
if (_e._estexto && _e._referencia.equals(_ref)) return _valor(_e._texto);
}
return -1;
}
/** The texts that count up from 0 during the first second after _ejecuta. */
public String  _camposresumen(String _puntos,String _total) throws Exception{
// The references take effect at the next _ejecuta, which reads their current texts as targets.
_refpuntos = _puntos;
_reftotal = _total;
return "";
}
public String  _cargasonidosestrellas(lgSound _s1,lgSound _s2,lgSound _s3) throws Exception{
_sonidosestrellas[0] = _s1;
_sonidosestrellas[1] = _s2;
_sonidosestrellas[2] = _s3;
return "";
}

// ---- level map ----

/** Door images: gris locked, azul open, amarillo finished; _sinusar1 and _sinusar2 are unused. */
public String  _defineimgniveles(lgTextureRegion _azul,lgTextureRegion _amarillo,lgTextureRegion _gris,lgTextureRegion _sinusar1,lgTextureRegion _sinusar2,lgTextureRegion _estrellita) throws Exception{
_imgazul = _azul;
_imgamarillo = _amarillo;
_imggris = _gris;
_imgestrellita = _estrellita;
return "";
}
public String  _definecoordenadaspuerta(float _x1,float _y1,float _x2,float _y2,float _x3,float _y3,float _offset) throws Exception{
_coorpuerta = new float[] {_x1,_y1,_x2,_y2,_x3,_y3,_offset};
return "";
}
public String  _definenumeros(lgTextureRegion[] _img) throws Exception{
_numeros = _img;
return "";
}
/** A door centred at map pixel (x, y); _texto is the level number and its response. */
public String  _addpuertaabs(float _x,float _y,String _texto) throws Exception{
com.ixletro.bubble.cobjetoescena _p = (_master != null) ? _master : _ultimo;
// _nuevohijo measures from the parent's bottom-left; the door is placed relative to its centre
com.ixletro.bubble.cobjetoescena _e = _nuevohijo(_imggris,_x-_p._posicionfinal.x+_p._dibujo.getRegionWidth()/2f,_y-_p._posicionfinal.y+_p._dibujo.getRegionHeight()/2f,2,_texto);
_e._numnivel = (int)(BA.ObjectToNumber(_texto));
// The tens and units digits pick the number images: 37 uses images 3 and 7, and 120 uses 2 and 0.
_e._n1 = _numeros[(_e._numnivel/10)%10];
_e._n2 = _numeros[_e._numnivel%10];
_e._dibujoestrella = _imgestrellita;
_e._definecoordenadaspuerta(_coorpuerta[0],_coorpuerta[1],_coorpuerta[2],_coorpuerta[3],_coorpuerta[4],_coorpuerta[5],_coorpuerta[6]);
// The new door shows current progress at once instead of the grey image it was created with.
_cargapuertas(_e._numnivel);
return "";
}
/** The element added last scrolls with the map (drawn and hit at y + _offsetmapa). */
public String  _hazmapa() throws Exception{
if (_elementos.getSize() > 0) ((com.ixletro.bubble.cobjetoescena)(_elementos.Get(_elementos.getSize()-1)))._arrastrablemapa = Common.True;
return "";
}
/** Refreshes the image and stars of door _n from _niveles (-1 every door). */
public String  _cargapuertas(int _n) throws Exception{
if (!IsInitialized()) return "";
for (int _i = 0; _i < _elementos.getSize(); _i++) {
com.ixletro.bubble.cobjetoescena _e = (com.ixletro.bubble.cobjetoescena)(_elementos.Get(_i));
// Skips non-doors and numbers outside 1.._niveles.length, so indexing below stays in range.
if (!_e._espuerta || _e._numnivel < 1 || _e._numnivel > _niveles.length) continue;
if (_n != -1 && _e._numnivel != _n) continue;
int _v = _niveles[_e._numnivel-1];
lgTextureRegion _img = (_v == -1) ? _imggris : ((_v == 0) ? _imgazul : _imgamarillo);
if (_img != null) _e._dibujo = _img;
// Locked (-1) shows 0 stars; values above 3 show 3.
_e._numestrellas = Math.max(0,Math.min(3,_v));
}
return "";
}
/** Highest level number whose progress is not -1 (at least 1). */
public int  _sacaultimonivel() throws Exception{
// Scans from the last level down. Level 1 is returned even when locked, since the loop stops at 2.
// For example, progress on 1..5, 6 open and the rest -1 gives 6.
for (int _n = _niveles.length; _n > 1; _n--) {
if (_niveles[_n-1] != -1) return _n;
}
return 1;
}
/** Keeps the best stars of level _nivel (1-based) and opens the next level. */
public String  _terminanivel(int _nivel,int _estrellas) throws Exception{
if (_nivel < 1 || _nivel > _niveles.length) return "";
// Keeps the best result, so replaying with fewer stars never lowers it.
_niveles[_nivel-1] = Math.max(_niveles[_nivel-1],_estrellas);
// Opens the next level only if it is locked, so stars already earned there are kept; the last
// level has no next.
if (_nivel < _niveles.length && _niveles[_nivel] == -1) _niveles[_nivel] = 0;
_nivelmax = _sacaultimonivel();
_cargapuertas(-1);
return "";
}

// ---- scrolling ----

public String  _setmaxtime(float _t) throws Exception{
_maxtime = _t;
// Setting _tfling equal to _maxtime also cancels any running fling.
_tfling = _t;
return "";
}
/** Vertical drag: moves the map by _delta * _scale px; past the limits it moves at half speed, at most _maxcamera px, and springs back when released. */
public String  _gd_pany(float _delta,float _scale) throws Exception{
if (!_tieneniveles) return "";
// _scale turns the gesture delta into scene pixels.
float _d = _delta*_scale;
_siguecamara = Common.False;
// A drag cancels any camera move and fling, and restarts the spring-back wait.
_tfling = _maxtime;
_tarrastre = 0f;
// Rubber band: once outside [min, 0], the map follows at half speed.
if (_offsetmapa > 0 || _offsetmapa < _minimomapa()) _d = _d/2f;
// Hard limit on overshoot: with _maxcameramapa 2000 and _maxcamera 300, the offset stays in
// [-2300, 300].
_offsetmapa = Math.max(_minimomapa()-_maxcamera,Math.min(_maxcamera,_offsetmapa+_d));
return "";
}
/** Vertical flick: the map keeps moving at _velocity px/s, decaying to 0 over _maxtime. */
public String  _gd_flingy(float _velocity) throws Exception{
if (!_tieneniveles) return "";
_siguecamara = Common.False;
_velocidad = _velocity;
// Restarting _tfling at 0 starts the fling that _muevemapa plays out.
_tfling = 0f;
return "";
}
/** Horizontal counterparts: _offset in [-_maxoffset, 0] (no scene here scrolls sideways). */
public String  _gd_pan(float _dx,float _dy) throws Exception{
// With _maxoffset 0, _offset stays at 0.
_offset = Math.max(-_maxoffset,Math.min(0f,_offset+_dx));
return "";
}
public String  _gd_fling(float _vx) throws Exception{
// a linearly decaying flick covers velocity * time / 2
_gd_pan(_vx*_maxtime/2f,0f);
return "";
}
public String  _gotox(float _x) throws Exception{
_offset = Math.max(-_maxoffset,Math.min(0f,-_x));
return "";
}
private float _minimomapa() {
// A negative _maxcameramapa counts as 0, leaving no scroll range.
return -Math.max(0,_maxcameramapa);
}
private void _muevemapa(float _delta) {
float _min = _minimomapa();
// main sets _objcameramapa directly: a new value sends the camera there
if (_objcameramapa != _objanterior) {
_objanterior = _objcameramapa;
_siguecamara = Common.True;
}
_tarrastre += _delta;
if (_siguecamara) {
// Target offset is minus the camera target, clamped to range: a target of 500 means offset -500.
float _obj = Math.max(_min,Math.min(0f,-_objcameramapa));
// Moves 5 * delta of the remaining gap each frame, about 1/12 at 60 fps. min(1) stops a long frame
// from overshooting.
_offsetmapa += (_obj-_offsetmapa)*Math.min(1f,5f*_delta);
// Snaps within half a pixel and then stops following.
if (Math.abs(_obj-_offsetmapa) < 0.5f) {
_offsetmapa = _obj;
_siguecamara = Common.False;
}
} else if (_tfling < _maxtime) {
// Speed falls linearly to 0 over _maxtime: halfway through, the map moves at half the fling
// velocity.
_offsetmapa += _velocidad*(1f-_tfling/_maxtime)*_delta;
_tfling += _delta;
// A fling that reaches a limit stops there and ends, with no overshoot.
if (_offsetmapa > 0 || _offsetmapa < _min) {
_offsetmapa = Math.max(_min,Math.min(0f,_offsetmapa));
_tfling = _maxtime;
}
} else if (_tarrastre > 0.15f && (_offsetmapa > 0 || _offsetmapa < _min)) {
float _obj = Math.max(_min,Math.min(0f,_offsetmapa));
_offsetmapa += (_obj-_offsetmapa)*Math.min(1f,8f*_delta);
if (Math.abs(_obj-_offsetmapa) < 0.5f) _offsetmapa = _obj;
}
}
private void _sincronizamapa() {
for (int _i = 0; _i < _elementos.getSize(); _i++) {
com.ixletro.bubble.cobjetoescena _e = (com.ixletro.bubble.cobjetoescena)(_elementos.Get(_i));
// Rounded so map elements sit on whole pixels; only elements marked by _hazmapa follow the scroll.
if (_e._arrastrablemapa) _e._offsetmapa = Math.round(_offsetmapa);
}
}

// ---- running ----

private static boolean _eshijo(com.ixletro.bubble.cobjetoescena _e) {
return _e._essub || _e._espuerta || _e._espunto || _e._estexto;
}
/** Whether the element is drawn now (children: when their parent is). */
private boolean _visible(com.ixletro.bubble.cobjetoescena _e) {
if (!_e._habilitado) return false;
// A child's visibility is its parent's, so hiding a parent hides its texts, subs and doors.
if (_eshijo(_e)) return _visible(_e._padre);
if (_e._esestrella && _numestrellas < _e._numestrella) return false;
// A top-level element with none of these flags, such as one still waiting for its delay, is
// hidden.
return _e._essplash || _e._animando || _e._ensusitio || _e._quitando;
}
private void _arranca(com.ixletro.bubble.cobjetoescena _e) throws Exception{
if (_e._duracionanim <= 0) {
// no entry animation: placed at once (cobjetoescena would divide 0 by 0 on a zero delta)
_e._posicionactual.set(_e._posicionfinal);
_e._animando = Common.False;
_e._quitando = Common.False;
_e._ensusitio = Common.True;
} else {
// Every start uses a linear path, whatever interpolator was set before.
_e._interpolador = Interpolation.linear;
_e._inicia();
}
// The star sound plays once per run: _ejecuta raises _esperandosonido, this clears it, and it
// plays only for an earned star.
if (_e._esestrella && _e._esperandosonido && _numestrellas >= _e._numestrella) {
_e._esperandosonido = Common.False;
if (_e._numestrella >= 1 && _e._numestrella <= 3 && _sonidosestrellas[_e._numestrella-1] != null) main._ejecutasonido(_sonidosestrellas[_e._numestrella-1]);
}
}
/** Starts the scene: every top-level element enters after its delay; stars and the count-up restart. */
public String  _ejecuta() throws Exception{
if (!IsInitialized()) return "";
_tiempo = 0f;
_ejecutando = Common.True;
// The map moves to _objcameramapa from the first frame.
_siguecamara = Common.True;
if (_tieneniveles) _cargapuertas(-1);
for (int _i = 0; _i < _elementos.getSize(); _i++) {
com.ixletro.bubble.cobjetoescena _e = (com.ixletro.bubble.cobjetoescena)(_elementos.Get(_i));
if (_eshijo(_e)) continue;
_e._esperandosonido = _e._esestrella;
// A delay of zero or less starts the element now.
if ((float)(BA.ObjectToNumber(_retrasos.Get(_i))) <= 0) {
_arranca(_e);
} else {
// hidden until its delay has passed
_e._animando = Common.False;
_e._ensusitio = Common.False;
_e._quitando = Common.False;
}
}
// Targets come from the texts' current values. A points text of "1500" counts up from 0 to 1500
// over the first second.
_objetivopuntos = _valorreferencia(_refpuntos);
_objetivototal = _valorreferencia(_reftotal);
_tsuma = 0f;
// The count-up runs only if at least one text holds a number.
_sumando = _objetivopuntos >= 0 || _objetivototal >= 0;
return "";
}
/** Every shown element leaves; pending ones never enter. */
public String  _quita() throws Exception{
if (!IsInitialized()) return "";
_ejecutando = Common.False;
for (int _i = 0; _i < _elementos.getSize(); _i++) {
com.ixletro.bubble.cobjetoescena _e = (com.ixletro.bubble.cobjetoescena)(_elementos.Get(_i));
// Only shown elements leave. Pending ones stay hidden, because _ejecutando is now false and _draw
// no longer starts them.
if (!_eshijo(_e) && (_e._animando || _e._ensusitio)) _e._quita();
}
return "";
}
public String  _draw(float _delta,lgSpriteBatch _batch) throws Exception{
if (!IsInitialized()) return "";
if (_ejecutando) {
// Tracking the interval start catches each delay exactly once per run. With a delay of 0.5 and
// frame times 0.48, 0.497 and 0.513, the element starts on the frame that reaches 0.513.
float _t0 = _tiempo;
_tiempo += _delta;
for (int _i = 0; _i < _elementos.getSize(); _i++) {
float _r = (float)(BA.ObjectToNumber(_retrasos.Get(_i)));
if (_r > 0 && _t0 < _r && _tiempo >= _r) _arranca((com.ixletro.bubble.cobjetoescena)(_elementos.Get(_i)));
}
}
if (_sumando) {
_tsuma += _delta;
float _f = Math.min(1f,_tsuma);
// The cast truncates: at f 0.5, a target of 1500 shows "750".
if (_objetivopuntos >= 0) _cambiatexto(_refpuntos,BA.NumberToString((long)(_objetivopuntos*_f)));
if (_objetivototal >= 0) _cambiatexto(_reftotal,BA.NumberToString((long)(_objetivototal*_f)));
// After one second the exact target is written and the count-up stops.
if (_f >= 1) _sumando = Common.False;
}
if (_tieneniveles) {
// The scroll is applied before syncing, so this frame draws with the offset it just computed.
_muevemapa(_delta);
_sincronizamapa();
}
for (int _i = 0; _i < _elementos.getSize(); _i++) {
com.ixletro.bubble.cobjetoescena _e = (com.ixletro.bubble.cobjetoescena)(_elementos.Get(_i));
if (_e._esestrella && _numestrellas < _e._numestrella) continue;
// Children of a hidden parent are skipped before drawing.
if (_eshijo(_e) && !_visible(_e._padre)) continue;
_e._draw(_batch,_delta);
}
return "";
}
/**
 * The topmost shown, enabled, clickable element (button, switch, door, sub with a response)
 * under the screen point (origin top-left), or null.
 */
public com.ixletro.bubble.cobjetoescena  _touch2(int _x,int _y,lgOrthographicCamera _camera) throws Exception{
if (!IsInitialized()) return null;
Vector2 _p = new Vector2(_x,_y);
// Unproject turns the touch point, origin top-left, into scene coordinates, origin bottom-left.
_camera.Unproject(_p);
// Syncing here makes the hit test use the current scroll even if no _draw has run since it
// changed.
if (_tieneniveles) _sincronizamapa();
for (int _i = _elementos.getSize()-1; _i >= 0; _i--) {
com.ixletro.bubble.cobjetoescena _e = (com.ixletro.bubble.cobjetoescena)(_elementos.Get(_i));
// Only buttons, doors and subs with a response can be hit.
if (!(_e._esboton || _e._espuerta || (_e._essub && !_e._strrespuesta.equals("")))) continue;
if (!_visible(_e)) continue;
com.ixletro.bubble.cobjetoescena _q = _eshijo(_e) ? _e._padre : _e;
// An element that is leaving, or whose parent is leaving, ignores touches.
if (_q._quitando) continue;
float _cx;
float _cy;
if (_eshijo(_e)) {
// A child's centre is its relative _x, _y plus the parent's current centre, as it is drawn.
_cx = _e._x+_e._padre._posicionactual.x+_e._offset;
_cy = _e._y+_e._padre._posicionactual.y+_e._offsetmapa;
} else {
_cx = _e._posicionactual.x+_e._offset;
_cy = _e._posicionactual.y+_e._offsetmapa;
}
// The box test is strict, so edges miss. A 100 x 40 button at (360, 200) is hit for x in (310,
// 410) and y in (180, 220).
if (Math.abs(_p.x-_cx) < _e._dibujo.getRegionWidth()/2f && Math.abs(_p.y-_cy) < _e._dibujo.getRegionHeight()/2f) return _e;
}
return null;
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Records the sender and reports every name as not found.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}

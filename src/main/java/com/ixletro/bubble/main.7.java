package com.ixletro.bubble;

import android.app.Activity;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.libgdx.LibGDX;
import anywheresoftware.b4a.libgdx.audio.lgMusic;
import anywheresoftware.b4a.libgdx.audio.lgSound;
import anywheresoftware.b4a.libgdx.box2d.lgWorld;
import anywheresoftware.b4a.libgdx.graphics.lgBitmapFont;
import anywheresoftware.b4a.libgdx.graphics.lgGL;
import anywheresoftware.b4a.libgdx.graphics.lgOrthographicCamera;
import anywheresoftware.b4a.libgdx.graphics.lgSprite;
import anywheresoftware.b4a.libgdx.graphics.lgSpriteBatch;
import anywheresoftware.b4a.libgdx.graphics.lgTexture;
import anywheresoftware.b4a.libgdx.graphics.lgTextureAtlas;
import anywheresoftware.b4a.libgdx.graphics.lgTextureRegion;
import anywheresoftware.b4a.libgdx.input.lgGestureDetector;
import anywheresoftware.b4a.libgdx.input.lgInputProcessor;
import anywheresoftware.b4a.libgdx.maps.lgOrthogonalTiledMapRenderer;
import anywheresoftware.b4a.libgdx.particles.lgParticleEffect;
import anywheresoftware.b4a.libgdx.particles.lgParticleEffectPool;
import anywheresoftware.b4a.objects.collections.List;
import com.badlogic.gdx.maps.MapLayer;
import com.badlogic.gdx.maps.tiled.TiledMap;
import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Box2DDebugRenderer;

public class main extends Activity implements B4AActivity {
	/**
	 * This static reference is shared by the whole process, and _globals writes all of its
	 * instance fields through it.
	 */
	public static main mostCurrent;
	public LibGDX _lgdx = null;
	public lgGL _gl = null;
public lgOrthographicCamera _camera = null;
public lgOrthographicCamera _camerafondo = null;
public lgOrthographicCamera _cameragui = null;
public lgOrthographicCamera _cameraniveles = null;
public lgWorld _world = null;
public Box2DDebugRenderer _dbgrenderer = null;
public lgSpriteBatch _batch = null;
public crumble _rumble = null;
public static float _anchocamara = 0f;
public static float _altocamara = 0f;
public static float _factorcamara = 0f;
public static int _anchopx = 0;
public static int _altopx = 0;
public static float _anchonivel = 0f;
public static float _altonivel = 0f;
public static float _anchopelota = 0f;
public lgTextureAtlas _atlas = null;
public controlescenas _controlgui = null;
public cescena _escenasplash = null;
public lgTextureRegion _imgsplash = null;
public lgMusic _muslogo = null;
public cescena _escenainicio = null;
public cescena _escenajuego = null;
public cescena _escenaniveles = null;
public cescena _escenaresumen = null;
public cescena _escenafail = null;
public cescena _escenapausa = null;
public cescena _escenacompra = null;
public cescena _escenapop = null;
public cescena _escenapow = null;
public cescena _escenahow = null;
public cescena _escenasorry = null;
public lgTextureRegion _imgtitulo = null;
public lgTextureRegion _imgbolas1 = null;
public lgTextureRegion _imgbolas2 = null;
public lgTextureRegion _imgbolas3 = null;
public lgTextureRegion _imgbolas4 = null;
public lgTextureRegion _imgbtnplay = null;
public lgTextureRegion _imgfondomain = null;
public lgTextureRegion _imgbtnmusicon = null;
public lgTextureRegion _imgbtnmusicoff = null;
public lgTextureRegion _imgbtnsoundon = null;
public lgTextureRegion _imgbtnsoundoff = null;
public lgTextureRegion _imgbtnpausa = null;
public lgTextureRegion _imgfondofaltan = null;
public lgTextureRegion _imgarribagui = null;
public lgTextureRegion _imgabajogui = null;
public lgTextureRegion _imgbarra1 = null;
public lgTextureRegion _imgbarra2 = null;
public lgTextureRegion _imgbarra3 = null;
public cbarra _barranivel = null;
public static float _rotacionfondotime = 0f;
public static float _rotacionfondopop = 0f;
/**
 * The array stays null until _globals runs, and then it has 500 entries.
 */
public static int[] _fondosmapa;
public static int _num_mapas = 0;
public static float _coornieveinicio = 0f;
public static float _coornievefin = 0f;
public static float _tcopos = 0f;
public static float _marcadoraltura = 0f;
public static float _marcadortime = 0f;
public static boolean _haycambiomarcador = false;
public static boolean _marcadorenmovimiento = false;
public static boolean _hayestrellasmarcador = false;
public static float _xinicio = 0f;
public static float _yinicio = 0f;
public static float _ttrayectoria = 0f;
public static int _numpuntos = 0;
public static boolean _haypelotaencentro = false;
public static boolean _lanzadocobete = false;
public static boolean _explotandosobrantes = false;
public static float _texplotandosobrantes = 0f;
public static float _tidle = 0f;
public static boolean _puedodisparar = false;
public static boolean _haypowerup = false;
public static String _tipopowerup = "";
public static boolean _helanzadopow = false;
public static String _nextaccion = "";
public static float _tacciones = 0f;
public static float _t0acciones = 0f;
public static float _accionesperando = 0f;
public static int _argumentoaccion = 0;
public static float _tdestello = 0f;
public static float _tpop = 0f;
public static float _thow = 0f;
public static boolean _muestraiguales = false;
public static int _tipohow = 0;
public static int _tipopowhow = 0;
public static boolean _dibujando = false;
public static int _numpaginahow = 0;
public static boolean _dibujarfondopop2 = false;
public static int _dinerofaseactual = 0;
public static int _nivelactual = 0;
public static int _pelotasfaltan = 0;
public static String _pelotasfaltanstr = "";
public static int _puntos3estrellas = 0;
public static boolean _colisioninicio = false;
public static boolean _nivelbloqueado = false;
public static int _cuentacombo = 0;
public static boolean _soundon = false;
public static float _uivolumen = 0f;
public static float _uipitch = 0f;
public static boolean _hayparticulasrebote = false;
public static boolean _haynieve = false;
public static int _maxexplosiones = 0;
public static boolean _enfocando = false;
public static float _tenfoque = 0f;
public static float _enfoque = 0f;
public static float _offsetcamarainicio = 0f;
public static boolean _apuntando = false;
public static float _xapuntado = 0f;
public static float _yapuntado = 0f;
public static float _xapuntadoanterior = 0f;
public static float _yapuntadoanterior = 0f;
public static boolean _bolamas = false;
public static boolean _contacto = false;
public static float _tcontacto = 0f;
public static boolean _explotando = false;
public static boolean _explosionterminada = false;
public static float _texplotando = 0f;
public static boolean _contactobomba = false;
public static boolean _contactocolor = false;
public static boolean _contactocobete = false;
public static int _colorcontacto = 0;
public static boolean _fuebomba = false;
public static boolean _fuecolor = false;
public static boolean _intercambiando = false;
public static int _colorold = 0;
// Creates the activity's global objects and resets its global state.
public static String _globals() throws Exception{
// Every object below is reached through main.mostCurrent, so mostCurrent must already hold this
// activity before _globals runs. If it is null, the first write here throws a NullPointerException
// and nothing after it is reset.
main.mostCurrent._lgdx = new LibGDX();
main.mostCurrent._gl = new lgGL();
main.mostCurrent._camera = new lgOrthographicCamera();
main.mostCurrent._camerafondo = new lgOrthographicCamera();
main.mostCurrent._cameragui = new lgOrthographicCamera();
main.mostCurrent._cameraniveles = new lgOrthographicCamera();
main.mostCurrent._world = new lgWorld();
main.mostCurrent._dbgrenderer = new Box2DDebugRenderer();
main.mostCurrent._batch = new lgSpriteBatch();
main.mostCurrent._rumble = new crumble();
// _globals sets these back to 0, so any value derived from them must be computed again after each
// call.
_anchocamara = 0f;
_altocamara = 0f;
_factorcamara = 0f;
// Screen resolution the app is built for
_anchopx = (int) (720);
_altopx = (int) (1442);
_anchonivel = 0f;
_altonivel = 0f;
_anchopelota = 0f;
main.mostCurrent._atlas = new lgTextureAtlas();
main.mostCurrent._controlgui = new controlescenas();
main.mostCurrent._escenasplash = new cescena();
main.mostCurrent._imgsplash = new lgTextureRegion();
main.mostCurrent._muslogo = new lgMusic();
main.mostCurrent._escenainicio = new cescena();
main.mostCurrent._escenajuego = new cescena();
main.mostCurrent._escenaniveles = new cescena();
main.mostCurrent._escenaresumen = new cescena();
main.mostCurrent._escenafail = new cescena();
main.mostCurrent._escenapausa = new cescena();
main.mostCurrent._escenacompra = new cescena();
main.mostCurrent._escenapop = new cescena();
main.mostCurrent._escenapow = new cescena();
main.mostCurrent._escenahow = new cescena();
main.mostCurrent._escenasorry = new cescena();
main.mostCurrent._imgtitulo = new lgTextureRegion();
main.mostCurrent._imgbolas1 = new lgTextureRegion();
main.mostCurrent._imgbolas2 = new lgTextureRegion();
main.mostCurrent._imgbolas3 = new lgTextureRegion();
main.mostCurrent._imgbolas4 = new lgTextureRegion();
main.mostCurrent._imgbtnplay = new lgTextureRegion();
main.mostCurrent._imgfondomain = new lgTextureRegion();
main.mostCurrent._imgbtnmusicon = new lgTextureRegion();
main.mostCurrent._imgbtnmusicoff = new lgTextureRegion();
main.mostCurrent._imgbtnsoundon = new lgTextureRegion();
main.mostCurrent._imgbtnsoundoff = new lgTextureRegion();
main.mostCurrent._imgbtnpausa = new lgTextureRegion();
main.mostCurrent._imgfondofaltan = new lgTextureRegion();
main.mostCurrent._imgarribagui = new lgTextureRegion();
main.mostCurrent._imgabajogui = new lgTextureRegion();
main.mostCurrent._imgbarra1 = new lgTextureRegion();
main.mostCurrent._imgbarra2 = new lgTextureRegion();
main.mostCurrent._imgbarra3 = new lgTextureRegion();
main.mostCurrent._imgestrellabarraon = new lgTextureRegion();
main.mostCurrent._imgestrellabarraoff = new lgTextureRegion();
main.mostCurrent._barranivel = new cbarra();
main.mostCurrent._imglimite = new lgTextureRegion();
main.mostCurrent._imgmanohow = new lgTextureRegion();
main.mostCurrent._imgfondowin = new lgTextureRegion();
main.mostCurrent._imgbtnniveles = new lgTextureRegion();
main.mostCurrent._imgbtngo = new lgTextureRegion();
main.mostCurrent._imgestrella = new lgTextureRegion();
main.mostCurrent._imgfondowinestrellitas = new lgTextureRegion();
main.mostCurrent._imgmonedawin = new lgTextureRegion();
// The background rotation timer restarts from 0 on every call.
_rotacionfondotime = (float) (0);
main.mostCurrent._imgfondofail = new lgTextureRegion();
main.mostCurrent._imgbtnreplay = new lgTextureRegion();
main.mostCurrent._imgfondopausa = new lgTextureRegion();
main.mostCurrent._imgbtngogrande = new lgTextureRegion();
main.mostCurrent._imgfondopop = new lgTextureRegion();
main.mostCurrent._imgbombagrande = new lgTextureRegion();
main.mostCurrent._imgbolagrande = new lgTextureRegion();
main.mostCurrent._imgcobetegrande = new lgTextureRegion();
main.mostCurrent._imgcerrar = new lgTextureRegion();
main.mostCurrent._imgbtncomprar = new lgTextureRegion();
main.mostCurrent._imgbtncomprarfree = new lgTextureRegion();
main.mostCurrent._imgx3 = new lgTextureRegion();
main.mostCurrent._imgsorry = new lgTextureRegion();
main.mostCurrent._sprbombagrande = new lgSprite();
main.mostCurrent._sprbolagrande = new lgSprite();
main.mostCurrent._sprcobetegrande = new lgSprite();
main.mostCurrent._imgdestellopop = new lgTextureRegion();
// The pop rotation timer also restarts from 0.
_rotacionfondopop = (float) (0);
main.mostCurrent._imgbtncancelpow = new lgTextureRegion();
main.mostCurrent._imgbtnatras = new lgTextureRegion();
// The length follows whatever _num_mapas holds when _globals runs, because _globals never assigns
// _num_mapas. At its initial value of 0 the array is empty and the loop creates nothing. A
// negative value would throw NegativeArraySizeException.
main.mostCurrent._imgfondomapa = new lgTextureRegion[_num_mapas];
{
int d0 = main.mostCurrent._imgfondomapa.length;
// A new object array starts with every slot null, so each slot is filled here to avoid null
// entries.
for (int i0 = 0;i0 < d0;i0++) {
main.mostCurrent._imgfondomapa[i0] = new lgTextureRegion();
}
}
;
main.mostCurrent._imgtopemapa = new lgTextureRegion();
// There are 500 points, so valid indexes run from 0 to 499.
main.mostCurrent._puntosmapa = new Vector2[(int) (500)];
{
int d0 = main.mostCurrent._puntosmapa.length;
for (int i0 = 0;i0 < d0;i0++) {
main.mostCurrent._puntosmapa[i0] = new Vector2();
}
}
;
// Each call replaces the array with a fresh one of 500 zeros and drops the earlier contents. It
// has the same length as _puntosmapa.
_fondosmapa = new int[(int) (500)];
;
main.mostCurrent._imgnivelgris = new lgTextureRegion();
main.mostCurrent._imgnivelazul = new lgTextureRegion();
main.mostCurrent._imgnivelamarillo = new lgTextureRegion();
// Ten slots, indexed 0 to 9.
main.mostCurrent._imgnumero = new lgTextureRegion[(int) (10)];
{
int d0 = main.mostCurrent._imgnumero.length;
for (int i0 = 0;i0 < d0;i0++) {
main.mostCurrent._imgnumero[i0] = new lgTextureRegion();
}
}
;
main.mostCurrent._imgestrellita = new lgTextureRegion();
main.mostCurrent._imgcoponieve = new lgTextureRegion();
_coornieveinicio = (float) (0);
_coornievefin = (float) (0);
// Each list is replaced with a new empty one, so entries from before the call are no longer
// reachable through this field.
main.mostCurrent._lstcopos = new List();
_tcopos = 0f;
main.mostCurrent._imgmarcador = new lgTextureRegion();
_marcadoraltura = 0f;
_marcadortime = 0f;
main.mostCurrent._coordenadasmarcador = new Vector2();
main.mostCurrent._coordenadasmarcadororigen = new Vector2();
_haycambiomarcador = false;
_marcadorenmovimiento = false;
_hayestrellasmarcador = false;
main.mostCurrent._texamarillo = new lgTexture();
main.mostCurrent._texpow = new lgTexture();
main.mostCurrent._texbomba = new lgTexture();
main.mostCurrent._texbola = new lgTexture();
main.mostCurrent._texcobete = new lgTexture();
main.mostCurrent._texmas = new lgTexture();
main.mostCurrent._texnumpow = new lgTexture();
main.mostCurrent._botonpowbomba = new cbotonpow();
main.mostCurrent._botonpowbola = new cbotonpow();
main.mostCurrent._botonpowcobete = new cbotonpow();
main.mostCurrent._imgpowvacio = new lgTextureRegion();
main.mostCurrent._imgnull = new lgTextureRegion();
main.mostCurrent._fuentefaltan = new lgBitmapFont();
main.mostCurrent._fuentepowerups = new lgBitmapFont();
main.mostCurrent._fuentetitulo = new lgBitmapFont();
main.mostCurrent._fuentedescripcion = new lgBitmapFont();
main.mostCurrent._fuentemonedasinterfaz = new lgBitmapFont();
main.mostCurrent._fuentewin = new lgBitmapFont();
main.mostCurrent._fuentegrande = new lgBitmapFont();
main.mostCurrent._imgfondo = new lgTextureRegion();
main.mostCurrent._imgfondoblur = new lgTextureRegion();
_xinicio = (float) (0);
_yinicio = (float) (0);
// Pelotas, match and centros all start as new empty lists on every call.
main.mostCurrent._lstpelotas = new List();
main.mostCurrent._lstmatch = new List();
main.mostCurrent._lstcentros = new List();
// Only the first dimension is allocated here, so each of the 10 rows starts null. The loop gives
// every row its own 4-slot array, making 10 × 4 = 40 sprites in all.
main.mostCurrent._sprpelota = new lgSprite[(int) (10)][];
{
int d0 = main.mostCurrent._sprpelota.length;
int d1 = (int) (4);
for (int i0 = 0;i0 < d0;i0++) {
// Each row is a separate array, so rows never share sprite objects.
main.mostCurrent._sprpelota[i0] = new lgSprite[(int)(d1)];
for (int i1 = 0;i1 < d1;i1++) {
main.mostCurrent._sprpelota[i0][i1] = new lgSprite();
}
}
};
// This uses the same first size, 10, as _sprpelota, so an index in 0 to 9 is in range for both
// arrays.
main.mostCurrent._sprpelotasimple = new lgSprite[(int) (10)];
{
int d0 = main.mostCurrent._sprpelotasimple.length;
for (int i0 = 0;i0 < d0;i0++) {
main.mostCurrent._sprpelotasimple[i0] = new lgSprite();
}
}
;
// This also has 10 slots, matching _sprpelota and _sprpelotasimple.
main.mostCurrent._imgpelotamini = new lgTextureRegion[(int) (10)];
{
int d0 = main.mostCurrent._imgpelotamini.length;
for (int i0 = 0;i0 < d0;i0++) {
main.mostCurrent._imgpelotamini[i0] = new lgTextureRegion();
}
}
;
main.mostCurrent._sprpowbola = new lgSprite();
main.mostCurrent._sprpowbomba = new lgSprite();
main.mostCurrent._sprpowcobete = new lgSprite();
main.mostCurrent._imgpowmini = new lgTextureRegion();
main.mostCurrent._lstpelotasfinales = new List();
main.mostCurrent._nivel = new TiledMap();
main.mostCurrent._renderer = new lgOrthogonalTiledMapRenderer();
main.mostCurrent._capatiles = new TiledMapTileLayer();
main.mostCurrent._capacolisiones = new MapLayer();
main.mostCurrent._capaobjetos = new MapLayer();
main.mostCurrent._lstrectangulos = new List();
_ttrayectoria = 0f;
_numpuntos = 0;
// The active ball and the reserve ball are two separate objects, and neither is shared with the
// other.
main.mostCurrent._pelotaactiva = new cpelota();
main.mostCurrent._pelotareserva = new cpelota();
main.mostCurrent._powerup = new cpowerup();
_haypelotaencentro = false;
_lanzadocobete = false;
_explotandosobrantes = false;
_texplotandosobrantes = 0f;
_tidle = 0f;
_puedodisparar = false;
_haypowerup = false;
// _tipopowerup is static, so writing it through main.mostCurrent sets the one shared field, not a
// per-instance copy. Java evaluates and discards the instance expression for a static field, so
// this write itself does not depend on which activity instance mostCurrent holds.
main.mostCurrent._tipopowerup = "";
_helanzadopow = false;
// This is the same kind of static write as _tipopowerup above: one shared value for the class.
main.mostCurrent._nextaccion = "";
_tacciones = 0f;
_t0acciones = 0f;
_accionesperando = 0f;
_argumentoaccion = 0;
_tdestello = 0f;
main.mostCurrent._imgdestello = new lgTextureRegion();
_tpop = 0f;
_thow = 0f;
_muestraiguales = false;
_tipohow = 0;
_tipopowhow = 0;
_dibujando = false;
_numpaginahow = 0;
_dibujarfondopop2 = false;
// A new instance replaces the earlier one, so whatever it held before this call is no longer
// reachable from here.
main.mostCurrent._datospartida = new _tdatospartida();
_dinerofaseactual = 0;
_nivelactual = 0;
_pelotasfaltan = 0;
// This is also a static field written through the instance reference, so it is shared by every
// instance.
main.mostCurrent._pelotasfaltanstr = "";
_puntos3estrellas = 0;
_colisioninicio = false;
_nivelbloqueado = false;
_cuentacombo = 0;
// Sound starts off, and the volume and pitch start at 0 after a reset.
_soundon = false;
_uivolumen = 0f;
_uipitch = 0f;
main.mostCurrent._musmenu = new lgMusic();
main.mostCurrent._musnivel = new lgMusic();
main.mostCurrent._sonidopop1 = new lgSound();
main.mostCurrent._sonidopop2 = new lgSound();
main.mostCurrent._sonidopop3 = new lgSound();
main.mostCurrent._sonidopop4 = new lgSound();
main.mostCurrent._sonidopopmulti = new lgSound();
main.mostCurrent._sonidocambio = new lgSound();
main.mostCurrent._sonidorebote = new lgSound();
main.mostCurrent._sonidolanzamiento = new lgSound();
main.mostCurrent._sonidoreserva = new lgSound();
main.mostCurrent._sonidollenado = new lgSound();
main.mostCurrent._sonidopop = new lgSound();
main.mostCurrent._sonidobomba = new lgSound();
main.mostCurrent._sonidocobete = new lgSound();
main.mostCurrent._sonidocolor = new lgSound();
main.mostCurrent._sonidoiniciapow = new lgSound();
main.mostCurrent._sonidoexplosioncobete = new lgSound();
main.mostCurrent._sonidostar1 = new lgSound();
main.mostCurrent._sonidostar2 = new lgSound();
main.mostCurrent._sonidostar3 = new lgSound();
main.mostCurrent._sonidoinicionivel = new lgSound();
main.mostCurrent._sonidowin = new lgSound();
main.mostCurrent._sonidofail = new lgSound();
main.mostCurrent._sonido1star = new lgSound();
main.mostCurrent._sonido2star = new lgSound();
main.mostCurrent._sonido3star = new lgSound();
main.mostCurrent._sonidoclick = new lgSound();
main.mostCurrent._sonidocompra = new lgSound();
main.mostCurrent._sonidoerror = new lgSound();
main.mostCurrent._sonidocaer = new lgSound();
main.mostCurrent._sonidonivelterminado = new lgSound();
main.mostCurrent._sonidomarcadormapa = new lgSound();
main.mostCurrent._imgestela = new lgTextureRegion();
main.mostCurrent._imgestela2 = new lgTextureRegion();
main.mostCurrent._efectobolarebote = new lgParticleEffect();
_hayparticulasrebote = false;
main.mostCurrent._confettigui = new lgParticleEffect();
main.mostCurrent._estrellitasgui = new lgParticleEffect();
_haynieve = false;
main.mostCurrent._efectonieve = new lgParticleEffect();
// This must stay before the _explosiones array is created, because that array takes its length
// from this value. If it were moved after, the array would be sized by the previous value, which
// is 0 on the first call and gives an empty array.
_maxexplosiones = (int) (30);
// The pool and the _explosiones array are created separately, and nothing here links the two.
main.mostCurrent._explosionpool = new lgParticleEffectPool();
main.mostCurrent._efectobolaexplosion = new lgParticleEffect();
// The array holds 30 slots, indexed 0 to 29, and each slot gets its own effect object in the loop
// below.
main.mostCurrent._explosiones = new lgParticleEffect[_maxexplosiones];
{
int d0 = main.mostCurrent._explosiones.length;
for (int i0 = 0;i0 < d0;i0++) {
main.mostCurrent._explosiones[i0] = new lgParticleEffect();
}
}
;
main.mostCurrent._lstanimaciones = new List();
main.mostCurrent._imgrebote = new lgTextureRegion();
main.mostCurrent._imgexplosioncobete = new lgTextureRegion();
main.mostCurrent._imgexplosionpelota = new lgTextureRegion();
main.mostCurrent._imgexplosionestrellas = new lgTextureRegion();
main.mostCurrent._imgexplosionabajo = new lgTextureRegion();
main.mostCurrent._imgexplosionbomba = new lgTextureRegion();
main.mostCurrent._lstpuntos = new List();
main.mostCurrent._spr1punto = new lgSprite();
main.mostCurrent._spr2puntos = new lgSprite();
// Four slots, indexed 0 to 3.
main.mostCurrent._sprcombo = new lgSprite[(int) (4)];
{
int d0 = main.mostCurrent._sprcombo.length;
for (int i0 = 0;i0 < d0;i0++) {
main.mostCurrent._sprcombo[i0] = new lgSprite();
}
}
;
main.mostCurrent._sprsupercombo = new lgSprite();
_enfocando = false;
_tenfoque = 0f;
_enfoque = 0f;
_offsetcamarainicio = 0f;
main.mostCurrent._interpolador = new Interpolation();
main.mostCurrent._ip = new lgInputProcessor();
main.mostCurrent._gd = new lgGestureDetector();
_apuntando = false;
_xapuntado = (float) (0);
_yapuntado = (float) (0);
_xapuntadoanterior = 0f;
_yapuntadoanterior = 0f;
main.mostCurrent._objetivo = new Vector2();
main.mostCurrent._math = new MathUtils();
_bolamas = false;
_contacto = false;
_tcontacto = 0f;
_explotando = false;
_explosionterminada = false;
_texplotando = 0f;
_contactobomba = false;
_contactocolor = false;
_contactocobete = false;
_colorcontacto = 0;
_fuebomba = false;
_fuecolor = false;
_intercambiando = false;
_colorold = 0;
// The returned string is always empty and carries no result.
return "";
}
}

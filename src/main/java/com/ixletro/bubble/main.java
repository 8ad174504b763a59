/*
 * Runs a ball-matching shooter on top of the Android activity lifecycle, with libGDX driving every
 * frame. _lg_create builds the physics world and the splash scene. The first render frames call
 * _cargarecursos, which loads assets, stacks the level map and restores saved progress. After
 * that, each _lg_render reads GUI presses through _leerespuesta, steps Box2D, runs the turn rules
 * and drawing in _dibujaescena, and fires at most one delayed action through _eventotick. Physics
 * callbacks only set flags and codes that later frames act on. Almost all state lives in statics
 * or in instance fields reached through mostCurrent, which stay null until _globals assigns them.
 */
package com.ixletro.bubble;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.view.KeyEvent;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.libgdx.LibGDX;
import anywheresoftware.b4a.libgdx.graphics.lgSprite;
import anywheresoftware.b4a.libgdx.particles.lgParticleEffect;
import anywheresoftware.b4a.libgdx.particles.lgParticleEffectPool;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.Manifold;
import java.lang.ref.WeakReference;
import anywheresoftware.b4a.libgdx.audio.lgMusic;
import anywheresoftware.b4a.libgdx.box2d.lgWorld;
import anywheresoftware.b4a.libgdx.graphics.lgBitmapFont;
import anywheresoftware.b4a.libgdx.graphics.lgTextureRegion;
import anywheresoftware.b4a.libgdx.maps.lgTmxMapLoader;
import com.badlogic.gdx.maps.MapLayer;
import com.badlogic.gdx.maps.MapObject;
import com.badlogic.gdx.maps.objects.PolygonMapObject;
import com.badlogic.gdx.maps.objects.PolylineMapObject;
import com.badlogic.gdx.maps.objects.RectangleMapObject;
import com.badlogic.gdx.maps.tiled.TiledMap;
import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;
import com.badlogic.gdx.maps.tiled.tiles.StaticTiledMapTile;
import anywheresoftware.b4a.libgdx.graphics.lgTexture;
import anywheresoftware.b4a.libgdx.graphics.lgTextureAtlas;
import anywheresoftware.b4a.libgdx.audio.lgSound;
import anywheresoftware.b4a.libgdx.graphics.lgSpriteBatch;
import com.badlogic.gdx.math.MathUtils;
import anywheresoftware.b4a.libgdx.graphics.lgOrthographicCamera;
import com.badlogic.gdx.physics.box2d.Body;
import anywheresoftware.b4a.libgdx.graphics.lgGL;
import anywheresoftware.b4a.libgdx.input.lgGestureDetector;
import anywheresoftware.b4a.libgdx.input.lgInputProcessor;
import anywheresoftware.b4a.libgdx.maps.lgOrthogonalTiledMapRenderer;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.physics.box2d.Box2DDebugRenderer;

/**
 * Activity that holds the game's shared state. Screen size, unit scale, map data and flags are
 * static, while every texture, font, scene and sound is an instance field reached through
 * mostCurrent.
 * <p>
 * Menu and input handling for the game screens, and the creation step that
 * sets up the physics world, sounds and scenes.
 */
public class main extends Activity implements B4AActivity{
	/**
	 * Shared by every instance of this activity for the life of the process. onCreate builds it
	 * only while it is still null, so the process globals of this class and of cidiomas run once
	 * per process.
	 */
	public static BA processBA;
	/**
	 * Built anew in each onCreate for this activity instance, with processBA passed to it as its
	 * parent.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Set in onPause when the activity is not finishing, and cleared in onDestroy. It is held
     * weakly, so this reference alone does not keep a destroyed activity in memory.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves processBA unpaused and mostCurrent
     * pointing at this instance.
     */
    public static boolean dontPause;
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A hook that returns true takes the key completely. Otherwise the key goes to
        // activity_keypress only when that sub exists, and to Android's default handling when it
        // does not.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        // Looked up on the first key and cached per instance, so later keys skip the lookup.
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            // the back key is handled after the current event on newer devices
            if (keyCode == KeyEvent.KEYCODE_BACK &&
                Build.VERSION.SDK_INT >= 18) {
                // Posting defers the event until the current key dispatch has returned. The key is
                // reported as handled at once, whatever the event answers later.
                HandleKeyDelayed hkd = new HandleKeyDelayed();
                hkd.keyCode = keyCode;
                BA.handler.post(hkd);
                return true;
            }
            else {
                // On older versions, and for every other key, the event runs inline and its answer
                // decides whether the key is consumed.
                HandleKeyDelayed hkd = new HandleKeyDelayed();
                if (hkd.runDirectly(keyCode))
                    return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
    /**
     * Carries the key code so that the same event logic can run either posted to the handler or
     * inline.
     */
    private class HandleKeyDelayed implements Runnable {
        int keyCode;
        @Override
        public void run() {
            runDirectly(keyCode);
        }
        /**
         * A null or true answer from activity_keypress consumes the key. A false answer lets the
         * back key finish the activity and returns false for any other key, so Android handles it.
         */
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(main.this._activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
                main.this.finish();
                return true;
            }
            return false;
        }
		
    }
    /**
     * True until the first Activity_Create of the process has run. onCreate sets it back to true
     * whenever it has to build processBA again.
     */
    static boolean isFirst = true;
    // Makes the process BA and runs the process globals once, then makes the activity BA and the
    // activity wrapper and runs the globals and Activity_Create.
    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mostCurrent must point at this instance before the globals and _activity_create run,
        // because both reach the instance fields through it.
        mostCurrent = this;
        try {
            if (processBA == null) {
                processBA = new BA(this.getApplicationContext(), null, null, "com.ixletro.bubble.main");
                isFirst = true;
                _process_globals();
                // The cidiomas process globals run straight after this class's own, in the same
                // one-time branch.
                cidiomas._process_globals();
            }
            activityBA = new BA(this, this, processBA, "com.ixletro.bubble.main");
            _activity = new ActivityWrapper();
            _activity.setObject(this);
            // The globals event is raised before _activity_create, whose first call goes through
            // mostCurrent._lgdx. That field is null until _globals assigns it.
            initializeGlobals();
            BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
            _activity_create(isFirst);
            // Cleared only after Activity_Create returns, so a later creation in the same process
            // passes false.
            isFirst = false;
        } catch (Exception e) {
            // Any checked failure during creation is wrapped in a RuntimeException and leaves
            // onCreate.
            throw new RuntimeException(e);
        }
    }
	/**
	 * Null means not looked up yet. onKeyDown fills this cache on the first key.
	 */
	private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// Same pattern as onKeyDown: a hook may consume the release. Otherwise the answer of
		// activity_keyup decides, when that sub exists.
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			// A null or true answer consumes the release, and false falls through to the default
			// handling.
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
    @Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent so that later getIntent calls see the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 		
	public void onPause() {
		super.onPause();
        // Does nothing more when the pause comes before creation finished, or for an instance that
        // is no longer the current one.
        if (_activity == null)
            return; 
        if (this != mostCurrent)
            return;
		// Open message boxes are dismissed before the pause event runs.
		Msgbox.dismiss(true);
        if (!dontPause) 
            BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (main) Pause event (activity is not paused). **");
        // UserClosed is passed as isFinishing, so it is true only when the activity is going away
        // for good.
        if (main.mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Only a real pause marks processBA as paused and drops mostCurrent. With dontPause set,
        // both stay as they were.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A finishing activity is not remembered. onDestroy clears the reference in any case.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 		
	public void onResume() {
		super.onResume();
        // Set at once, so that static code reached before the posted resume message runs already
        // writes to this instance.
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) {
            // activity_resume is posted instead of raised here, so it runs after onResume returns.
            // An instance without activityBA, one whose creation did not finish, gets no resume
            // event.
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
		processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly and checks, when the message arrives, that the activity is still
     * the current one. A resume for an instance that has since been replaced is dropped.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;
        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }
        @Override
        public void run() {
            main current = mostCurrent;
            if (current == null || current != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
            // mostCurrent is checked again after unpausing and logging, just before the event goes
            // out.
            if (current != mostCurrent)
                return;
            processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
        }
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      Intent data) {
		// The result goes to processBA first. The hook then sees only the codes, not the returned
		// data.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one activity_permissionresult event per permission. The flag is true when its
        // grant result is 0, which is PackageManager.PERMISSION_GRANTED.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
/**
 * Visible here means that some instance is current: mostCurrent is set. onPause clears it and
 * onResume sets it again.
 */
public static boolean isAnyActivityVisible() {
    boolean vis = mostCurrent != null;
    return vis;}
public LibGDX _lgdx = null;
public cescena _escenajuego = null;
public cescena _escenaniveles = null;
public lgSprite _sprbombagrande = null;
public lgSprite _sprbolagrande = null;
public lgSprite _sprcobetegrande = null;
/**
 * In-memory save data: coins, four power-up counts, the version, and the purchase and video
 * counters. _cargakvs, _conviertekvs or _generakvs fill it while resources load, and it is written
 * back through _kvs.
 */
public _tdatospartida _datospartida = null;
public lgParticleEffectPool _explosionpool = null;
/**
 * Fixed slots for running particle explosions, where a null slot is free. _addexplosion fills the
 * first free one, and _dibujaexplosiones returns finished effects to _explosionpool and frees
 * their slots.
 */
public lgParticleEffect[] _explosiones = null;
/**
 * Floating coin, combo and power-up sprites. _addpuntos adds them, and _dibujaescena removes each
 * one once it reports _finiquitado.
 */
public List _lstpuntos = null;
public lgSprite _spr1punto = null;
public lgSprite _spr2puntos = null;
/**
 * Indexed by combo count minus 2, so counts 2 to 5 use entries 0 to 3. Longer combos use
 * _sprsupercombo.
 */
public lgSprite[] _sprcombo = null;
public lgSprite _sprsupercombo = null;
/**
 * Set only by the first Activity_Create. It lets the splash phase of _lg_render call
 * _cargarecursos, and is cleared right after that load.
 */
public static boolean _firstdraw = false;
/**
 * Alpha of the sharp level background drawn over the blurred one while a level starts.
 * _enfoquetick keeps it at 1, then fades it to 0.
 */
public static float _enfoque = 0f;
/**
 * Seconds since the level-start intro began. The HUD's shots-left label waits until this passes 2.
 */
public static float _tenfoque = 0f;
/**
 * Seconds until the next menu sparkle. _destellotick counts it down and _adddestello sets it
 * again.
 */
public static float _tdestello = 0f;
public static boolean _enfocando = false;
/**
 * Name of the one pending delayed action, or empty when there is none. _eventotick fires it once
 * _tacciones, counted up each frame, passes _t0acciones.
 */
public static String _nextaccion = "";
public static float _t0acciones = 0f;
public static float _tacciones = 0f;
/**
 * Argument that travels with the pending action, such as the level number for nivel or the
 * tutorial kind for how.
 */
public static int _argumentoaccion = 0;
public static boolean _colisioninicio = false;
/**
 * Set when a launched ball stops against the board or the ceiling. _dibujaescena seats the ball
 * 0.2 s later, and while the flag stays set no second stop is taken.
 */
public static boolean _contacto = false;
/**
 * Flags raised inside physics callbacks and consumed by _dibujaescena on a later frame, outside
 * the physics step.
 */
public static boolean _contactobomba = false;
public static boolean _contactocobete = false;
public static boolean _contactocolor = false;
/**
 * Colour of the resting ball the colour power-up struck. _eliminacolor then marks every ball of
 * that colour.
 */
public static int _colorcontacto = 0;
/**
 * Colour of the active ball at the moment a swap starts.
 */
public static int _colorold = 0;
public static float _tcontacto = 0f;
/**
 * Number of consecutive shots that popped a group. Any shot that pops nothing resets it to 0, and
 * from 2 upward a combo sprite is shown.
 */
public static int _cuentacombo = 0;
/**
 * Set when a resting ball touches the reserve ball. _finturno then ends the level through the caer
 * action.
 */
public static boolean _nivelbloqueado = false;
public static boolean _hayparticulasrebote = false;
/**
 * True while the active and reserve balls trade places after a tap on the reserve. Touches do not
 * aim during that time.
 */
public static boolean _intercambiando = false;
// True from the end of a turn until the ball brought forward has left the reserve spot.
public static boolean _traereserva = false;
/**
 * Number of explosion slots, 30 after _globals.
 */
public static int _maxexplosiones = 0;
/**
 * True in the phase after the board has been cleared, while the remaining shots fly out as final
 * balls and pay coins.
 */
public static boolean _explotandosobrantes = false;
/**
 * Coins earned in the current level. They fill the star bar against _puntos3estrellas and are
 * shown on the summary.
 */
public static int _dinerofaseactual = 0;
/**
 * Key-value store behind the data.kvs file, the save format that the load step prefers.
 */
public static keyvaluestore _kvs = null;
/**
 * Starts libGDX with the accelerometer and compass off, immersive full screen, a wake lock, and up
 * to 20 sounds at once.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
AndroidApplicationConfiguration _cfg = null;
_cfg = new AndroidApplicationConfiguration();
_cfg.useAccelerometer = Common.False;
_cfg.useCompass = Common.False;
_cfg.useImmersiveMode = Common.True;
_cfg.useWakelock = Common.True;
_cfg.maxSimultaneousSounds = (int) (20);
mostCurrent._lgdx.Initialize2(mostCurrent.activityBA,_cfg,"LG");
// Only the first creation in the process sets _firstdraw, which lets the splash frames load
// resources.
if (_firsttime) { 
_firstdraw = Common.True;
 };
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Pause and resume are forwarded to libGDX only once it has been initialized.
if (mostCurrent._lgdx.IsInitialized()) { 
mostCurrent._lgdx.Pause();
 };
return "";
}
public static String  _activity_resume() throws Exception{
if (mostCurrent._lgdx.IsInitialized()) { 
mostCurrent._lgdx.Resume();
 };
return "";
}
/**
 * Builds a sprite-sheet animation at a point. The type picks the sheet, timing and scale: 2 and 4
 * are the rebound sheet, 3 the cobete explosion, 5 the ball pop, 7 stars, 9 explosionabajo raised
 * one unit, 10 the menu sparkle and 12 the bomb.
 */
public static String  _addanimacion(float _x,float _y,int _tipo) throws Exception{
canimacion _anim = null;
_anim = new canimacion();
// The list is made on first use in case it has not been initialized yet.
if (mostCurrent._lstanimaciones.IsInitialized()==Common.False) { 
mostCurrent._lstanimaciones.Initialize();};
switch (_tipo) {
case 2: {
_anim._initialize(processBA,mostCurrent._imgrebote,(int) (6),(int) (1),(int) (0),(float) (0.05),(int) (0));
_anim._setescala(1.4f);
 break; }
case 3: {
_anim._initialize(processBA,mostCurrent._imgexplosioncobete,(int) (9),(int) (2),(int) (0),(float) (0.03),(int) (0));
_anim._setescala(2f);
 break; }
case 4: {
_anim._initialize(processBA,mostCurrent._imgrebote,(int) (6),(int) (1),(int) (0),(float) (0.04),(int) (0));
_anim._setescala(2f);
 break; }
case 5: {
_anim._initialize(processBA,mostCurrent._imgexplosionpelota,(int) (14),(int) (2),(int) (0),(float) (0.028),(int) (0));
_anim._setescala(2.2f);
 break; }
case 7: {
_anim._initialize(processBA,mostCurrent._imgexplosionestrellas,(int) (4),(int) (4),(int) (0),(float) (0.025),(int) (0));
_anim._setescala(2.2f);
 break; }
case 9: {
_anim._initialize(processBA,mostCurrent._imgexplosionabajo,(int) (10),(int) (3),(int) (0),(float) (0.018),(int) (0));
_anim._setescala(1.2f);
_y = (float) (_y+1);
 break; }
case 10: {
_anim._initialize(processBA,mostCurrent._imgdestello,(int) (3),(int) (3),(int) (0),(float) (0.03),(int) (0));
_anim._setescala(1f);
 break; }
case 12: {
_anim._initialize(processBA,mostCurrent._imgexplosionbomba,(int) (8),(int) (5),(int) (0),(float) (0.017),(int) (0));
_anim._setescala(2f);
 break; }
}
;
// The position is set after the switch, so the one-unit lift of type 9 is included.
_anim._x = _x;
_anim._y = _y;
// The animation is drawn and removed by _dibujaescena, or drawn by _destellotick on the menu.
mostCurrent._lstanimaciones.Add((Object)(_anim));
return "";
}
public static String  _adddestello() throws Exception{
// The sparkle lands at a random point at least 30 GUI pixels inside each edge. The next one waits
// Rnd(200,1500)/1000 seconds, so a draw of 700 gives 0.7 s.
_addanimacion(Common.Rnd((int) (30),(int) (mostCurrent._cameragui.getViewportWidth()-30)),Common.Rnd((int) (30),(int) (mostCurrent._cameragui.getViewportHeight()-30)),(int) (10));
_tdestello = (float) (Common.Rnd((int) (200),(int) (1500))/(double)1000);
return "";
}
public static String  _addenfoque() throws Exception{
// Restarts the level-start intro, so _enfoquetick runs its phases again from time 0.
_enfocando = Common.True;
_tenfoque = (float) (0);
_enfoque = (float) (0);
return "";
}
public static String  _addevento(String _accion,float _valor0,int _argumento) throws Exception{
Common.LogImpl("410616834","añadimos: "+_accion,0);
// Replaces whatever action was pending, since only one delayed action can wait at a time. _valor0
// is the delay in seconds.
_nextaccion = _accion;
_tacciones = (float) (0);
_t0acciones = _valor0;
_argumentoaccion = _argumento;
return "";
}
public static String  _addeventocondicionado(String _accion,float _valor0,int _argumento) throws Exception{
// Queues only when nothing is pending and the leftover-shots phase is not running, so it never
// displaces an earlier action.
if (_nextaccion.equals("") && _explotandosobrantes==Common.False) { 
_nextaccion = _accion;
_tacciones = (float) (0);
_t0acciones = _valor0;
_argumentoaccion = _argumento;
 };
return "";
}
public static String  _addexplosion(float _x,float _y) throws Exception{
// Returns the string true when a free slot was found, even if the pool gave back null. Returns
// empty when all _maxexplosiones slots are busy, and the effect is then dropped.
int _i = 0;
{
final int step2 = 1;
final int limit2 = (int) (_maxexplosiones-1);
_i = (int) (0) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
// takes the first free slot
if (mostCurrent._explosiones[_i]== null) { 
mostCurrent._explosiones[_i] = mostCurrent._explosionpool.Obtain();
if (mostCurrent._explosiones[_i]!= null) { 
mostCurrent._explosiones[_i].SetPosition(_x,_y);
mostCurrent._explosiones[_i].Start();
 };
return BA.ObjectToString(Common.True);
 };
 }
};
return "";
}
public static String  _addpuntos(float _x,float _y,int _arg_tipo,int _arg_powerup) throws Exception{
// Adds a floating sprite and the coins it stands for. Type 1 adds 1 coin and type 2 adds 2. Type 3
// shows the combo count and type 4 the large power-up image, and neither of these adds coins.
cpuntos _pts = null;
_pts = new cpuntos();
if (mostCurrent._lstpuntos.IsInitialized()==Common.False) { 
mostCurrent._lstpuntos.Initialize();};
switch (_arg_tipo) {
case 1: {
_pts._initialize(processBA,_x,_y,mostCurrent._spr1punto,(int) (0));
_dinerofaseactual = (int) (_dinerofaseactual+1);
mostCurrent._datospartida.dinero = (int) (mostCurrent._datospartida.dinero+1);
 break; }
case 2: {
_pts._initialize(processBA,_x,_y,mostCurrent._spr2puntos,(int) (1));
_dinerofaseactual = (int) (_dinerofaseactual+2);
mostCurrent._datospartida.dinero = (int) (mostCurrent._datospartida.dinero+2);
 break; }
case 3: {
// Example: the third popping shot in a row has _cuentacombo 3 and shows _sprcombo[1]. A count of 6
// or more shows the supercombo sprite. _asientapelota only calls this type with a count of at
// least 2.
if (_cuentacombo<=5) { 
_pts._initialize(processBA,_x,_y,mostCurrent._sprcombo[(int) (_cuentacombo-2)],(int) (2));
 }else {
_pts._initialize(processBA,_x,_y,mostCurrent._sprsupercombo,(int) (2));
 };
 break; }
case 4: {
// _arg_powerup picks the big sprite: 1 bomb, 2 ball, 3 cobete.
switch (_arg_powerup) {
case 1: {
_pts._initialize(processBA,_x,_y,mostCurrent._sprbombagrande,(int) (3));
 break; }
case 2: {
_pts._initialize(processBA,_x,_y,mostCurrent._sprbolagrande,(int) (3));
 break; }
case 3: {
_pts._initialize(processBA,_x,_y,mostCurrent._sprcobetegrande,(int) (3));
 break; }
}
;
 break; }
}
;
// The coin text on the game HUD is rewritten for every type, including the ones that add no coins.
mostCurrent._escenajuego._pontexto("monedas",BA.NumberToString(mostCurrent._datospartida.dinero));
mostCurrent._lstpuntos.Add((Object)(_pts));
return "";
}
public static String  _anulaeventos() throws Exception{
// Drops the pending action without firing it.
_nextaccion = "";
Common.LogImpl("410551298","anulamos eventos",0);
return "";
}
/**
 * Reads the contact codes kept as fixture user data and turns them into flags. Codes set in this
 * file are -1 side walls, 2 ceiling, 0 launched ball, 1 resting ball and 4 reserve ball. The
 * reactions to these flags run on later frames.
 */
public static String  _box2d_begincontact(Contact _contact) throws Exception{
Vector2 _mipoint = null;
Object _obja = null;
Object _objb = null;
int _nvfixa = 0;
int _nvfixb = 0;
cpelota _objpelota = null;
_mipoint = new Vector2();
// Only the first manifold point is used as the place of the hit.
_mipoint = _contact.getWorldManifold().getPoints()[(int) (0)];
_obja = _contact.getFixtureA().getBody().getUserData();
_objb = _contact.getFixtureB().getBody().getUserData();
// fixture user data holds the kind of object; missing means 0
_nvfixa = 0;
_nvfixb = 0;
if (_contact.getFixtureA().getUserData()!= null) { 
_nvfixa = (int) (BA.ObjectToNumber(_contact.getFixtureA().getUserData()));};
if (_contact.getFixtureB().getUserData()!= null) { 
_nvfixb = (int) (BA.ObjectToNumber(_contact.getFixtureB().getUserData()));};
// A code-0 body against a side wall gives the rebound sound, animation and particles. The effect
// point moves 0.25 units against the ball's horizontal velocity, so a ball moving right puts it
// 0.25 to the left of the contact.
if ((_nvfixa==0 || _nvfixb==0) && (_nvfixa==-1 || _nvfixb==-1)) { 
_addanimacion((float) (_mipoint.x),(float) (_mipoint.y),(int) (2));
_ejecutasonidodinamico(mostCurrent._sonidorebote,(float) (1),(float) (85),(float) (110));
if (mostCurrent._pelotaactiva._character.getLinearVelocity().x<0) { 
_mipoint.x = (float) (_mipoint.x+0.25);
 }else {
_mipoint.x = (float) (_mipoint.x-0.25);
 };
Common.LogImpl("410092574","rebote lateral",0);
Common.LogImpl("410092575",BA.NumberToString(mostCurrent._pelotaactiva._character.getLinearVelocity().x),0);
mostCurrent._efectobolarebote.SetPosition((float) (_mipoint.x),(float) (_mipoint.y));
mostCurrent._efectobolarebote.Start();
_hayparticulasrebote = Common.True;
 };
// A resting ball (1) meeting the reserve ball (4) blocks the level. _finturno checks
// _nivelbloqueado at the end of the shot.
if (_nvfixa==1 && _nvfixb==4 || _nvfixa==4 && _nvfixb==1) { 
Common.LogImpl("410092582","Me com\u00ed las bolas",0);
_colisioninicio = Common.True;
_nivelbloqueado = Common.True;
 }else if((_nvfixa==0 || _nvfixb==0) && _nvfixa!=-1 && _nvfixb!=-1 && _nvfixa!=3 && _nvfixb!=3 && _contacto==Common.False) { 
Common.LogImpl("410092586","OSTION",0);
if (_nvfixa==2 || _nvfixb==2) { 
mostCurrent._pelotaactiva._contecho = Common.True;
mostCurrent._pelotaactiva._fila = 1;
 };
mostCurrent._pelotaactiva._eninicio = Common.False;
mostCurrent._pelotaactiva._centro.set(_libremascercana(mostCurrent._pelotaactiva._character.getPosition()));
mostCurrent._pelotaactiva._dibujaestela = Common.False;
_contacto = Common.True;
_tcontacto = (float) (0);
_ejecutasonidodinamico(mostCurrent._sonidorebote,(float) (1),(float) (85),(float) (110));
 };
// Code 11 plays the rebound sound on any touch. It sets _contactobomba only when the other side is
// a resting ball or the ceiling.
if (_nvfixa==11 || _nvfixb==11) { 
_ejecutasonidodinamico(mostCurrent._sonidorebote,(float) (1),(float) (85),(float) (110));
if (_nvfixa==2 || _nvfixb==2 || _nvfixa==1 || _nvfixb==1) { 
Common.LogImpl("410092601","bombazo",0);
_contactobomba = Common.True;
 };
 };
// Code 12 works the same way but raises _contactocolor. It also records the colour of the resting
// ball it struck.
if(_nvfixa==12 || _nvfixb==12) { 
_ejecutasonidodinamico(mostCurrent._sonidorebote,(float) (1),(float) (85),(float) (110));
if (_nvfixa==2 || _nvfixb==2 || _nvfixa==1 || _nvfixb==1) { 
Common.LogImpl("410092608","colores",0);
_contactocolor = Common.True;
_objpelota = new cpelota();
_objpelota = (cpelota) (Common.Null);
// Only a resting ball on one side yields a colour. Against the ceiling no ball is found, and
// _colorcontacto is left unchanged.
if (_nvfixa==1) { 
_objpelota = (cpelota) (_obja);
 }else if(_nvfixb==1) { 
_objpelota = (cpelota) (_objb);
 };
if (_objpelota!= null) { 
_colorcontacto = _objpelota._color;
 };
 };
 };
return "";
}
public static String  _box2d_endcontact(Contact _contact) throws Exception{
return "";
}
/**
 * Runs before each solve of a touching pair, so a contact disabled here lets the two bodies pass
 * through each other for that step.
 */
public static String  _box2d_presolve(Contact _contact,Manifold _oldmanifold) throws Exception{
Object _obja = null;
Object _objb = null;
int _nvfixa = 0;
int _nvfixb = 0;
cpelota _objpelota = null;
_obja = _contact.getFixtureA().getBody().getUserData();
_objb = _contact.getFixtureB().getBody().getUserData();
_nvfixa = 0;
_nvfixb = 0;
if (_contact.getFixtureA().getUserData()!= null) { 
_nvfixa = (int) (BA.ObjectToNumber(_contact.getFixtureA().getUserData()));};
if (_contact.getFixtureB().getUserData()!= null) { 
_nvfixb = (int) (BA.ObjectToNumber(_contact.getFixtureB().getUserData()));};
// Code 3 passes through everything except the side walls.
if (_nvfixa==3 && _nvfixb!=-1 || _nvfixb==3 && _nvfixa!=-1) { 
_contact.setEnabled(Common.False);
 };
// Code 13 always passes through. A resting ball it crosses is marked to pop in 0.1 s, unless that
// ball has colour 5, which raises _contactocobete instead.
if (_nvfixa==13 || _nvfixb==13) { 
_contact.setEnabled(Common.False);
_objpelota = new cpelota();
_objpelota = (cpelota) (Common.Null);
if (_nvfixa==1) { 
_objpelota = (cpelota) (_obja);
 }else if(_nvfixb==1) { 
_objpelota = (cpelota) (_objb);
 };
if (_objpelota!= null) { 
if (_objpelota._color!=5) { 
Common.LogImpl("410223643","cobete arremete",0);
_objpelota._procesado = Common.True;
_objpelota._texplosion = (float) (0.1);
_objpelota._explotando = Common.False;
 }else {
Common.LogImpl("410223648","ostiazo contra piedra",0);
_contactocobete = Common.True;
 };
 };
 };
return "";
}
public static String  _cambiapelota() throws Exception{
// Starts a swap: the reserve heads for the launcher and the active ball for the reserve spot.
// _dibujaescena completes it once both have arrived and then trades the two references.
Common.LogImpl("412124161","Toco la pelota de los cojones, procedo a intercambiarlas",0);
_colorold = mostCurrent._pelotaactiva._color;
mostCurrent._pelotareserva._gotoprincipal();
_intercambiando = Common.True;
mostCurrent._pelotaactiva._gotoreserva();
return "";
}
/**
 * Reads the old data.dat list into memory without writing anything. Entries 1 to 4 are power-ups,
 * 5 the version, 6 purchases, 7 videos, and 8 to 127 the 120 level values. Coins are set to 8820
 * rather than read.
 */
public static String  _cargaficheroniveles() throws Exception{
anywheresoftware.b4a.objects.collections.List _niveles = null;
int _i = 0;
// entry 0 of the file is not read
int _n = 1;
_niveles = new anywheresoftware.b4a.objects.collections.List();
if (_niveles.IsInitialized()==Common.False) { 
_niveles.Initialize();};
mostCurrent._datospartida.Initialize();
_niveles = File.ReadList(File.getDirInternal(),"data.dat");
mostCurrent._datospartida.dinero = (int) (7000+1820);
{
final int step13 = 1;
final int limit13 = (int) (3);
_i = (int) (0) ;
for (;_i <= limit13 ;_i = _i + step13 ) {
mostCurrent._datospartida.powerups[_i] = (int) (BA.ObjectToNumber(_niveles.Get(_n)));
_n = (int) (_n+1);
 }
};
mostCurrent._datospartida.version = (int) (BA.ObjectToNumber(_niveles.Get(_n)));
_n = (int) (_n+1);
mostCurrent._datospartida.numCompras = (int) (BA.ObjectToNumber(_niveles.Get(_n)));
Common.LogImpl("46619161","hemos comprado "+BA.NumberToString(mostCurrent._datospartida.numCompras)+" elementos",0);
_n = (int) (_n+1);
mostCurrent._datospartida.numVideos = (int) (BA.ObjectToNumber(_niveles.Get(_n)));
_n = (int) (_n+1);
Common.LogImpl("46619164","hemos visto "+BA.NumberToString(mostCurrent._datospartida.numVideos)+" videos",0);
{
final int step25 = 1;
final int limit25 = (int) (119);
_i = (int) (0) ;
for (;_i <= limit25 ;_i = _i + step25 ) {
mostCurrent._escenaniveles._niveles[_i] = (int) (BA.ObjectToNumber(_niveles.Get(_n)));
_n = (int) (_n+1);
 }
};
return "";
}
public static String  _cargakvs() throws Exception{
anywheresoftware.b4a.objects.collections.List _powerups = null;
// Restores coins, power-up counts and level values from data.kvs. The lists are copied element by
// element, so a stored list shorter than the arrays leaves the remaining entries untouched.
int _i = 0;
anywheresoftware.b4a.objects.collections.List _niveles = null;
int _n = 0;
_kvs._initialize(processBA,File.getDirInternal(),"data.kvs");
mostCurrent._datospartida.Initialize();
mostCurrent._datospartida.dinero = (int) (BA.ObjectToNumber(_kvs._get("dinero")));
// The stored value is a plain java.util.List. It is wrapped so it can be read with Get and
// getSize.
_powerups = (anywheresoftware.b4a.objects.collections.List) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List) (_kvs._get("powerups")));
{
final int step8 = 1;
final int limit8 = (int) (_powerups.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit8 ;_i = _i + step8 ) {
mostCurrent._datospartida.powerups[_i] = (int) (BA.ObjectToNumber(_powerups.Get(_i)));
 }
};
_niveles = (anywheresoftware.b4a.objects.collections.List) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List) (_kvs._get("niveles")));
{
final int step15 = 1;
final int limit15 = (int) (_niveles.getSize()-1);
_n = (int) (0) ;
for (;_n <= limit15 ;_n = _n + step15 ) {
mostCurrent._escenaniveles._niveles[_n] = (int) (BA.ObjectToNumber(_niveles.Get(_n)));
 }
};
Common.LogImpl("46750222","hemos cargado correctamente de kvs",0);
return "";
}
	/**
	 * Level numbers on which each power-up unlocks and gets its tutorial, set in _process_globals.
	 */
	public static int _nivelesbola;
	public static int _nivelesbomba;
	public static int _nivelescobete;
	/**
	 * Number of distinct selection-map files (9), while _total_mapas counts the screens stacked in
	 * the level map (10), listed in _mapa.
	 */
	public static int _num_mapas;
	public static int _total_mapas;
	/**
	 * Count of level files found in the assets. Opening a higher level number shows the sorry
	 * popup instead.
	 */
	public static int _ultimo_nivel;
	/**
	 * Number of level points placed across all the stacked map screens.
	 */
	public static int _numniveles;
	public cbarra _barranivel;
	/**
	 * Level being played, and the one replayed by replay.
	 */
	public static int _nivelactual;
	public cbotonpow _botonpowbomba;
	public cbotonpow _botonpowbola;
	public cbotonpow _botonpowcobete;
	/**
	 * Order of the map screens from bottom to top, holding values 1 to _num_mapas. It is filled in
	 * _cargarecursos, where screen 5 appears twice.
	 */
	public static int _mapa[];
	/**
	 * Background number for each level, 1-based. The range it falls in picks the music and the
	 * sprite used for ball colour 5.
	 * The array stays null until _globals runs, and then it has 500 entries.
	 */
	public static int _fondosmapa[];
	/**
	 * Launcher position in world units, where new and returning balls appear.
	 */
	public static float _xinicio;
	public static float _yinicio;
	/**
	 * World-map y of the first and of the last level whose background is in the range 10 to 19.
	 * Snow falls between them.
	 */
	public static float _coornieveinicio;
	public static float _coornievefin;
	/**
	 * Level size in world units: the map's tile counts times _tile_width.
	 */
	public static float _anchonivel;
	public static float _altonivel;
	/**
	 * Highest scroll of the level map, used as the camera limit of the map scene.
	 */
	public static float _alturamapa;
	/**
	 * World camera size: 6 units wide, with a height that follows the GUI's aspect.
	 */
	public static float _anchocamara;
	public static float _altocamara;
	/**
	 * Coins a level needs for a full star bar. Taken from the map property puntos3estrellas, or
	 * 100 when it is missing.
	 */
	public static int _puntos3estrellas;
	public static float _tile_width;
	/**
	 * GUI size in pixels: 720 wide, and 1442 or 1280 high once _lg_resize has run.
	 */
	public static int _anchopx;
	public static int _altopx;
	public lgBitmapFont _fuentefaltan;
	public lgTextureRegion _imgfondo;
	public lgTextureRegion _imgfondoblur;
	public lgWorld _world;
	/**
	 * Balls on the board, resting or falling, including each shot ball once it is seated.
	 */
	public List _lstpelotas;
	/**
	 * Centre of every grid cell in the level, cell by cell, filled in _carganivel. A cell's index
	 * is its row times the layer width plus its column.
	 */
	public List _lstcentros;
	/**
	 * Ball sprites by colour. Indexes 5 to 7 are the colour-5 variants, chosen by background.
	 */
	public lgSprite _sprpelotasimple[];
	public List _lstpelotasfinales;
	public TiledMap _nivel;
	public TiledMapTileLayer _capatiles;
	public static float _unit_scale;
	public MapLayer _capacolisiones;
	public MapLayer _capaobjetos;
	/**
	 * Every static body built from the collision layer, kept so that _finnivel can destroy them.
	 */
	public List _lstrectangulos;
	/**
	 * Ball at the launcher or in flight. _pelotareserva is the one waiting beside it.
	 */
	public cpelota _pelotaactiva;
	public cpelota _pelotareserva;
	/**
	 * True while a ball sits at the launcher, ready to be aimed.
	 */
	public static boolean _haypelotaencentro;
	/**
	 * False from a shot until the next ball is ready.
	 */
	public static boolean _puedodisparar;
	/**
	 * Shots left in the level. _pelotasfaltanstr is the same number as text for the HUD.
	 */
	public static int _pelotasfaltan;
	public static String _pelotasfaltanstr = "";
	/**
	 * Screen class chosen by _dimeresolucionvertical: one of _tipo_movil, _tipo_tablet or
	 * _tipo_movil_antiguo.
	 */
	public static int _tipodispositivo;
	public static int _tipo_movil;
	public static boolean _bolamas;
	/**
	 * A touch that began on the play field is aiming, and its release fires.
	 */
	public static boolean _apuntando;
	/**
	 * A power-up has replaced the ball at the launcher. This lasts from selection until the
	 * quitaSub action or the end of the level.
	 */
	public static boolean _haypowerup;
	/**
	 * The fired power-up is a cobete, so the end of the pop sequence waits until it has been
	 * removed.
	 */
	public static boolean _lanzadocobete;
	/**
	 * A popping sequence is running. When no marked ball is left waiting, the turn ends.
	 */
	public static boolean _explotando;
	public static float _texplotandosobrantes;
	/**
	 * Seconds since the last touch or shot. Past 20, the aiming tutorial comes back.
	 */
	public static float _tidle;
	public lgTextureRegion _imgestela;
// Picks the level music from the range the level's background falls in.
public static String _cargamusicanivel(int _num) throws Exception{
lgMusic _music = null;
int _num_musica = 0;
_music = new lgMusic();
// Example: background 25 falls in 20 to 29 and loads musnivel3.ogg. Backgrounds below 10, or 50
// and above, get musnivel1.ogg.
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
_music.setLooping(anywheresoftware.b4a.keywords.Common.True);
// The previous level's music is disposed before the new one takes its place.
if (mostCurrent._musnivel.IsInitialized()) { 
mostCurrent._musnivel.dispose();};
mostCurrent._musnivel = _music;
return "";
}
/**
 * Loads level _num: backgrounds, Tiled map, static collision bodies, the ball grid, the launcher
 * balls, the power-up buttons and the music. The lists are only added to here, so _finnivel must
 * have cleared the previous level first.
 */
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
// Backgrounds come from _fondosmapa, so _cargapuntosmapa must already have filled it. The file
// ending in b is the blurred copy drawn under the sharp one.
mostCurrent._imgfondo = _crearegion("fondos\\fondo"+BA.NumberToString(_fondosmapa[_num])+".png");
mostCurrent._imgfondoblur = _crearegion("fondos\\fondo"+BA.NumberToString(_fondosmapa[_num])+"b.png");
if (mostCurrent._lstrectangulos.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._lstrectangulos.Initialize();};
if (mostCurrent._lstpelotas.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._lstpelotas.Initialize();};
if (mostCurrent._lstcentros.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._lstcentros.Initialize();};
if (mostCurrent._lstpelotasfinales.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._lstpelotasfinales.Initialize();};
// The launcher balls are made again further down, after the grid exists, because their colours are
// drawn from the balls on the board.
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
_traereserva = anywheresoftware.b4a.keywords.Common.False;
_explotando = anywheresoftware.b4a.keywords.Common.False;
_cuentacombo = (int) (0);
_dinerofaseactual = (int) (0);
_texplotandosobrantes = (float) (0);
_tidle = (float) (0);
_explotandosobrantes = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._fuentefaltan.SetColorRGBA((float) (1),(float) (1),(float) (1),(float) (1));
// The previous map is released before the level file replaces it.
mostCurrent._nivel.dispose();
_loader = new lgTmxMapLoader();
mostCurrent._nivel = _loader.Initialize2("niveles\\lvl"+BA.NumberToString(_num)+".tmx");
// The level file must have layers named tiles, colisiones and objetos, and an object named centro
// in objetos.
mostCurrent._capatiles = (TiledMapTileLayer) (mostCurrent._nivel.getLayers().get("tiles"));
mostCurrent._capacolisiones = mostCurrent._nivel.getLayers().get("colisiones");
mostCurrent._capaobjetos = mostCurrent._nivel.getLayers().get("objetos");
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
_co = mostCurrent._capacolisiones.getObjects().get(_colisionlayer);
if (_co instanceof RectangleMapObject) { 
_rmap = (RectangleMapObject)(_co);
// Rectangles become solid boxes with an empty id, scaled from map pixels to world units by
// _unit_scale (1/128). A box 256 px wide becomes 2 units.
_crearectangulo(_rmap.getRectangle().x*_unit_scale,_rmap.getRectangle().y*_unit_scale,_rmap.getRectangle().width*_unit_scale,_rmap.getRectangle().height*_unit_scale,anywheresoftware.b4a.keywords.Common.False,"");
 }else if(_co instanceof PolygonMapObject) { 
anywheresoftware.b4a.keywords.Common.LogImpl("46946875","es un poligono",0);
_creapoligono((PolygonMapObject)(_co),"");
 }else if(_co instanceof PolylineMapObject) { 
anywheresoftware.b4a.keywords.Common.LogImpl("46946879","es una linea",0);
// Polylines keep their object name as id. Only the name top is treated differently by
// _creapolyline.
if (_co.getName()!= null) { 
_creapolyline((PolylineMapObject)(_co),_co.getName());
 }else {
_creapolyline((PolylineMapObject)(_co),"");
 };
 };
 }
};
_centro = new RectangleMapObject();
_centro = (RectangleMapObject)(mostCurrent._capaobjetos.getObjects().get("centro"));
_xinicio = (float) (_centro.getRectangle().x*_unit_scale);
_yinicio = _centro.getRectangle().y;
// The launcher's x is fixed at 3, the middle of the 6-unit-wide camera.
_xinicio = (float) (3);
// On phones _altopx is 1442, so 720 times _altocamara over 6 is also 1442. Then (1442-1539)/-16 =
// 6.0625, times about 0.1 gives 0.606, and _yinicio is about 3.756. Other screen classes use 3.15.
if (_tipodispositivo==_tipo_movil) { 
anywheresoftware.b4a.keywords.Common.LogImpl("46946901","voy a probar resolucion vertical de "+BA.NumberToString(((_anchopx*_altocamara)/(double)_anchocamara)),0);
// Moves the launcher height with the screen's vertical resolution
_yinicio = (float) (3.15F+0.099999905F*((_anchopx*_altocamara/(double)_anchocamara)-1539)/(double)-16);
 }else {
_yinicio = (float) (3.15);
 };
anywheresoftware.b4a.keywords.Common.LogImpl("46946907","centro en x:"+BA.NumberToString(_xinicio)+", y: "+BA.NumberToString(_yinicio),0);
anywheresoftware.b4a.keywords.Common.LogImpl("46946908","Hemos cargao!",0);
// 30 shots, unless the map has a pelotasNivel property.
_pelotasfaltan = (int) (30);
_pelotasrestantes = mostCurrent._nivel.getProperties().get("pelotasNivel");
if (_pelotasrestantes!= null) { 
_pelotasfaltan = (int) (BA.ObjectToNumber(_pelotasrestantes));};
anywheresoftware.b4a.keywords.Common.LogImpl("46946918","Hemos leido las pelotas del nivel: "+BA.NumberToString(_pelotasfaltan),0);
_pelotasfaltanstr = BA.NumberToString(_pelotasfaltan);
// 100 coins for the full bar, unless the map sets puntos3estrellas.
_puntos3estrellas = (int) (100);
_puntosrestantes = mostCurrent._nivel.getProperties().get("puntos3estrellas");
if (_puntosrestantes!= null) { 
_puntos3estrellas = (int) (BA.ObjectToNumber(_puntosrestantes));};
anywheresoftware.b4a.keywords.Common.LogImpl("46946929","Hemos leido los puntos del nivel: "+BA.NumberToString(_puntos3estrellas),0);
_cuentapelotas = (int) (0);
{
final int step93 = 1;
final int limit93 = (int) (mostCurrent._capatiles.getHeight()-1);
// Every cell adds one centre to _lstcentros, filled or not, so the list ends up holding width
// times height entries in row order.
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
// Example with _tile_width 0.5: column 0 sits at x 0.5 on even rows and at 0.25 on odd rows, and
// column 1 at 1.0 and 0.75.
_px = (float) ((_tile_width+_c*_tile_width));
 }else {
_px = (float) ((_c*_tile_width+_tile_width/(double)2));
 };
// Each row's y is its centre plus 0.03 per row below the layer height, so rows sit 0.47 apart. In
// a 12-row layer, row 0 is at 0.25+0.36 = 0.61 and row 1 at 0.75+0.33 = 1.08.
_py = (float) ((_r*_tile_width+_tile_width/(double)2));
_py = (float) (_py+(mostCurrent._capatiles.getHeight()-_r)*0.03);
_tmpcentro.set(_px,_py);
anywheresoftware.b4a.keywords.Common.LogImpl("46946952","creo un centro en: x: "+BA.NumberToString(_px)+", y: "+BA.NumberToString(_py),0);
if (_celda!= null && _celda.getTile()!= null) { 
_statictile = (StaticTiledMapTile)(_celda.getTile());
anywheresoftware.b4a.keywords.Common.LogImpl("46946955","creo una pelota: "+BA.NumberToString(_statictile.getId())+". x: "+BA.NumberToString(_c)+", y: "+BA.NumberToString(_r),0);
_tmppelota = new cpelota();
_tmppelota._initialize(processBA);
// Tile ids start at 1, so tile 1 gives colour 0 and tile 6 gives colour 5.
_colorpelota = (int) (_statictile.getId()-1);
// Some backgrounds use another sprite for ball colour 5
if (_fondosmapa[_num]>=30 && _fondosmapa[_num]<40 && _colorpelota==5) { 
_colorpelota = _statictile.getId();}
else if(_fondosmapa[_num]>=40 && _fondosmapa[_num]<50 && _colorpelota==5) { 
_colorpelota = (int) (_colorpelota+2);};
// The ball's game colour stays tile id minus 1. Only the sprite index changes for colour 5: index
// 6 on backgrounds 30 to 39 and index 7 on 40 to 49.
_tmppelota._crea(mostCurrent._world,_px,_py,mostCurrent._sprpelotasimple[_colorpelota],(int) (_statictile.getId()-1),anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,mostCurrent._imgestela);
// _fila is the layer height minus r, so in a 12-row layer r = 11 is row 1, the row that
// _eliminasueltas hangs everything from.
_tmppelota._fila = (int) (mostCurrent._capatiles.getHeight()-_r);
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
// Level 2 always starts with colours 1 and 3. Every other level draws both colours from the board,
// and gets no ball when no colour is left.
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
// The map's width and height properties are tile counts, so 12 tiles make a level 6 units wide.
_anchonivel = (float) (BA.ObjectToNumber(mostCurrent._nivel.getProperties().get("width"))*_tile_width);
_altonivel = (float) (BA.ObjectToNumber(mostCurrent._nivel.getProperties().get("height"))*_tile_width);
return "";
}
public static String  _cargapowerups(int _numnivel) throws Exception{
int _nivelquemepongo = 0;
// The buttons show the saved counts for bomb (slot 0), ball (slot 1) and cobete (slot 2).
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
// Example with _nivelesbomba 4: furthest level 3 locks the bomb, furthest level 4 unlocks it only
// while level 4 is played, and furthest level 5 or more unlocks it everywhere.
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
int _primernivelnieve = 0;
int _ultimonivelnieve = 0;
MapLayer _capniveles = null;
lgTmxMapLoader _loader = null;
MapObject _coorniveles = null;
RectangleMapObject _rmap = null;
float _altura = 0f;
int _rt = 0;
int _cl = 0;
int _ph = 0;
// _nivel is borrowed to hold each selection map in turn, and each one is disposed after reading.
mostCurrent._nivel = new TiledMap();
_capniveles = new MapLayer();
// Up to 20 level points per map screen, indexed by the point's numNivel property minus 1.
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
// How many points each screen holds, used when they are laid out in order below.
_numcoorporpantalla = new int[_num_mapas];
;
{
final int step62 = 1;
final int limit62 = (int) (_num_mapas-1);
_cuentaniveles = (int) (0) ;
for (;_cuentaniveles <= limit62 ;_cuentaniveles = _cuentaniveles + step62 ) {
_loader = new lgTmxMapLoader();
// Selection files are numbered from 1, seleccion1.tmx to seleccion9.tmx, while the loop counts
// from 0.
mostCurrent._nivel = _loader.Initialize2("seleccion/seleccion"+BA.NumberToString((_cuentaniveles+1))+".tmx");
_capniveles = mostCurrent._nivel.getLayers().get("niveles");
{
final int step68 = 1;
final int limit68 = (int) (_capniveles.getObjects().getCount()-1);
_cuentacoor = (int) (0) ;
for (;_cuentacoor <= limit68 ;_cuentacoor = _cuentacoor + step68 ) {
_coorniveles = new MapObject();
_coorniveles = _capniveles.getObjects().get(_cuentacoor);
_rmap = new RectangleMapObject();
_rmap = (RectangleMapObject)(_coorniveles);
_posicionx = _rmap.getRectangle().x;
_posiciony = _rmap.getRectangle().y;
// numNivel is the point's level number within its own screen, counted from 1.
_numnivel = (int) (BA.ObjectToNumber(_rmap.getProperties().get("numNivel")));
_coor[_cuentaniveles] [(int) (_numnivel-1)].x = _posicionx;
_coor[_cuentaniveles] [(int) (_numnivel-1)].y = _posiciony;
_fondomapa[_cuentaniveles] [_numnivel-1] = (int) (BA.ObjectToNumber(_rmap.getProperties().get("fondo")));
 }
};
_numcoorporpantalla[_cuentaniveles] = _capniveles.getObjects().getCount();
mostCurrent._nivel.dispose();
 }
};
_altura = (float) (0);
_t = (int) (0);
_primernivelnieve = (int) (0);
_ultimonivelnieve = (int) (0);
{
final int step89 = 1;
final int limit89 = (int) (_total_mapas-1);
_rt = (int) (0) ;
for (;_rt <= limit89 ;_rt = _rt + step89 ) {
// _mapa values are 1-based screen numbers, so _mapa[_rt]-1 picks that screen's data.
_cl = (int) (_numcoorporpantalla[_mapa[_rt]-1]-1);
{
final int step92 = 1;
final int limit92 = _cl;
_ph = (int) (0) ;
for (;(step92 > 0 && _ph <= limit92) || (step92 < 0 && _ph >= limit92) ;_ph = ((int)(0 + _ph + step92)) ) {
// Levels are numbered across the whole map, starting at _puntosmapa[1]. Example: if the first
// screen holds 12 points, the next screen's first point becomes level 13, with its y raised by the
// first screen's image height.
mostCurrent._puntosmapa[_t+1].x = _coor[_mapa[_rt]-1] [_ph].x;
mostCurrent._puntosmapa[_t+1].y = (float) (_coor[_mapa[_rt]-1] [_ph].y+_altura);
_fondosmapa[_t+1] = _fondomapa[_mapa[_rt]-1] [_ph];
// Remembers the first and last level with a background in the 10-19 range
if (_fondosmapa[_t+1]>=10 && _fondosmapa[_t+1]<20) { 
if (_primernivelnieve==0) { 
_primernivelnieve = (int) (_t+1);};
_ultimonivelnieve = (int) (_t+1);
 };
_t = (int) (_t+1);
 }
};
// Each screen takes up exactly the height of its background image.
_altura = (float) (_altura+mostCurrent._imgfondomapa[_mapa[_rt]-1].getRegionHeight());
 }
};
// When no level has a background from 10 to 19, both indexes stay 0 and the snow range comes from
// _puntosmapa[0], which is still (0,0).
_coornievefin = mostCurrent._puntosmapa[_ultimonivelnieve].y;
_coornieveinicio = mostCurrent._puntosmapa[_primernivelnieve].y;
anywheresoftware.b4a.keywords.Common.LogImpl("47340091","la nieve va a ir desde "+BA.NumberToString(_coornievefin)+" hasta "+BA.NumberToString(_coornieveinicio),0);
// _ultimo_nivel counts level files, so it can be smaller than the number of map points.
_ultimo_nivel = _dimenivelmaximo();
anywheresoftware.b4a.keywords.Common.LogImpl("47340094","niveles que tenemos hechos: "+BA.NumberToString(_ultimo_nivel),0);
_numniveles = _t;
_alturamapa = (float) (_altura-mostCurrent._imgfondomapa[_mapa[_rt-1]-1].getRegionHeight());
// The map's camera limit is the point of the last playable level less 0.8 of the GUI height.
_alturamapa = (float) (mostCurrent._puntosmapa[_ultimo_nivel].y-_altopx*0.8);
anywheresoftware.b4a.keywords.Common.LogImpl("47340099","numNiveles = "+BA.NumberToString(_numniveles),0);
return "";
}
	/**
	 * _cargarecursos is static but writes only through this reference, so it must be set before
	 * loading starts.
	 * This static reference is shared by the whole process, and _globals writes all of its
	 * instance fields through it.
	 */
	public static main mostCurrent;
/**
 * Translated texts, 27 entries. Indexes 0 to 8 are the shop texts, three per power-up. 9 to 14 and
 * 17 to 18 are tutorial lines, 20 to 22 the sorry popup, 23 pause, 24 fail, and 25 to 26 the
 * summary.
 */
public static String[] _cadenas = null;
/**
 * Sound effects on or off. It is checked on the UI side each time a sound is about to play.
 */
public static boolean _soundon = false;
public lgTextureAtlas _atlas = null;
public cescena _escenainicio = null;
public cescena _escenaresumen = null;
public cescena _escenafail = null;
public cescena _escenapausa = null;
public cescena _escenacompra = null;
public cescena _escenapop = null;
public cescena _escenapow = null;
public cescena _escenahow = null;
public cescena _escenasorry = null;
public lgTextureRegion _imgnull = null;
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
public lgTextureRegion _imgfondofaltan = null;
public lgTextureRegion _imgbtnpausa = null;
public lgTextureRegion _imgarribagui = null;
public lgTextureRegion _imgabajogui = null;
public lgTextureRegion _imgbarra1 = null;
public lgTextureRegion _imgbarra2 = null;
public lgTextureRegion _imgbarra3 = null;
public lgTextureRegion _imgestrellabarraon = null;
public lgTextureRegion _imgestrellabarraoff = null;
public lgTextureRegion _imglimite = null;
public lgTextureRegion _imgmanohow = null;
public lgTextureRegion _imgfondowin = null;
public lgTextureRegion _imgbtnniveles = null;
public lgTextureRegion _imgbtngo = null;
public lgTextureRegion _imgestrella = null;
public lgTextureRegion _imgfondowinestrellitas = null;
public lgTextureRegion _imgmonedawin = null;
public lgTextureRegion _imgfondofail = null;
public lgTextureRegion _imgbtnreplay = null;
public lgTextureRegion _imgfondopausa = null;
public lgTextureRegion _imgbtngogrande = null;
public lgTextureRegion _imgfondopop = null;
public lgTextureRegion _imgbombagrande = null;
public lgTextureRegion _imgbolagrande = null;
public lgTextureRegion _imgcobetegrande = null;
public lgTextureRegion _imgcerrar = null;
public lgTextureRegion _imgbtncomprar = null;
public lgTextureRegion _imgbtncomprarfree = null;
public lgTextureRegion _imgx3 = null;
public lgTextureRegion _imgsorry = null;
public lgTextureRegion _imgdestellopop = null;
public lgTextureRegion _imgbtncancelpow = null;
public lgTextureRegion _imgbtnatras = null;
/**
 * Background image of each map screen, one per selection file, indexed by screen number minus 1.
 */
public lgTextureRegion[] _imgfondomapa = null;
public lgTextureRegion _imgtopemapa = null;
/**
 * Map point of each level, indexed from 1, with 500 slots made by _globals.
 */
public Vector2[] _puntosmapa = null;
public lgTextureRegion _imgnivelgris = null;
public lgTextureRegion _imgnivelazul = null;
public lgTextureRegion _imgnivelamarillo = null;
/**
 * Digit images 0 to 9 for the level numbers drawn on the map doors.
 */
public lgTextureRegion[] _imgnumero = null;
public lgTextureRegion _imgestrellita = null;
public lgTextureRegion _imgcoponieve = null;
public List _lstcopos = null;
public lgTextureRegion _imgmarcador = null;
/**
 * Where the map marker stands: the furthest level's point, or the target of its slide.
 */
public Vector2 _coordenadasmarcador = null;
public lgTexture _texamarillo = null;
public lgTexture _texpow = null;
public lgTexture _texbomba = null;
public lgTexture _texbola = null;
public lgTexture _texcobete = null;
public lgTexture _texmas = null;
public lgTexture _texnumpow = null;
public lgTextureRegion _imgpowvacio = null;
public lgBitmapFont _fuentepowerups = null;
public lgBitmapFont _fuentetitulo = null;
public lgBitmapFont _fuentedescripcion = null;
public lgBitmapFont _fuentemonedasinterfaz = null;
public lgBitmapFont _fuentewin = null;
    // Loads every texture, font, effect and sound, and builds all the scenes of the game.
    public static String _cargarecursos() throws Exception {
        // Most images load as separate textures. The balls, trails, mini aim dots and in-game
        // power-up art come from the atlas.
        mostCurrent._atlas.InitializeWithFile("atlas.pack");
        mostCurrent._imgnull = _crearegion("nada.png");
        mostCurrent._imgtitulo = _crearegion("imglogo.png");
        mostCurrent._imgbolas1 = _crearegion("pelotasmain1.png");
        mostCurrent._imgbolas2 = _crearegion("pelotasmain2.png");
        mostCurrent._imgbolas3 = _crearegion("pelotasmain3.png");
        mostCurrent._imgbolas4 = _crearegion("pelotasmain4.png");
        mostCurrent._imgbtnplay = _crearegion("btnplay.png");
        mostCurrent._imgfondomain = _crearegion("fondomain.png");
        mostCurrent._imgbtnmusicon = _crearegion("btnmusicon.png");
        mostCurrent._imgbtnmusicoff = _crearegion("btnmusicoff.png");
        mostCurrent._imgbtnsoundon = _crearegion("btnsoundon.png");
        mostCurrent._imgbtnsoundoff = _crearegion("btnsoundoff.png");
        mostCurrent._imgbtnpausa = _crearegion("btnpausa.png");
        mostCurrent._imgbtnatras = _crearegion("btnatras.png");
        mostCurrent._imgfondofaltan = _crearegion("fondofaltan.png");
        mostCurrent._imgmanohow = _crearegion("manohow.png");
        mostCurrent._imgfondowin = _crearegion("fondowinvacio.png");
        mostCurrent._imgfondofail = _crearegion("fondofailvacio.png");
        mostCurrent._imgestrella = _crearegion("estrella.png");
        mostCurrent._imgmonedawin = _crearegion("monedawin.png");
        mostCurrent._imgbtngo = _crearegion("btnplay3.png");
        mostCurrent._imgbtnreplay = _crearegion("btnreplay.png");
        mostCurrent._imgbtngogrande = _crearegion("btnplay2grande.png");
        mostCurrent._imgfondopausa = _crearegion("fondopausa.png");
        mostCurrent._imgbtnniveles = _crearegion("btnniveles.png");
        mostCurrent._imgfondowinestrellitas = _crearegion("fondowinestrellitas.png");
        mostCurrent._imgfondopop = _crearegion("fondopop.png");
        mostCurrent._imgcerrar = _crearegion("cerrar.png");
        mostCurrent._imgbombagrande = _crearegion("pbombagrande.png");
        mostCurrent._imgbolagrande = _crearegion("pbolagrande.png");
        mostCurrent._imgcobetegrande = _crearegion("pcobetegrande.png");
        mostCurrent._imgbtncomprar = _crearegion("btncomprar1000.png");
        mostCurrent._imgbtncomprarfree = _crearegion("btncomprarfree.png");
        mostCurrent._imgx3 = _crearegion("x3.png");
        mostCurrent._imgsorry = _crearegion("sorry2.png");
        mostCurrent._imgdestellopop = _crearegion("destellopop.png");
        mostCurrent._sprbombagrande = _creasprite("pbombagrande.png");
        mostCurrent._sprbolagrande = _creasprite("pbolagrande.png");
        mostCurrent._sprcobetegrande = _creasprite("pcobetegrande.png");
        mostCurrent._imgbtncancelpow = _crearegion("btncancelpow.png");
        // Map screens are numbered from 1 in file names and from 0 in the array.
        for (int i = 1; i <= _num_mapas; i++) {
            mostCurrent._imgfondomapa[i - 1] = _crearegion("seleccion\\fondomapa" + BA.NumberToString(i) + ".png");
        }
        mostCurrent._imgnivelamarillo = _crearegion("seleccion\\nivelamarillo.png");
        mostCurrent._imgnivelazul = _crearegion("seleccion\\nivelazul.png");
        mostCurrent._imgnivelgris = _crearegion("seleccion\\nivelgris.png");
        mostCurrent._imgestrellita = _crearegion("seleccion\\estrellitanivel.png");
        for (int i = 0; i <= 9; i++) {
            mostCurrent._imgnumero[i] = _crearegion("seleccion\\n" + BA.NumberToString(i) + ".png");
        }
        mostCurrent._imgmarcador = _crearegion("seleccion\\marcador.png");
        mostCurrent._imgcoponieve = _crearegion("seleccion\\copo.png");
        mostCurrent._imgtopemapa = _crearegion("seleccion\\topemapa.png");
        mostCurrent._texamarillo.Initialize("amarillo.png");
        mostCurrent._texpow.Initialize("powerup.png");
        mostCurrent._texcobete.Initialize("pcobete.png");
        mostCurrent._texbomba.Initialize("pbomba.png");
        mostCurrent._texbola.Initialize("pbola.png");
        mostCurrent._texmas.Initialize("mas.png");
        mostCurrent._texnumpow.Initialize("numpow.png");
        mostCurrent._imgpowvacio = _crearegion("powvacio.png");
        mostCurrent._fuentefaltan.Initialize2(mostCurrent._lgdx.Files().internal("fuentefaltan.fnt"));
        mostCurrent._fuentepowerups.Initialize2(mostCurrent._lgdx.Files().internal("fuentepow.fnt"));
        mostCurrent._fuentetitulo.Initialize2(mostCurrent._lgdx.Files().internal("fuentetitulo.fnt"));
        mostCurrent._fuentedescripcion.Initialize2(mostCurrent._lgdx.Files().internal("fuentedescripcion.fnt"));
        mostCurrent._fuentemonedasinterfaz.Initialize2(mostCurrent._lgdx.Files().internal("fuentemonedas.fnt"));
        mostCurrent._fuentewin.Initialize2(mostCurrent._lgdx.Files().internal("fuentewin.fnt"));
        mostCurrent._fuentegrande.Initialize2(mostCurrent._lgdx.Files().internal("fuentegrande.fnt"));
        // Colours 0 to 4 each get a mini image for the aiming dots and a full sprite. Sprites 5 to
        // 7 are pelota6 to pelota8.
        for (int i = 1; i <= 5; i++) {
            mostCurrent._imgpelotamini[i - 1] = mostCurrent._atlas.FindRegion("pelota" + BA.NumberToString(i) + "mini");
            mostCurrent._sprpelotasimple[i - 1] = mostCurrent._atlas.CreateSprite("pelota" + BA.NumberToString(i));
        }
        mostCurrent._sprpelotasimple[5] = mostCurrent._atlas.CreateSprite("pelota6");
        mostCurrent._sprpelotasimple[6] = mostCurrent._atlas.CreateSprite("pelota7");
        mostCurrent._sprpelotasimple[7] = mostCurrent._atlas.CreateSprite("pelota8");
        mostCurrent._imgestela = mostCurrent._atlas.FindRegion("estela");
        mostCurrent._imgestela2 = mostCurrent._atlas.FindRegion("estela6");
        mostCurrent._spr1punto = mostCurrent._atlas.CreateSprite("mas1f");
        mostCurrent._spr2puntos = mostCurrent._atlas.CreateSprite("mas2");
        mostCurrent._sprpowbomba = mostCurrent._atlas.CreateSprite("pbombaingame");
        mostCurrent._sprpowbola = mostCurrent._atlas.CreateSprite("pbolaingame");
        mostCurrent._sprpowcobete = mostCurrent._atlas.CreateSprite("pcobeteingame");
        mostCurrent._imgpowmini = mostCurrent._atlas.FindRegion("powmini");
        mostCurrent._imgarribagui = _crearegion("arriba.png");
        mostCurrent._imgabajogui = _crearegion("abajo.png");
        mostCurrent._imgbarra1 = _crearegion("barra1.png");
        mostCurrent._imgbarra2 = _crearegion("barra2.png");
        mostCurrent._imgbarra3 = _crearegion("barra3.png");
        mostCurrent._imgestrellabarraoff = _crearegion("estrellabarraoff.png");
        mostCurrent._imgestrellabarraon = _crearegion("estrellabarraon.png");
        mostCurrent._barranivel._initialize(processBA, 337, mostCurrent._imgbarra1, mostCurrent._imgbarra2,
                mostCurrent._imgbarra3, mostCurrent._imgestrellabarraoff, mostCurrent._imgestrellabarraon);
        mostCurrent._imglimite = _crearegion("limite.png");
        mostCurrent._efectobolarebote.Initialize();
        mostCurrent._efectobolarebote.Load(mostCurrent._lgdx.Files().internal("colision.p"),
                mostCurrent._lgdx.Files().internal(""));
        // The rebound effect scales to half the unit scale and the explosion to 0.7 of it.
        mostCurrent._efectobolarebote.ScaleEffect((float) (_unit_scale / 2.0));
        mostCurrent._efectobolaexplosion.Initialize();
        mostCurrent._efectobolaexplosion.Load(mostCurrent._lgdx.Files().internal("explosionbola2.p"),
                mostCurrent._lgdx.Files().internal(""));
        mostCurrent._efectobolaexplosion.ScaleEffect((float) (_unit_scale * 0.7));
        mostCurrent._efectobolaexplosion.AllowCompletion();
        mostCurrent._explosionpool.Initialize2(mostCurrent._efectobolaexplosion, 2, _maxexplosiones);
        // Every slot starts null, so _addexplosion sees it as free. _globals had filled the slots
        // with empty effects.
        for (int i = 0; i < _maxexplosiones; i++) {
            mostCurrent._explosiones[i] = (lgParticleEffect) Common.Null;
        }
        mostCurrent._confettigui.Initialize();
        mostCurrent._confettigui.Load(mostCurrent._lgdx.Files().internal("confetti.p"),
                mostCurrent._lgdx.Files().internal(""));
        mostCurrent._estrellitasgui.Initialize();
        mostCurrent._estrellitasgui.Load(mostCurrent._lgdx.Files().internal("estrellitas.p"),
                mostCurrent._lgdx.Files().internal(""));
        mostCurrent._efectonieve.Initialize();
        mostCurrent._efectonieve.Load(mostCurrent._lgdx.Files().internal("nieve.p"),
                mostCurrent._lgdx.Files().internal(""));
        mostCurrent._efectonieve.ScaleEffect(1.1F);
        mostCurrent._lstcopos.Initialize();
        mostCurrent._lstanimaciones.Initialize();
        mostCurrent._lstpuntos.Initialize();
        mostCurrent._imgrebote = _crearegion("explosionrebote.png");
        mostCurrent._imgexplosioncobete = _crearegion("explosioncobete.png");
        mostCurrent._imgexplosionpelota = _crearegion("explosionpelota.png");
        mostCurrent._imgexplosionestrellas = _crearegion("explosionestrellas.png");
        mostCurrent._imgexplosionabajo = _crearegion("explosionabajo.png");
        mostCurrent._imgexplosionbomba = _crearegion("explosionbomba.png");
        mostCurrent._imgdestello = _crearegion("destello.png");
        mostCurrent._sprsupercombo = _creasprite("supercombo.png");
        for (int i = 0; i <= 3; i++) {
            mostCurrent._sprcombo[i] = _creasprite("combo" + BA.NumberToString(i + 2) + ".png");
        }
        mostCurrent._renderer.Initialize3(mostCurrent._nivel, _unit_scale);
        // The level lists are made here when they do not exist yet, so _carganivel can add to
        // them.
        if (!mostCurrent._lstrectangulos.IsInitialized()) {
            mostCurrent._lstrectangulos.Initialize();
        }
        if (!mostCurrent._lstpelotas.IsInitialized()) {
            mostCurrent._lstpelotas.Initialize();
        }
        if (!mostCurrent._lstcentros.IsInitialized()) {
            mostCurrent._lstcentros.Initialize();
        }
        if (!mostCurrent._lstpelotasfinales.IsInitialized()) {
            mostCurrent._lstpelotasfinales.Initialize();
        }
        // Screen order for the map: screens 1 to 9, with screen 5 used twice. _cargapuntosmapa
        // reads this, so it has to be set first.
        _mapa[0] = 1;
        _mapa[1] = 2;
        _mapa[2] = 3;
        _mapa[3] = 4;
        _mapa[4] = 5;
        _mapa[5] = 5;
        _mapa[6] = 6;
        _mapa[7] = 7;
        _mapa[8] = 8;
        _mapa[9] = 9;
        _cargapuntosmapa();

        // Start menu
        mostCurrent._escenainicio._initialize(processBA, _anchopx, _altopx, "menu");
        // The four ball pictures are placed by pixel from their own sizes: top-left, top-right,
        // bottom-right and bottom-left.
        mostCurrent._escenainicio._addimgabs0(mostCurrent._imgbolas1, 0.0F,
                _altopx - mostCurrent._imgbolas1.getRegionHeight(), 11, 0.7F, 3.0F, 0.5F);
        mostCurrent._escenainicio._addimgabs0(mostCurrent._imgbolas2, _anchopx - mostCurrent._imgbolas2.getRegionWidth(),
                _altopx - mostCurrent._imgbolas2.getRegionHeight(), 12, 0.7F, 3.0F, 0.5F);
        mostCurrent._escenainicio._addimgabs0(mostCurrent._imgbolas3, _anchopx - mostCurrent._imgbolas3.getRegionWidth(),
                0.0F, 13, 0.7F, 3.0F, 0.5F);
        mostCurrent._escenainicio._addimgabs0(mostCurrent._imgbolas4, 0.0F, 0.0F, 14, 0.7F, 3.0F, 0.5F);
        mostCurrent._escenainicio._addimg(mostCurrent._imgtitulo, 0.5F, 0.55F, 0, 0.8F, 2.0F, 1.5F);
        mostCurrent._escenainicio._add(mostCurrent._imgbtnplay, 0.5F, 0.25F, 2, 0.8F, 2.0F, 1.5F, "play");
        mostCurrent._escenainicio._addswitch(mostCurrent._imgbtnmusicon, mostCurrent._imgbtnmusicoff, 0.09F,
                0.89F, 3, 0.6F, 2.0F, 1.6F, "music");
        mostCurrent._escenainicio._addswitch(mostCurrent._imgbtnsoundon, mostCurrent._imgbtnsoundoff, 0.09F,
                0.96F, 3, 0.6F, 2.0F, 1.7F, "sound");

        // Level map
        mostCurrent._escenaniveles._initialize(processBA, _anchopx, _altopx, "niveles");
        mostCurrent._escenaniveles._addimgabs(mostCurrent._imgnull, 0.0F, 0.0F, -1, 0.0F, 0.0F, 0.0F);
        mostCurrent._escenaniveles._setmaster();
        mostCurrent._escenaniveles._tieneniveles = true;
        mostCurrent._escenaniveles._defineimgniveles(mostCurrent._imgnivelazul, mostCurrent._imgnivelamarillo,
                mostCurrent._imgnivelgris, (lgTextureRegion) Common.Null, (lgTextureRegion) Common.Null,
                mostCurrent._imgestrellita);
        mostCurrent._escenaniveles._definecoordenadaspuerta(30.0F, 42.0F, 60.0F, 34.0F, 90.0F, 42.0F, 22.0F);
        mostCurrent._escenaniveles._definenumeros(mostCurrent._imgnumero);
        // One door per level point, numbered from 1. _numniveles and _puntosmapa come from
        // _cargapuntosmapa.
        for (int i = 1; i <= _numniveles; i++) {
            mostCurrent._escenaniveles._addpuertaabs(mostCurrent._puntosmapa[i].x,
                    mostCurrent._puntosmapa[i].y, BA.NumberToString(i));
            mostCurrent._escenaniveles._hazmapa();
        }
        mostCurrent._escenaniveles._maxcameramapa = (int) _alturamapa;
        mostCurrent._escenaniveles._maxcamera = 300;
        mostCurrent._escenaniveles._add(mostCurrent._imgbtnatras, 0.9F, 0.94F, -1, 0.8F, 2.0F, 0.0F, "atras");
        mostCurrent._escenaniveles._episodio = 1;
        mostCurrent._escenaniveles._setmaxtime(0.9F);

        // In-game interface
        mostCurrent._escenajuego._initialize(processBA, _anchopx, _altopx, "juego");
        mostCurrent._escenajuego._addimg(mostCurrent._imgnull, 0.24F, 0.978F, -1, 0.6F, 2.0F, 0.0F);
        mostCurrent._escenajuego._setmaster();
        // The coin count is a text child named monedas, which _addpuntos and the shop rewrite.
        mostCurrent._escenajuego._addtexthijo("9325", 0.0F, 0.0F, mostCurrent._fuentemonedasinterfaz, 2, "monedas");
        mostCurrent._escenajuego._add(mostCurrent._imgbtnpausa, 0.92F, 0.965F, 0, 0.5F, 1.5F, 0.0F, "pausa");
        // Three slots named bomba, bola and cobete. _leerespuesta reacts to these exact names.
        mostCurrent._escenajuego._add(mostCurrent._imgpowvacio, 0.23F, 0.05F, 2, 0.6F, 2.0F, 0.0F, "bomba");
        mostCurrent._escenajuego._add(mostCurrent._imgpowvacio, 0.5F, 0.05F, 2, 0.6F, 2.0F, 0.0F, "bola");
        mostCurrent._escenajuego._add(mostCurrent._imgpowvacio, 0.77F, 0.05F, 2, 0.6F, 2.0F, 0.0F, "cobete");
        // The ball button is centred, while the bomb and cobete buttons sit 100 px from the left
        // and right edges.
        mostCurrent._botonpowbomba._initialize(processBA, 100.0F, 10.0F, mostCurrent._texamarillo,
                mostCurrent._texpow, mostCurrent._texbomba, mostCurrent._fuentepowerups, mostCurrent._texnumpow,
                mostCurrent._texmas);
        mostCurrent._botonpowbola._initialize(processBA,
                (float) (_anchopx / 2.0 - mostCurrent._texamarillo.getWidth() / 2.0), 10.0F, mostCurrent._texamarillo,
                mostCurrent._texpow, mostCurrent._texbola, mostCurrent._fuentepowerups, mostCurrent._texnumpow,
                mostCurrent._texmas);
        float cobeteX = _anchopx - mostCurrent._texamarillo.getWidth() - 100;
        mostCurrent._botonpowcobete._initialize(processBA, cobeteX, 10.0F, mostCurrent._texamarillo,
                mostCurrent._texpow, mostCurrent._texcobete, mostCurrent._fuentepowerups, mostCurrent._texnumpow,
                mostCurrent._texmas);
        mostCurrent._botonpowbomba._setporcentaje(0.1F);
        mostCurrent._botonpowbola._setporcentaje(0.1F);
        mostCurrent._botonpowcobete._setporcentaje(0.1F);

        // Level won summary
        mostCurrent._escenaresumen._initialize(processBA, _anchopx, _altopx, "resumen");
        mostCurrent._escenaresumen._addimg(mostCurrent._imgfondowin, 0.5F, 0.53F, 0, 0.6F, 2.0F, 0.0F);
        mostCurrent._escenaresumen._setmaster();
        mostCurrent._escenaresumen._addtextabshijo(_cadenas[25], 0.0F, 700.0F, mostCurrent._fuentegrande, 0, "fail");
        mostCurrent._escenaresumen._addtextabshijo(_cadenas[26], 0.0F, 550.0F, mostCurrent._fuentedescripcion, 0,
                "fail");
        // The puntos text holds the level's coins and is rewritten by the win action.
        mostCurrent._escenaresumen._addtextabshijo("3333", 0.0F, 480.0F, mostCurrent._fuentewin, 0, "puntos");
        mostCurrent._escenaresumen._addsubabs(mostCurrent._imgmonedawin, 500.0F, 445.0F, "");
        mostCurrent._escenaresumen._addestrella(mostCurrent._imgestrella, 0.25F, 0.712F, 0, 1.0F, 1.0F, 1.0F, 1);
        mostCurrent._escenaresumen._addestrella(mostCurrent._imgestrella, 0.5F, 0.73F, 0, 1.0F, 1.0F, 2.0F, 2);
        mostCurrent._escenaresumen._addestrella(mostCurrent._imgestrella, 0.75F, 0.712F, 0, 1.0F, 1.0F, 3.0F, 3);
        mostCurrent._escenaresumen._add(mostCurrent._imgbtnreplay, 0.35F, 0.35F, 2, 0.6F, 2.0F, 0.5F, "replay");
        mostCurrent._escenaresumen._add(mostCurrent._imgbtngo, 0.65F, 0.35F, 2, 0.6F, 2.0F, 0.5F, "play");
        mostCurrent._escenaresumen._camposresumen("puntos", "total");
        mostCurrent._escenaresumen._cargasonidosestrellas(mostCurrent._sonido1star, mostCurrent._sonido2star,
                mostCurrent._sonido3star);

        // Level failed
        mostCurrent._escenafail._initialize(processBA, _anchopx, _altopx, "fail");
        mostCurrent._escenafail._addimg(mostCurrent._imgfondofail, 0.5F, 0.53F, 0, 0.6F, 2.0F, 0.0F);
        mostCurrent._escenafail._setmaster();
        mostCurrent._escenafail._addtextabshijo(_cadenas[24], 0.0F, 500.0F, mostCurrent._fuentegrande, 0, "fail");
        mostCurrent._escenafail._add(mostCurrent._imgbtnreplay, 0.35F, 0.35F, 2, 0.6F, 2.0F, 0.5F, "replay");
        mostCurrent._escenafail._add(mostCurrent._imgbtnniveles, 0.65F, 0.35F, 2, 0.6F, 2.0F, 0.5F, "niveles");

        // Pause
        mostCurrent._escenapausa._initialize(processBA, _anchopx, _altopx, "pausa");
        mostCurrent._escenapausa._addimg(mostCurrent._imgfondopop, 0.5F, 0.53F, 0, 0.6F, 2.0F, 0.0F);
        mostCurrent._escenapausa._setmaster();
        mostCurrent._escenapausa._addtextabshijo(_cadenas[23], 0.0F, 550.0F, mostCurrent._fuentegrande, 0, "pausa");
        mostCurrent._escenapausa._add(mostCurrent._imgbtnreplay, 0.25F, 0.4F, 2, 0.6F, 2.0F, 0.5F, "replay");
        mostCurrent._escenapausa._add(mostCurrent._imgbtngogrande, 0.5F, 0.43F, 2, 0.6F, 2.0F, 0.5F, "play");
        mostCurrent._escenapausa._add(mostCurrent._imgbtnniveles, 0.75F, 0.4F, 2, 0.6F, 2.0F, 0.5F, "niveles");

        // Power-up purchase
        mostCurrent._escenacompra._initialize(processBA, _anchopx, _altopx, "compra");
        mostCurrent._escenacompra._addimg(mostCurrent._imgfondopop, 0.5F, 0.53F, 0, 0.6F, 2.0F, 0.0F);
        mostCurrent._escenacompra._setmaster();
        mostCurrent._escenacompra._addtexthijo("COBETE", 0.0F, 0.44F, mostCurrent._fuentetitulo, 0, "titulo");
        mostCurrent._escenacompra._addtexthijo("Primera linea", 0.0F, 0.235F, mostCurrent._fuentedescripcion, 0,
                "L1");
        mostCurrent._escenacompra._addtexthijo("Segunda linea Gilipollas", 0.0F, 0.195F,
                mostCurrent._fuentedescripcion, 0, "L2");
        // All three power-up images share one spot, and so do both buy buttons. _sacatienda shows
        // only the ones that fit the chosen power-up.
        mostCurrent._escenacompra._addsub(mostCurrent._imgbombagrande, 0.5F, 0.32F, "bomba");
        mostCurrent._escenacompra._addsub(mostCurrent._imgbolagrande, 0.5F, 0.32F, "bola");
        mostCurrent._escenacompra._addsub(mostCurrent._imgcobetegrande, 0.5F, 0.32F, "cobete");
        mostCurrent._escenacompra._addsub(mostCurrent._imgbtncomprar, 0.5F, 0.1F, "compra");
        mostCurrent._escenacompra._addsub(mostCurrent._imgbtncomprarfree, 0.5F, 0.1F, "compra2");
        mostCurrent._escenacompra._addsub(mostCurrent._imgcerrar, 0.8F, 0.45F, "cerrar");
        mostCurrent._escenacompra._addsub(mostCurrent._imgx3, 0.66F, 0.28F, "x3");

        // Sorry popup
        mostCurrent._escenasorry._initialize(processBA, _anchopx, _altopx, "sorry");
        mostCurrent._escenasorry._addimg(mostCurrent._imgfondopop, 0.5F, 0.53F, 0, 0.6F, 2.0F, 0.0F);
        mostCurrent._escenasorry._setmaster();
        mostCurrent._escenasorry._addtexthijo(_cadenas[20], 0.0F, 0.44F, mostCurrent._fuentedescripcion, 0,
                "titulo");
        mostCurrent._escenasorry._addtexthijo(_cadenas[21], 0.0F, 0.2F, mostCurrent._fuentedescripcion, 0, "L1");
        mostCurrent._escenasorry._addtexthijo(_cadenas[22], 0.0F, 0.16F, mostCurrent._fuentedescripcion, 0, "L2");
        mostCurrent._escenasorry._addsub(mostCurrent._imgsorry, 0.5F, 0.3F, "");
        mostCurrent._escenasorry._addsub(mostCurrent._imgbtncomprarfree, 0.5F, 0.07F, "ok");

        // Power-up popup
        mostCurrent._escenapop._initialize(processBA, _anchopx, _altopx, "pop");
        mostCurrent._escenapop._add(mostCurrent._imgbombagrande, 0.5F, 0.5F, 2, 0.6F, 2.0F, 0.0F, "bomba");
        mostCurrent._escenapop._add(mostCurrent._imgbolagrande, 0.5F, 0.5F, 2, 0.6F, 2.0F, 0.0F, "bola");
        mostCurrent._escenapop._add(mostCurrent._imgcobetegrande, 0.5F, 0.5F, 2, 0.6F, 2.0F, 0.0F, "cobete");
        mostCurrent._escenapow._initialize(processBA, _anchopx, _altopx, "pow");
        mostCurrent._escenapow._add(mostCurrent._imgbtncancelpow, 0.5F, 0.05F, 2, 0.6F, 2.0F, 0.0F, "cancel");

        // How to play
        mostCurrent._escenahow._initialize(processBA, _anchopx, _altopx, "how");
        mostCurrent._escenahow._addimg(mostCurrent._imgnull, 0.5F, 0.3F, -1, 0.5F, 2.0F, 0.0F);
        mostCurrent._escenahow._addtexthijo("Arrastra para apuntar", 0.0F, 0.235F, mostCurrent._fuentedescripcion,
                0, "L1");
        mostCurrent._escenahow._addtexthijo("Suelta para disparar", 0.0F, 0.195F, mostCurrent._fuentedescripcion, 0,
                "L2");
        mostCurrent._escenahow._add(mostCurrent._imgpowvacio, 0.23F, 0.05F, 2, 0.0F, 2.0F, 0.0F, "bomba");
        mostCurrent._escenahow._add(mostCurrent._imgpowvacio, 0.5F, 0.05F, 2, 0.0F, 2.0F, 0.0F, "bola");
        mostCurrent._escenahow._add(mostCurrent._imgpowvacio, 0.77F, 0.05F, 2, 0.0F, 2.0F, 0.0F, "cobete");

        // Saved data: load the key-value store, convert the old data file, or create a new store
        if (!File.Exists(File.getDirInternal(), "data.kvs")) {
            Common.LogImpl("46291822", "no tenemos datos kvs", 0);
            if (File.Exists(File.getDirInternal(), "data.dat")) {
                Common.LogImpl("46291824", "s\u00ed que tenemos datos antiguos, convertimos", 0);
                _conviertekvs();
            } else {
                Common.LogImpl("46291827", "no tenemos nada, instalacion nueva", 0);
                _generakvs();
            }
        } else {
            Common.LogImpl("46291831", "cargamos kvs", 0);
            _cargakvs();
        }
        // The map marker starts at the furthest level reached.
        mostCurrent._coordenadasmarcador = mostCurrent._puntosmapa[mostCurrent._escenaniveles._sacaultimonivel()];
        _soundon = true;
        // The menu music is started and set to loop when the splash ends.
        mostCurrent._musmenu.Initialize(processBA, "musmenu.ogg", "");
        mostCurrent._sonidopop1.Initialize("sndpop1.ogg");
        mostCurrent._sonidopop2.Initialize("sndpop2.ogg");
        mostCurrent._sonidopop3.Initialize("sndpop3.ogg");
        mostCurrent._sonidopop4.Initialize("sndpop4.ogg");
        mostCurrent._sonidopopmulti.Initialize("sndpopmulti.ogg");
        mostCurrent._sonidocambio.Initialize("sndcambio.ogg");
        mostCurrent._sonidorebote.Initialize("sndrebote.ogg");
        mostCurrent._sonidolanzamiento.Initialize("sndlanzamiento.ogg");
        mostCurrent._sonidoreserva.Initialize("sndreserva.ogg");
        mostCurrent._sonidocobete.Initialize("sndcobete.ogg");
        mostCurrent._sonidocolor.Initialize("sndcolor.ogg");
        mostCurrent._sonidobomba.Initialize("sndbomba.ogg");
        mostCurrent._sonidoexplosioncobete.Initialize("sndexplosioncobete.ogg");
        mostCurrent._sonidoiniciapow.Initialize("sndiniciapow.ogg");
        mostCurrent._sonidoinicionivel.Initialize("sndinicionivel.ogg");
        mostCurrent._sonidowin.Initialize("sndwin.ogg");
        mostCurrent._sonidofail.Initialize("sndfail2.ogg");
        mostCurrent._sonidocaer.Initialize("sndcaer3.ogg");
        mostCurrent._sonido1star.Initialize("snd1star.ogg");
        mostCurrent._sonido2star.Initialize("snd2star.ogg");
        mostCurrent._sonido3star.Initialize("snd3star.ogg");
        mostCurrent._sonidoclick.Initialize("sndclick.ogg");
        mostCurrent._sonidocompra.Initialize("sndcompra.ogg");
        mostCurrent._sonidoerror.Initialize("snderror.ogg");
        mostCurrent._sonidollenado.Initialize("sndllenado.ogg");
        mostCurrent._sonidopop.Initialize("sndpopup.ogg");
        mostCurrent._sonidostar1.Initialize("sndstar1.ogg");
        mostCurrent._sonidostar2.Initialize("sndstar2.ogg");
        mostCurrent._sonidostar3.Initialize("sndstar3.ogg");
        mostCurrent._sonidonivelterminado.Initialize("sndnivelterminado.ogg");
        mostCurrent._sonidomarcadormapa.Initialize("sndmarcadormapa.ogg");
        Common.LogImpl("46291890", "Ya hemos cargado todos los recursos", 0);
        return "";
    }
public lgSound _sonidolanzamiento = null;
public lgSound _sonidoreserva = null;
/**
 * Gives the reserve ball a fresh colour when no resting ball of its colour is left, so it does not
 * wait with a colour that can no longer match.
 */
public static String  _checkreserva() throws Exception{
boolean[] _acolor = null;
cpelota _pelota = null;
int _i = 0;
int _colorreserva = 0;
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
// An empty board leaves the reserve as it is.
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
// Falling balls do not count, and colour 5 is never a colour to match.
if (_pelota._cayendo==anywheresoftware.b4a.keywords.Common.False) { 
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
_lista = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"data.dat");
// Coins are set to 8820 rather than read from the old file.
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
// Level values start at index _conta, which is 8 here, so level value i reads entry i+8.
mostCurrent._escenaniveles._niveles[_i] = (int) (BA.ObjectToNumber(_lista.Get((int) (_i+_conta))));
 }
};
anywheresoftware.b4a.keywords.Common.LogImpl("46684708","hemos terminado de cargar el viejo, generamos el nuevo",0);
// The new store is written first and the old file deleted afterwards, so the conversion runs only
// once.
_kvs._initialize(processBA,anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"data.kvs");
_kvs._put("dinero",(Object)(mostCurrent._datospartida.dinero));
anywheresoftware.b4a.keywords.Common.LogImpl("46684712","cargado dinero",0);
_metepowkvs();
anywheresoftware.b4a.keywords.Common.LogImpl("46684714","pillamos los powerups",0);
_kvs._put("version",(Object)(1));
_meteniveleskvs();
anywheresoftware.b4a.keywords.Common.LogImpl("46684717","pillamos los niveles",0);
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"data.dat");
return "";
}
public static String  _creabola(int _color) throws Exception{
com.ixletro.bubble.cpelota _nuevapelota = null;
// Colour -1 means no colour was left to draw from, and then no ball is made.
if (_color==-1) { 
if (true) return "";};
_nuevapelota = new com.ixletro.bubble.cpelota();
_nuevapelota._initialize(processBA);
// The new ball appears at the launcher and becomes the active ball, ready to aim.
_nuevapelota._crea(mostCurrent._world,_xinicio,_yinicio,mostCurrent._sprpelotasimple[_color],_color,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False,mostCurrent._imgestela);
mostCurrent._pelotaactiva = _nuevapelota;
_haypelotaencentro = anywheresoftware.b4a.keywords.Common.True;
return "";
}
public static String  _creabolafinal() throws Exception{
com.ixletro.bubble.cpelotafinal _pf = null;
int _aleatorio = 0;
// Rnd leaves out its upper bound, so the final ball gets a random colour from 0 to 4.
_aleatorio = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (5));
_pf = new com.ixletro.bubble.cpelotafinal();
_pf._initialize(processBA);
_pf._crea(mostCurrent._world,_xinicio,_yinicio,mostCurrent._sprpelotasimple[_aleatorio],_aleatorio,mostCurrent._imgestela);
mostCurrent._lstpelotasfinales.Add((Object)(_pf));
// The launch sound for each final ball plays at a quarter volume.
_ejecutasonidovol(mostCurrent._sonidolanzamiento,(float) (0.25));
return "";
}
public static String  _creabolareserva(int _color,boolean _envivo) throws Exception{
com.ixletro.bubble.cpelota _reserva = null;
if (_color==-1) { 
if (true) return "";};
_reserva = new com.ixletro.bubble.cpelota();
// _envivo true plays the reserve sound. False, as during level load, also shows the ball at full
// size straight away.
if (_envivo==anywheresoftware.b4a.keywords.Common.True) { 
_ejecutasonido(mostCurrent._sonidoreserva);
 };
_reserva._initialize(processBA);
_reserva._crea(mostCurrent._world,_xinicio,_yinicio,mostCurrent._sprpelotasimple[_color],_color,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True,mostCurrent._imgestela);
if (_envivo==anywheresoftware.b4a.keywords.Common.False) { 
_reserva._creciendo = anywheresoftware.b4a.keywords.Common.False;};
mostCurrent._pelotareserva = _reserva;
return "";
}
/**
 * Makes a static polygon body from a map polygon, with zero friction and no bounce, tagged with
 * _id. It is recorded in _lstrectangulos for _finnivel.
 */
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
// getVertices returns the polygon's own array, so the map object itself is scaled. Each object
// must pass through here only once per load.
_polygon.getPolygon().getVertices()[_i] = (float) (_polygon.getPolygon().getVertices()[_i]*_unit_scale);
 }
};
_mosaico.set(_polygon.getPolygon().getVertices());
_defmosaico = new com.badlogic.gdx.physics.box2d.FixtureDef();
_defmosaico.shape = _mosaico;
_defmosaico.friction = (float) (0);
_defmosaico.restitution = (float) (0);
_bdefmosaico = new com.badlogic.gdx.physics.box2d.BodyDef();
_bdefmosaico.type = main.mostCurrent._world.BODYTYPE_Static;
_x = (float) (_polygon.getPolygon().getX()*_unit_scale);
_y = (float) (_polygon.getPolygon().getY()*_unit_scale);
_bdefmosaico.position.set(_x,_y);
_cuerpomosaico = mostCurrent._world.CreateBody(_bdefmosaico);
_fixturemosaico = _cuerpomosaico.createFixture(_defmosaico);
anywheresoftware.b4a.keywords.Common.LogImpl("47471124","RX: "+BA.NumberToString(_x),0);
anywheresoftware.b4a.keywords.Common.LogImpl("47471125","id: "+_id,0);
_fixturemosaico.setUserData((Object)(_id));
_mosaico.dispose();
mostCurrent._lstrectangulos.Add((Object)(_cuerpomosaico));
return "";
}
/**
 * Chain bodies with restitution 1 send the ball back at full speed. These are the only static
 * bodies that get a numeric contact code.
 */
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
_defmosaico.restitution = (float) (1);
_bdefmosaico = new com.badlogic.gdx.physics.box2d.BodyDef();
_bdefmosaico.type = main.mostCurrent._world.BODYTYPE_Static;
_x = (float) (_polyline.getPolyline().getX()*_unit_scale);
_y = (float) (_polyline.getPolyline().getY()*_unit_scale);
_bdefmosaico.position.set(_x,_y);
_cuerpomosaico = mostCurrent._world.CreateBody(_bdefmosaico);
_fixturemosaico = _cuerpomosaico.createFixture(_defmosaico);
// The "top" line is the ceiling and gets its own marker
if (_id.equals("top")) { 
_fixturemosaico.setUserData((Object)(2));
anywheresoftware.b4a.keywords.Common.LogImpl("47536664","CREAMOS CIELO",0);
 }else {
// Every other line is a side wall, code -1, which the contact handler treats as a rebound.
_fixturemosaico.setUserData((Object)(-1));
 };
_mosaico.dispose();
mostCurrent._lstrectangulos.Add((Object)(_cuerpomosaico));
return "";
}
/**
 * Box with its lower-left corner at (_x, _y): the shape spans 0 to _ancho and 0 to _alto in body
 * space, and the body sits at the corner.
 */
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
_vector2[(int) (0)].set((float) (0),(float) (0));
_vector2[(int) (1)].set((float) (0),_alto);
_vector2[(int) (2)].set(_ancho,_alto);
_vector2[(int) (3)].set(_ancho,(float) (0));
_mosaico.set(_vector2);
_defmosaico = new com.badlogic.gdx.physics.box2d.FixtureDef();
_defmosaico.shape = _mosaico;
_defmosaico.friction = (float) (0);
_defmosaico.restitution = (float) (0);
_defmosaico.isSensor = _issensor;
_bdefmosaico = new com.badlogic.gdx.physics.box2d.BodyDef();
_bdefmosaico.type = main.mostCurrent._world.BODYTYPE_Static;
_bdefmosaico.position.set(_x,_y);
_cuerpomosaico = mostCurrent._world.CreateBody(_bdefmosaico);
// The id is stored on both the body and the fixture.
_cuerpomosaico.setUserData((Object)(_id));
_fixturemosaico = _cuerpomosaico.createFixture(_defmosaico);
anywheresoftware.b4a.keywords.Common.LogImpl("47405587","RX: "+BA.NumberToString(_x),0);
anywheresoftware.b4a.keywords.Common.LogImpl("47405588","id: "+_id,0);
_fixturemosaico.setUserData((Object)(_id));
_mosaico.dispose();
mostCurrent._lstrectangulos.Add((Object)(_cuerpomosaico));
return "";
}
/**
 * Each call creates and loads a new texture, so loading the same file twice gives two separate
 * textures.
 */
public static anywheresoftware.b4a.libgdx.graphics.lgTextureRegion  _crearegion(String _ruta) throws Exception{
anywheresoftware.b4a.libgdx.graphics.lgTexture _mitextura = null;
anywheresoftware.b4a.libgdx.graphics.lgTextureRegion _miregion = null;
_mitextura = new anywheresoftware.b4a.libgdx.graphics.lgTexture();
_miregion = new anywheresoftware.b4a.libgdx.graphics.lgTextureRegion();
_mitextura.Initialize(_ruta);
_miregion.InitializeWithTexture(_mitextura);
return _miregion;
}
public static anywheresoftware.b4a.libgdx.graphics.lgSprite  _creasprite(String _ruta) throws Exception{
anywheresoftware.b4a.libgdx.graphics.lgTexture _mitextura = null;
anywheresoftware.b4a.libgdx.graphics.lgSprite _mysprite = null;
_mitextura = new anywheresoftware.b4a.libgdx.graphics.lgTexture();
_mysprite = new anywheresoftware.b4a.libgdx.graphics.lgSprite();
_mitextura.Initialize(_ruta);
_mysprite.InitializeWithTexture(_mitextura);
return _mysprite;
}
public static String  _destellotick(float _timed,anywheresoftware.b4a.libgdx.graphics.lgSpriteBatch _spritebatch,boolean _activo) throws Exception{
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
_a._draw2(_timed,_spritebatch);
 }
};
// Counts down the time to the next sparkle; at zero or below, a new one is added and the wait is
// drawn again.
_tdestello = (float) (_tdestello-_timed);
if (_tdestello<=0) { 
_adddestello();};
return "";
}
/**
 * Width of a ball in world units, worked out when the aim path is drawn.
 */
public static float _anchopelota = 0f;
/**
 * Frame time, set at the start of each _lg_render and read by every tick method.
 */
public static float _deltatime = 0f;
/**
 * The tutorial overlay is showing. A tap clears it.
 */
public static boolean _dibujando = false;
public static boolean _esmovil = false;
public static boolean _establet = false;
/**
 * Which power-up filled the last _lstmatch: the bomb radius or a whole colour.
 */
public static boolean _fuebomba = false;
public static boolean _fuecolor = false;
/**
 * Marker slide state: a slide is pending, it is moving, and stars are bursting at its origin.
 */
public static boolean _haycambiomarcador = false;
public static boolean _hayestrellasmarcador = false;
public static float _marcadoraltura = 0f;
public static boolean _marcadorenmovimiento = false;
public static float _marcadortime = 0f;
/**
 * Number of aiming dots, 25 after _lg_create.
 */
public static int _numpuntos = 0;
/**
 * Vertical camera offset during the level intro, from 10 units down to 0.
 */
public static float _offsetcamarainicio = 0f;
public static float _rotacionfondopop = 0f;
public static float _rotacionfondotime = 0f;
public static float _tcopos = 0f;
public static int _tipo_movil_antiguo = 0;
public static int _tipo_tablet = 0;
/**
 * Fraction from 0 to 1 that shifts the aiming dots along the path, so they appear to crawl.
 */
public static float _ttrayectoria = 0f;
/**
 * Pitch and volume handed to the UI-side sound call. They travel in these statics, not with the
 * call.
 */
public static float _uipitch = 0f;
public static float _uivolumen = 0f;
/**
 * Smoothed aim point and its value from the last frame.
 */
public static float _xapuntado = 0f;
public static float _xapuntadoanterior = 0f;
public static float _yapuntado = 0f;
public static float _yapuntadoanterior = 0f;
public Vector2 _coordenadasmarcadororigen = null;
public MathUtils _math = null;
public static String _dibujaexplosiones(final anywheresoftware.b4a.libgdx.graphics.lgSpriteBatch _b,final float _dt) throws Exception{
int _i = 0;
anywheresoftware.b4a.libgdx.particles.lgParticleEffect _exp = null;
final int limit1 = (int) (_maxexplosiones-1);
for (_i = 0; _i <= limit1; _i++) {
_exp = mostCurrent._explosiones[_i];
if (_exp != null) { 
_exp.Draw2(_b,_dt);
// finished effects go back to the pool
if (mostCurrent._explosiones[_i].IsComplete()) { 
mostCurrent._explosionpool.Free(mostCurrent._explosiones[_i]);
mostCurrent._explosiones[_i] = (anywheresoftware.b4a.libgdx.particles.lgParticleEffect)(Common.Null);
 };
 };
 }
return "";
}
/**
 * Swings the star background up to 25 degrees either way, as sin(1.5 t) times 25. It is drawn at x
 * 0 and turns about its own centre.
 */
public static String  _dibujafondoestrellitas(float _x,float _y,anywheresoftware.b4a.libgdx.graphics.lgSpriteBatch _b) throws Exception{
float _ancho = 0f;
float _alto = 0f;
float _angulo = 0f;
_rotacionfondotime = (float) (_rotacionfondotime+_deltatime);
_angulo = MathUtils.sin((float) (_rotacionfondotime*1.5))*25;
_ancho = (float) (mostCurrent._imgfondowinestrellitas.getRegionWidth());
_alto = (float) (mostCurrent._imgfondowinestrellitas.getRegionHeight());
_b.DrawRegion3(mostCurrent._imgfondowinestrellitas,(float) (0),_y,(float) (_ancho/(double)2),(float) (_alto/(double)2),_ancho,_alto,(float) (1),(float) (1),_angulo);
return "";
}
/**
 * Rotates the pop glow at 88 degrees per second, centred vertically on _y.
 */
public static String  _dibujafondopop(float _x,float _y,anywheresoftware.b4a.libgdx.graphics.lgSpriteBatch _b) throws Exception{
float _ancho = 0f;
float _alto = 0f;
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
// Each screen is drawn at the sum of the heights below it, plus the map scene's scroll offset.
_b.DrawRegion(mostCurrent._imgfondomapa[_mapa[_i]-1],(float) (0),_offsetmapa+mostCurrent._escenaniveles._offsetmapa);
_offsetmapa = (float) (_offsetmapa+mostCurrent._imgfondomapa[_mapa[_i]-1].getRegionHeight());
 }
return "";
}
public static String  _dibujamarcador(anywheresoftware.b4a.libgdx.graphics.lgSpriteBatch _b) throws Exception{
float _xfin = 0f;
float _yfin = 0f;
_marcadortime = (float) (_marcadortime+_deltatime);
// While a slide is pending, the marker waits at its origin until _marcadorenmovimiento starts. It
// then moves in a straight line over 1.2 s, so at 0.6 s it is halfway.
if (_haycambiomarcador) { 
if (_marcadorenmovimiento) { 
// slide the marker from its origin to its target
float _alpha = 0f;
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
ccoponieve _copo = null;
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
_tcopos = (float) (0);
_copo = new ccoponieve();
_posicionparticula = Common.Rnd((int) (_coornieveinicio+500),(int) (_coornievefin));
_copo._initialize(processBA,Common.Rnd(0,_anchopx),_posicionparticula,(float) (Common.Max(_coornieveinicio,_posicionparticula-1000)),mostCurrent._imgcoponieve);
mostCurrent._lstcopos.Add(_copo);
 };
group3 = mostCurrent._lstcopos;
groupLen3 = group3.getSize();
for (index3 = 0;index3<groupLen3;index3++){
_copo = (ccoponieve)(group3.Get(index3));
_copo._draw(_deltatime,_b,mostCurrent._escenaniveles._offsetmapa);
if (_copo._flageliminar) { 
_hay = true;};
 }
// rebuild the list without the flakes flagged for removal
if (_hay) { 
_lst.Initialize();
group4 = mostCurrent._lstcopos;
groupLen4 = group4.getSize();
for (index4 = 0;index4<groupLen4;index4++){
_copo = (ccoponieve)(group4.Get(index4));
if (!_copo._flageliminar) { 
_lst.Add(_copo);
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
// True only while _dibujando is set, so a tap that closes the overlay hides it even before the
// scene state changes.
return (mostCurrent._controlgui._subestado.equals("how") || mostCurrent._controlgui._estado.equals("how")) && _dibujando;
}
public static boolean  _dibujarjuego() throws Exception{
// The game board stays drawn under every popup of a level: pause, summary, fail, shop, pop and
// how.
return mostCurrent._controlgui._estado.equals("juego") || mostCurrent._controlgui._estado.equals("pausa") || mostCurrent._controlgui._estado.equals("resumen") || mostCurrent._controlgui._estado.equals("fail") || mostCurrent._controlgui._estado.equals("compra") || mostCurrent._controlgui._estado.equals("pop") || mostCurrent._controlgui._estado.equals("how");
}
public static boolean  _dibujarmain() throws Exception{
return mostCurrent._controlgui._estado.equals("menu");
}
public static boolean  _dibujarmapa() throws Exception{
return mostCurrent._controlgui._estado.equals("niveles") || mostCurrent._controlgui._estado.equals("sorry");
}
/**
 * Draws _numpuntos dots along the shot, from the launcher toward the smoothed aim point, fading
 * from nearly opaque to clear.
 */
public static String  _dibujatrayectoria(anywheresoftware.b4a.libgdx.graphics.lgSpriteBatch _b,float _tx,float _ty) throws Exception{
com.badlogic.gdx.math.Vector2 _a = null;
com.badlogic.gdx.math.Vector2 _b2 = null;
com.badlogic.gdx.math.Vector2 _p = null;
int _c = 0;
int _color = 0;
float _pxref = 0f;
float _radiobola = 0f;
float _ancho = 0f;
float _alto = 0f;
_a = new com.badlogic.gdx.math.Vector2();
_b2 = new com.badlogic.gdx.math.Vector2();
_p = new com.badlogic.gdx.math.Vector2();
// _ttrayectoria grows by 4.6 per second and wraps at 1, so the dots move forward and the pattern
// repeats about every 0.22 s.
_ttrayectoria = (float) ((float) (_ttrayectoria+(2.5*_deltatime))+(2.1*_deltatime));
if (_ttrayectoria>1) { 
_ttrayectoria = (float) (_ttrayectoria-1);};
// smooth the aim towards the touched point
_xapuntado = _xapuntadoanterior+(float) ((_tx-_xapuntadoanterior)*0.35);
_yapuntado = _yapuntadoanterior+(float) ((_ty-_yapuntadoanterior)*0.35);
final int limit16 = _numpuntos;
for (_c = 1; _c <= limit16; _c++) {
// _getpoint changes its vectors in place, so _a and _b2 are rebuilt on every pass.
_a.x = _xinicio;
_a.y = _yinicio;
_b2.set(_xapuntado,_yapuntado);
_b2.sub(_a);
_b2.scl((float) (15/(double)_b2.len()));
_p = _getpoint(_a,_b2,_c+_ttrayectoria);
_color = mostCurrent._pelotaactiva._color;
// Alpha is 1 minus c/25: 0.96 for the first dot and 0 for the last.
_b.SetColorRGBA((float) (1),(float) (1),(float) (1),(float) (1-(_c/(double)_numpuntos)));
if (_haypelotaencentro) { 
_anchopelota = (float) (mostCurrent._sprpelotasimple[(int) (0)].getWidth()*_unit_scale);
_radiobola = (float) (_anchopelota/(double)2);
_pxref = _p.x;
// bounce the point off the side walls
if (_pxref>_anchonivel) { 
// Example with _anchonivel 6: a dot at 6.4 is drawn at 5.6. On the left, a dot 0.1 short of the
// ball radius is drawn 0.1 past it.
_pxref = (float) (_anchonivel-(_pxref-_anchonivel));
 };
if (_pxref<_radiobola) { 
_pxref = (float) (_radiobola+(_radiobola-_pxref));
 };
if (!_haypowerup) { 
_ancho = (float) (mostCurrent._imgpelotamini[_color].getRegionWidth()*_unit_scale);
_alto = (float) (mostCurrent._imgpelotamini[_color].getRegionHeight()*_unit_scale);
_b.DrawRegion2(mostCurrent._imgpelotamini[_color],(float) (_pxref-_ancho/(double)2),(float) (_p.y-_ancho/(double)2),_ancho,_alto);
 }else {
_ancho = (float) (mostCurrent._imgpowmini.getRegionWidth()*_unit_scale);
_alto = (float) (mostCurrent._imgpowmini.getRegionHeight()*_unit_scale);
// The power-up turns to face the aim: the path's angle in degrees from the x axis, minus 90.
mostCurrent._powerup._angulo = (float) (_b2.angle()-90);
// A cobete's dots are not folded at the walls, so the original x is used again.
if (mostCurrent._powerup._tipo.equals("cobete")) { 
_pxref = _p.x;};
_b.DrawRegion2(mostCurrent._imgpowmini,(float) (_pxref-_ancho/(double)2),(float) (_p.y-_ancho/(double)2),_ancho,_alto);
 };
 };
_b.SetColorRGBA((float) (1),(float) (1),(float) (1),(float) (1));
 }
_xapuntadoanterior = _xapuntado;
_yapuntadoanterior = _yapuntado;
return "";
}
/**
 * Counts asset files whose names start with niveles\lvl. Levels above this count open the sorry
 * popup instead of loading.
 */
public static int  _dimenivelmaximo() throws Exception{
anywheresoftware.b4a.objects.collections.List _lst = null;
int _i = 0;
int _contador = 0;
_lst = File.ListFiles(File.getDirAssets());
final int limit22 = (int) (_lst.getSize()-1);
for (_i = 0; _i <= limit22; _i++) {
if (BA.ObjectToString(_lst.Get(_i)).startsWith("niveles\\lvl")) { 
_contador = (int) (_contador+1);
 };
 }
return _contador;
}
/**
 * _coor is the GUI height for a 720 px width. Example for 1080x2340: 720*2340/1080 = 1560, with
 * distances 410, 280 and 118, so it is a phone and gets 1442. Equal distances fall through to the
 * phone branch.
 */
public static int  _dimeresolucionvertical(int _coor) throws Exception{
int _difa = 0;
int _difb = 0;
int _difc = 0;
// picks the nearest of the known vertical resolutions
_difa = (int) (_coor-1150);
_difb = (int) (_coor-1280);
_difc = (int) (_coor-1442);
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
// Sounds go through CallSubUI to ejecutaSonidoUIsimple, which checks _soundon before playing.
mostCurrent._lgdx.CallSubUI(mostCurrent.activityBA,"ejecutaSonidoUIsimple",(Object)(_so));
return "";
}
public static String  _ejecutasonidobolafinal() throws Exception{
int _f = 0;
anywheresoftware.b4a.libgdx.audio.lgSound _sonido = null;
// Rnd(1,8) gives 1 to 7: pop1 five times in seven, pop2 and pop3 once each, at half volume.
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
public static String  _ejecutasonidodinamico(anywheresoftware.b4a.libgdx.audio.lgSound _so,float _vol,float _pitchminimo,float _pitchmaximo) throws Exception{
// Pitch is Rnd(min,max)/100, so 85 and 110 give 0.85 to 1.09. Pitch and the volume, capped at 1,
// go out through _uipitch and _uivolumen and are read when ejecutaSonidoUI runs.
_uipitch = (float) (Common.Rnd((int) (_pitchminimo),(int) (_pitchmaximo))/(double)100);
// A pitch of 0, which a range starting below 1 can produce, is raised to 1.
if (_uipitch==0) { 
_uipitch = (float) (1);};
if (_vol>1) { 
_vol = (float) (1);};
_uivolumen = _vol;
mostCurrent._lgdx.CallSubUI(mostCurrent.activityBA,"ejecutaSonidoUI",(Object)(_so));
return "";
}
public static String  _ejecutasonidoui(anywheresoftware.b4a.libgdx.audio.lgSound _so) throws Exception{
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
// A zero volume plays nothing, so no UI call is made.
if (_vol==0) { 
return "";};
mostCurrent._lgdx.CallSubUI(mostCurrent.activityBA,"ejecutaSonidoUI",(Object)(_so));
return "";
}
/**
 * Bomb hit: marks every ball within 1.5 units of the point, except colour 5, and collects them in
 * _lstmatch for _explotamatch. Every other ball is unmarked. Returns how many were marked.
 */
public static int  _eliminacercanas(com.badlogic.gdx.math.Vector2 _p) throws Exception{
int _cuantima = 0;
cpelota _o = null;
anywheresoftware.b4a.BA.IterableList group6;
int index6;
int groupLen6;
mostCurrent._lstmatch.Initialize();
_fuebomba = true;
_fuecolor = false;
group6 = mostCurrent._lstpelotas;
groupLen6 = group6.getSize();
// marks every ball close to the blast point, except color 5
for (index6 = 0;index6<groupLen6;index6++){
_o = (cpelota)(group6.Get(index6));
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
/**
 * Colour hit: every ball of colour _c goes into _lstmatch and is marked. Returns the count.
 */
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
/**
 * Returns every ball still hanging from row 1 through chains of neighbours. _tirasueltas drops all
 * the others.
 */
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
// _lstinicial grows while it is read, acting as a queue. It can never hold more balls than
// _lstpelotas, so a bound of that size reaches every entry.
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
public static String  _enfoquetick(float _dt,anywheresoftware.b4a.libgdx.graphics.lgSpriteBatch _b) throws Exception{
// Intro phases by _tenfoque. Under 1 s the sharp background is fully shown and the camera sits 10
// units up. From 1 to 2 s the camera comes down along _interpolador. From 2 to 3 s the sharp
// background fades, with alpha 0.5 at 2.5 s. From 3 s the intro stops.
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
    /**
     * Music on or off, toggled on the menu. It decides whether the menu and level music are played
     * or paused.
     */
    public static boolean _musicon;
    /**
     * The rotating glow behind a pop is showing, between the pop2 and pop3 actions.
     */
    public static boolean _dibujarfondopop2;
    /**
     * Page of the power-up tutorial: 0 points at the button, 1 shows the power-up at the launcher.
     */
    public static int _numpaginahow;
    public static float _thow;
    /**
     * Tutorial kind: 0 aiming, 1 swapping, 2 power-up, 3 the idle reminder, 4 stones.
     */
    public static int _tipohow;
    public static int _tipopowhow;
    public static int _nivelespiedras;
    /**
     * GUI pixels per screen pixel, used to turn map drags and flings into GUI units.
     */
    public static float _factorcamara;
    public lgOrthographicCamera _camera = null;
    public controlescenas _controlgui = null;
    public cpowerup _powerup = null;
    public lgMusic _musmenu = null;
    public lgMusic _musnivel = null;
    public lgSound _sonidopop = null;
    public lgSound _sonidostar1 = null;
    public lgSound _sonidoinicionivel = null;
    public lgSound _sonidowin = null;
    public lgSound _sonidofail = null;
    public lgSound _sonidocaer = null;
    public lgSound _sonidomarcadormapa = null;
    public lgParticleEffect _estrellitasgui = null;
    public static String _eventotick(float deltaTime) throws Exception {
        // The delay counter only grows while an action waits. Once it passes _t0acciones the
        // action runs once, and the slot is cleared at the end.
        if (!_nextaccion.equals("") && (_tacciones+=deltaTime)>_t0acciones) {
            {
                Common.LogImpl("410747912", "llego aquí, y el evento es "+_nextaccion, 0);
                // Cases that queue a follow-up return early, because the clearing at the end would
                // wipe out the action they just added.
                switch (BA.switchObjectToInt(_nextaccion,"nivel","win","fail","finnivel","caer","closePop","confettiPop","pop","pop2","pop3","quitaSub","how","mueveMarcador","mueveMarcador2")) {
                    case 0: {
                        // true when a "how" screen has been queued, so the new event must not be cleared
                        boolean _pantalla = false;
                        // nivel: the old level is torn down before the new one loads, then the
                        // menu music pauses and the level music starts at 0.3 volume.
                        _finnivel();
                        _carganivel(_argumentoaccion);
                        if (_musicon) {
                            mostCurrent._musmenu.Pause();
                        }
                        mostCurrent._musnivel.setVolume((float) 0.3);
                        if (_musicon) {
                            mostCurrent._musnivel.Play();
                        }
                        _ejecutasonido(mostCurrent._sonidoinicionivel);
                        // Levels 1 and 2 and the stones level each open their own tutorial 2.5 s
                        // later.
                        if (_argumentoaccion ==1) {
                            _tipohow = (int) (0);
                            _addevento("how",(float) 2.5,(int) (0));
                            _pantalla = true;
                        }
                        if (_argumentoaccion ==2) {
                            _tipohow = (int) (1);
                            _addevento("how",(float) 2.5,(int) (1));
                            _pantalla = true;
                        }
                        if (_argumentoaccion ==_nivelespiedras) {
                            _numpaginahow = (int) (0);
                            _tipohow = (int) (4);
                            _addevento("how",(float) 2.5,(int) (4));
                            _pantalla = true;
                        }
                        int _nivelmax = mostCurrent._escenaniveles._sacaultimonivel();
                        // A power-up tutorial shows only when its unlock level is also the
                        // furthest level reached, and its button is reset for it.
                        if (_nivelmax == _nivelesbomba && _argumentoaccion ==_nivelesbomba) {
                            _tipohow = (int) (2);
                            _tipopowhow = (int) (0);
                            _numpaginahow = (int) (0);
                            _addevento("how",(float) 2.5,(int) (2));
                            mostCurrent._botonpowbomba._reset();
                            _pantalla = true;
                        }
                        if (_nivelmax == _nivelesbola && _argumentoaccion ==_nivelesbola) {
                            _tipohow = (int) (2);
                            _tipopowhow = (int) (1);
                            _numpaginahow = (int) (0);
                            _addevento("how",(float) 2.5,(int) (2));
                            mostCurrent._botonpowbola._reset();
                            _pantalla = true;
                        }
                        if (_nivelmax == _nivelescobete && _argumentoaccion ==_nivelescobete) {
                            _tipohow = (int) (2);
                            _tipopowhow = (int) (2);
                            _numpaginahow = (int) (0);
                            _addevento("how",(float) 2.5,(int) (2));
                            mostCurrent._botonpowcobete._reset();
                            _pantalla = true;
                        }
                        if (_pantalla) {
                            return "";
                        }
                        break; }
                    case 1: {
                        int _nivelmax = mostCurrent._escenaniveles._sacaultimonivel();
                        Common.LogImpl("410747966", "nivelMax antes: "+BA.NumberToString(_nivelmax), 0);
                        // Stars are read from the bar before the level is recorded. The furthest
                        // level is read before and after _terminanivel to tell whether this win
                        // opened a new level.
                        int _numestrellas = mostCurrent._barranivel._numestrellas();
                        mostCurrent._escenaresumen._numestrellas = (int) (_numestrellas);
                        Common.LogImpl("410747969", "Voy a terminar el nivel "+BA.NumberToString(_nivelactual), 0);
                        mostCurrent._escenaniveles._terminanivel(_nivelactual,(int) (_numestrellas));
                        Common.LogImpl("410747972", "nivelMax después: "+BA.NumberToString(_nivelmax), 0);
                        mostCurrent._escenaresumen._pontexto("puntos",BA.NumberToString(_dinerofaseactual));
                        mostCurrent._controlgui._iniciasubescena(mostCurrent._escenaresumen,true);
                        if (mostCurrent._escenaniveles._sacaultimonivel()!=_nivelmax) {
                            Common.LogImpl("410747976", "Hemos terminado el último nivel", 0);
                            int _nivelact = mostCurrent._escenaniveles._sacaultimonivel();
                            // A newly opened level prepares a marker slide from the previous point
                            // to the new one. The mueveMarcador action plays it when the player
                            // goes back to the map.
                            mostCurrent._coordenadasmarcadororigen = mostCurrent._puntosmapa[(int) (_nivelact-1)];
                            mostCurrent._coordenadasmarcador = mostCurrent._puntosmapa[(int) (_nivelact)];
                            _haycambiomarcador = true;
                            _marcadorenmovimiento = false;
                        }
                        mostCurrent._coordenadasmarcador = mostCurrent._puntosmapa[mostCurrent._escenaniveles._sacaultimonivel()];
                        _ejecutasonido(mostCurrent._sonidowin);
                        // Power-up counts, level values and coins are saved after every win.
                        _metepowkvs();
                        _meteniveleskvs();
                        _kvs._put("dinero",(Object)(mostCurrent._datospartida.dinero));
                        break; }
                    case 2: {
                        mostCurrent._controlgui._iniciasubescena(mostCurrent._escenafail,true);
                        _ejecutasonido(mostCurrent._sonidofail);
                        mostCurrent._musnivel.setVolume((float) 0.1);
                        break; }
                    case 3: {
                        _finnivel();
                        break; }
                    case 4: {
                        {
                            BA.IterableList group129 = mostCurrent._lstpelotas;
                            final int groupLen129 = group129.getSize()
                            ;int index129 = 0;
                            ;
                            for (; index129 < groupLen129;index129++) {
                                // caer: every board ball falls, and the fail screen follows 2 s
                                // later.
                                cpelota _p = (cpelota) group129.Get(index129);
                                _p._cae();
                            }
                        };
                        _ejecutasonido(mostCurrent._sonidocaer);
                        _addevento("fail",(float) 2,(int) (1));
                        mostCurrent._musnivel.setVolume((float) 0.1);
                        return ""; }
                    case 5: {
                        mostCurrent._controlgui._quitasubmenu();
                        break; }
                    case 6: {
                        // confettiPop: the popup closes 0.35 s later.
                        _addevento("closePop",(float) 0.35,(int) (0));
                        return ""; }
                    case 7: {
                        // pop: the big power-up image floats up from the camera's position. pop2
                        // follows after 0.5 s and turns on the glow, and pop3 turns it off 0.85 s
                        // after that.
                        _addpuntos(mostCurrent._camera.getPosition().x,mostCurrent._camera.getPosition().y,(int) (4),_argumentoaccion);
                        _ejecutasonido(mostCurrent._sonidopop);
                        _addevento("pop2",(float) 0.5,(int) (0));
                        return ""; }
                    case 8: {
                        _dibujarfondopop2 = true;
                        _addevento("pop3",(float) 0.85,(int) (0));
                        return ""; }
                    case 9: {
                        _dibujarfondopop2 = false;
                        break; }
                    case 10: {
                        // quitaSub: the buttons come back, the power-up is removed and the active
                        // ball's body is switched on again, ready to shoot.
                        _muestrapowerups();
                        _haypowerup = false;
                        mostCurrent._powerup._elimina();
                        mostCurrent._pelotaactiva._character.setActive(true);
                        _puedodisparar = true;
                        break; }
                    case 11: {
                        // how: the sub-scene's second argument is false only for argument 3, the
                        // idle reminder.
                        mostCurrent._controlgui._iniciasubescena(mostCurrent._escenahow,_argumentoaccion !=3);
                        _dibujando = true;
                        switch (_argumentoaccion) {
                            case 0:
                                _pontextohow(_cadenas[(int) (9)],_cadenas[(int) (10)]);
                                break;
                            case 1:
                                _pontextohow(_cadenas[(int) (11)],_cadenas[(int) (12)]);
                                break;
                            case 2:
                                _pontextohow(_cadenas[(int) (13)],_cadenas[(int) (14)]);
                                break;
                            case 3:
                                _pontextohow("","");
                                // Argument 3 shows no text and draws only the swinging hand and
                                // aim path.
                                _tipohow = (int) (3);
                                break;
                            case 4:
                                _pontextohow(_cadenas[(int) (17)],_cadenas[(int) (18)]);
                                break;
                        }
    ;
                        _thow = (float) (0);
                        Common.LogImpl("410748066", "lanzo la escena how", 0);
                        break; }
                    case 12: {
                        _ejecutasonido(mostCurrent._sonidostar1);
                        // mueveMarcador: stars burst at the marker's origin and the slide starts
                        // 1.4 s later.
                        _hayestrellasmarcador = true;
                        mostCurrent._estrellitasgui.SetPosition((float) (mostCurrent._coordenadasmarcadororigen.x),(float) (mostCurrent._coordenadasmarcadororigen.y+mostCurrent._escenaniveles._offsetmapa));
                        mostCurrent._estrellitasgui.Start();
                        _addevento("mueveMarcador2",(float) (1.4),(int) (0));
                        return ""; }
                    case 13: {
                        _ejecutasonido(mostCurrent._sonidomarcadormapa);
                        _marcadortime = (float) (0);
                        _marcadorenmovimiento = true;
                        break; }
                }
;
                _tacciones = (float) (0);
                _nextaccion = "";
            }
        }
        return "";
    }
    public static String _finnivel() throws Exception {
        // Tears down a level: the pending action, all balls, the launcher pair and every collision
        // body. It must run before _carganivel builds the next level, because that method only
        // adds to these lists.
        _anulaeventos();
        {
            BA.IterableList group6 = mostCurrent._lstpelotas;
            final int groupLen6 = group6.getSize()
            ;int index6 = 0;
            ;
            for (; index6 < groupLen6;index6++) {
                cpelota _p = (cpelota) group6.Get(index6);
                _p._elimina();
            }
        };
        mostCurrent._lstpelotas.Clear();
        {
            BA.IterableList group8 = mostCurrent._lstpelotasfinales;
            final int groupLen8 = group8.getSize()
            ;int index8 = 0;
            ;
            for (; index8 < groupLen8;index8++) {
                cpelotafinal _p = (cpelotafinal) group8.Get(index8);
                _p._elimina();
            }
        };
        mostCurrent._lstpelotasfinales.Clear();
        Common.LogImpl("47012366", "eliminamos la pelota activa", 0);
        mostCurrent._pelotaactiva._elimina();
        mostCurrent._pelotareserva._elimina();
        {
            BA.IterableList group17 = mostCurrent._lstrectangulos;
            final int groupLen17 = group17.getSize()
            ;int index17 = 0;
            ;
            for (; index17 < groupLen17;index17++) {
                Body _obj = (Body) group17.Get(index17);
                // Bodies are destroyed through the world before the list that holds them is
                // cleared.
                mostCurrent._world.DestroyBody(_obj);
            }
        };
        mostCurrent._lstcentros.Clear();
        mostCurrent._lstrectangulos.Clear();
        mostCurrent._lstanimaciones.Clear();
        mostCurrent._lstpuntos.Clear();
        return "";
    }
    public static Vector2 _fromscreentoworld(int _x,int _y,lgOrthographicCamera _curcamera) throws Exception {
        Vector2 _p = new Vector2();
        _p.set((float) (_x),(float) (_y));
        // Unproject changes _p in place into the camera's world coordinates, with screen y running
        // down and world y running up.
        _curcamera.Unproject(_p);
        return _p;
    }
    public static boolean _gd_fling(float _velocityx,float _velocityy) throws Exception {
        // Fling speed is turned into GUI pixels and negated for the map scroll. The return is true
        // only on the map.
        mostCurrent._controlgui._gd_flingy((float) (-(_velocityy*_factorcamara)));
        return mostCurrent._controlgui._estado.equals("niveles");
    }
    public static boolean _gd_pan(float _x,float _y,float _x2,float _y2) throws Exception {
        // Pan returns false, so the pan is never marked as consumed here.
        mostCurrent._controlgui._gd_pany((float) (-_y2),(float) (mostCurrent._camera.getZoom()*_factorcamara));
        return false;
    }
    /**
     * Picks a random colour from 0 to 4 among the resting balls. Example: colours 0, 2 and 3 give
     * the list [0,2,3], and Rnd(0,3) picks index 0 to 2. Returns -1 when no such colour is on the
     * board.
     */
    public static int _generacolorbola() throws Exception {
        boolean[] _banderas = null;
        _banderas = new boolean[(int) (4+1)];
        {
            final int step2 = 1;
            final int limit2 = 4;
            for (int _i = (int) (0) ;(step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2); _i = ((int)(0 + _i + step2)))
            {
                _banderas[_i] = false;
            }
        }
;
        {
            BA.IterableList group3 = mostCurrent._lstpelotas;
            final int groupLen3 = group3.getSize()
            ;int index3 = 0;
            ;
            for (; index3 < groupLen3;index3++) {
                cpelota _p = (cpelota) group3.Get(index3);
                if (_p._cayendo ==false && _p._color<5) {
                    if (_banderas[_p._color ]== false) {
                        _banderas[_p._color ] = true;
                    }
                }
            }
        };
        List _lst = new List();
        _lst.Initialize();
        {
            final int step8 = 1;
            final int limit8 = 4;
            for (int _q = (int) (0) ;(step8 > 0 && _q <= limit8) || (step8 < 0 && _q >= limit8); _q = ((int)(0 + _q + step8)))
            {
                if (_banderas[_q]== true) {
                    _lst.Add((Object)(_q));
                }
            }
        }
;
        if (_lst.getSize()>0) {
            return (int)(BA.ObjectToNumber(_lst.Get((int) (Common.Rnd((int) (0),_lst.getSize())))));
        }
        else {
            return -1;
        }
    }
    /**
     * Writes a fresh data.dat in the old layout: coins, four power-ups, version, purchases,
     * videos, then level 1 as 0 and levels 2 to 120 as -1. That is 128 entries in all.
     */
    public static String _generaficheroniveles() throws Exception {
        List _datos = new List();
        if (_datos.IsInitialized()== false) {
            _datos.Initialize();
        }
        mostCurrent._datospartida.Initialize();
        mostCurrent._datospartida.dinero = (int) (0);
        _datos.Add((Object)(mostCurrent._datospartida.dinero));
        {
            final int step1 = 1;
            final int limit1 = 3;
            for (int _i = (int) (0) ;(step1 > 0 && _i <= limit1) || (step1 < 0 && _i >= limit1); _i = ((int)(0 + _i + step1)))
            {
                mostCurrent._datospartida.powerups[_i] = (int) (0);
                _datos.Add((Object)(0));
            }
        }
;
        _datos.Add((Object)(mostCurrent._datospartida.version));
        mostCurrent._datospartida.numCompras = (int) (0);
        _datos.Add((Object)(mostCurrent._datospartida.numCompras));
        mostCurrent._datospartida.numVideos = (int) (0);
        _datos.Add((Object)(mostCurrent._datospartida.numVideos));
        mostCurrent._escenaniveles._niveles[(int) (0)] = 0;
        mostCurrent._escenaniveles._nivelmax = (int) (1);
        _datos.Add((Object)(0));
        {
            final int step13 = 1;
            final int limit13 = 119;
            for (int _i = (int) (1) ;(step13 > 0 && _i <= limit13) || (step13 < 0 && _i >= limit13); _i = ((int)(0 + _i + step13)))
            {
                mostCurrent._escenaniveles._niveles[_i] = (int) (-1);
                _datos.Add((Object)(-1));
            }
        }
;
        File.WriteList(File.getDirInternal(),"data.dat",_datos);
        Common.LogImpl("46357023", "hemos generado el fichero", 0);
        return "";
    }
    /**
     * New install: no coins or power-ups, version 1, level 1 open at 0, and the other 119 levels
     * at -1, which the map treats as locked.
     */
    public static String _generakvs() throws Exception {
        int _i = 0;
        _kvs._initialize(processBA,File.getDirInternal(),"data.kvs");
        mostCurrent._datospartida.Initialize();
        mostCurrent._datospartida.dinero = (int) (0);
        _kvs._put("dinero",(Object)(0));
        _metepowkvs();
        _kvs._put("version",(Object)(1));
        mostCurrent._escenaniveles._niveles[(int) (0)] = 0;
        {
            final int step5 = 1;
            final int limit5 = 119;
            for (_i = (int) (1) ;(step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5); _i = ((int)(0 + _i + step5)))
            {
                mostCurrent._escenaniveles._niveles[_i] = (int) (-1);
            }
        }
;
        _meteniveleskvs();
        return "";
    }
    /**
     * Picks one enabled flag at random: 0 for _izquierda, 1 _abajo, 2 _derecha, 3 _centro and 4
     * _arriba. Returns -1 when none is set.
     */
    public static int _generarnumeroaleatorio(boolean _izquierda,boolean _abajo,boolean _derecha,boolean _centro,boolean _arriba) throws Exception {
        List _lst = new List();
        _lst.Initialize();
        if (_izquierda) {
            _lst.Add((Object)(0));
        }
        if (_abajo) {
            _lst.Add((Object)(1));
        }
        if (_derecha) {
            _lst.Add((Object)(2));
        }
        if (_centro) {
            _lst.Add((Object)(3));
        }
        if (_arriba) {
            _lst.Add((Object)(4));
        }
        if (_lst.getSize()>0) {
            return (int)(BA.ObjectToNumber(_lst.Get((int) (Common.Rnd((int) (0),_lst.getSize())))));
        }
        else {
            return -1;
        }
    }
    /**
     * Position after _time steps of 1/60 s: _initpos plus _firespeed times _time/60, plus a
     * gravity term scaled to zero, so the path is a straight line. _initpos and _firespeed are
     * changed in place, and _initpos is returned.
     */
    public static Vector2 _getpoint(Vector2 _initpos,Vector2 _firespeed,float _time) throws Exception {
        float _dt = 0f;
        Vector2 _fspeed;
        Vector2 _gravity;
        _dt = (float) (1/60.0);
        _fspeed = _firespeed.scl(_dt);
        _gravity = mostCurrent._world.getGravity().scl((float) (0));
        return _initpos.add(_fspeed.scl(_time).add(_gravity.scl((float) ((_time*_time+_time)*0.5))));
    }
	public lgGL _gl = null;
public lgOrthographicCamera _camerafondo = null;
public lgOrthographicCamera _cameragui = null;
public lgOrthographicCamera _cameraniveles = null;
/**
 * Physics debug renderer, built in _lg_create.
 */
public Box2DDebugRenderer _dbgrenderer = null;
public lgSpriteBatch _batch = null;
public crumble _rumble = null;
public cescena _escenasplash = null;
public lgTextureRegion _imgsplash = null;
public lgMusic _muslogo = null;
/**
 * Name of the power-up being used or bought: bomba, bola or cobete.
 */
public static String _tipopowerup = "";
/**
 * The selected power-up was fired this turn, and _finturno removes it.
 */
public static boolean _helanzadopow = false;
public static float _accionesperando = 0f;
/**
 * Seconds the pop glow has shown; it stops being drawn at 1.8 s.
 */
public static float _tpop = 0f;
public static boolean _muestraiguales = false;
/**
 * Snow is running on the map. It starts when the menu's play button opens the map.
 */
public static boolean _haynieve = false;
public static boolean _explosionterminada = false;
public static float _texplotando = 0f;
// Creates the activity's global objects and resets its global state.
public static String _globals() throws Exception{
main.mostCurrent._lgdx = new LibGDX();
main.mostCurrent._gl = new lgGL();
main.mostCurrent._camera = new lgOrthographicCamera();
main.mostCurrent._camerafondo = new lgOrthographicCamera();
main.mostCurrent._cameragui = new lgOrthographicCamera();
main.mostCurrent._cameraniveles = new lgOrthographicCamera();
main.mostCurrent._world = new lgWorld();
main.mostCurrent._dbgrenderer = null;
main.mostCurrent._batch = new lgSpriteBatch();
main.mostCurrent._rumble = new crumble();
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
_rotacionfondopop = (float) (0);
main.mostCurrent._imgbtncancelpow = new lgTextureRegion();
main.mostCurrent._imgbtnatras = new lgTextureRegion();
// Sized by _num_mapas, so _process_globals must have run first.
main.mostCurrent._imgfondomapa = new lgTextureRegion[_num_mapas];
{
int d0 = main.mostCurrent._imgfondomapa.length;
for (int i0 = 0;i0 < d0;i0++) {
main.mostCurrent._imgfondomapa[i0] = new lgTextureRegion();
}
}
;
main.mostCurrent._imgtopemapa = new lgTextureRegion();
// 500 map points, far more than the level files the code reads.
main.mostCurrent._puntosmapa = new Vector2[(int) (500)];
{
int d0 = main.mostCurrent._puntosmapa.length;
for (int i0 = 0;i0 < d0;i0++) {
main.mostCurrent._puntosmapa[i0] = new Vector2();
}
}
;
_fondosmapa = new int[(int) (500)];
;
main.mostCurrent._imgnivelgris = new lgTextureRegion();
main.mostCurrent._imgnivelazul = new lgTextureRegion();
main.mostCurrent._imgnivelamarillo = new lgTextureRegion();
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
// Pelotas, match and centros are replaced on every call by new lists, not yet initialized.
main.mostCurrent._lstpelotas = new List();
main.mostCurrent._lstmatch = new List();
main.mostCurrent._lstcentros = new List();
main.mostCurrent._sprpelota = new lgSprite[(int) (10)][];
{
int d0 = main.mostCurrent._sprpelota.length;
int d1 = (int) (4);
for (int i0 = 0;i0 < d0;i0++) {
main.mostCurrent._sprpelota[i0] = new lgSprite[(int)(d1)];
for (int i1 = 0;i1 < d1;i1++) {
main.mostCurrent._sprpelota[i0][i1] = new lgSprite();
}
}
};
main.mostCurrent._sprpelotasimple = new lgSprite[(int) (10)];
{
int d0 = main.mostCurrent._sprpelotasimple.length;
for (int i0 = 0;i0 < d0;i0++) {
main.mostCurrent._sprpelotasimple[i0] = new lgSprite();
}
}
;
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
main.mostCurrent._capatiles = null;
main.mostCurrent._capacolisiones = new MapLayer();
main.mostCurrent._capaobjetos = new MapLayer();
main.mostCurrent._lstrectangulos = new List();
_ttrayectoria = 0f;
_numpuntos = 0;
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
_tipopowerup = "";
_helanzadopow = false;
_nextaccion = "";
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
main.mostCurrent._datospartida = new _tdatospartida();
_dinerofaseactual = 0;
_nivelactual = 0;
_pelotasfaltan = 0;
_pelotasfaltanstr = "";
_puntos3estrellas = 0;
_colisioninicio = false;
_nivelbloqueado = false;
_cuentacombo = 0;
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
// 30 explosion slots.
_maxexplosiones = (int) (30);
main.mostCurrent._explosionpool = new lgParticleEffectPool();
main.mostCurrent._efectobolaexplosion = new lgParticleEffect();
// The slots get placeholder effects here, and _cargarecursos sets them back to null.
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
// Linear until _lg_create switches it to pow3Out.
main.mostCurrent._interpolador = Interpolation.linear;
main.mostCurrent._ip = new lgInputProcessor();
main.mostCurrent._gd = new lgGestureDetector();
_apuntando = false;
_xapuntado = (float) (0);
_yapuntado = (float) (0);
_xapuntadoanterior = 0f;
_yapuntadoanterior = 0f;
main.mostCurrent._objetivo = new Vector2();
main.mostCurrent._math = null;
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
return "";
}
/**
 * _cargando: the splash phase is running. _cargado: resources are loaded and the normal frame
 * runs.
 */
public static boolean _cargando = false;
public static boolean _cargado = false;
public lgSprite _sprpowbola = null;
public lgSprite _sprpowbomba = null;
public lgSprite _sprpowcobete = null;
public lgSound _sonidoiniciapow = null;
public lgSound _sonidocompra = null;
public lgSound _sonidoerror = null;
public lgTextureRegion _imgestela2 = null;
public lgParticleEffect _efectonieve = null;
public Interpolation _interpolador = null;
public lgInputProcessor _ip = null;
public lgGestureDetector _gd = null;
public cidiomas _cidiomas = null;
// Reads the element pressed in the current scene and acts on it according to the GUI state.
public static String _leerespuesta() throws Exception{
// A pressed element is handled once per frame. _dimerespuesta names it, or gives an empty string
// when nothing matched.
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
// Play opens the map with its camera aimed 0.75 GUI heights below the furthest level's point, and
// starts snow at the top centre.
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
// The switch image is darkened according to the old state, and then the state flips.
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
// On the map a press is either atras or a level number.
if (BA.switchObjectToInt(boton,"atras") == 0) {
_click();
mostCurrent._controlgui._transicion(mostCurrent._escenainicio,true);
} else if (!boton.equals("")) {
int nivel = (int) Double.parseDouble(boton);
// A level value of -1 means locked and plays the error sound. An open level beyond the count of
// level files shows the sorry popup.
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
// Pause is refused during a shot and while a power-up waits at the launcher.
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
// Otherwise the power-up takes over the launcher: the buttons hide, the cancel bar opens, the
// active ball's body is switched off and the power-up is made at the launcher. A cobete uses the
// second trail image.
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
// Cancel closes the bar, and quitaSub restores the ball after 0.7 s.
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
// If the win opened a new level, the map scrolls to it and the marker slide starts 1.75 s later.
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
// Leaving a failed level drops any pending marker slide and puts the marker back on the furthest
// level.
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
// Example: 2 bombs and 1500 coins become 5 bombs and 500 coins, and both are saved.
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
// With fewer than 1000 coins only the error sound plays, and the shop stays open.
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
// Page 1 of the power-up tutorial shows the power-up at the launcher instead of pointing at the
// button.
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
// World gravity is -10 on y, with continuous physics and warm starting. The splash scene becomes
// the current scene, and resources wait for the render loop.
anywheresoftware.b4a.keywords.Common.LogImpl("46225921","entro en create",0);
_cargando = anywheresoftware.b4a.keywords.Common.True;
_cargado = anywheresoftware.b4a.keywords.Common.False;
_soundon = anywheresoftware.b4a.keywords.Common.True;
_musicon = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._batch.Initialize();
mostCurrent._dbgrenderer = new Box2DDebugRenderer(anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True);
mostCurrent._rumble._initialize(processBA);
Vector2 gravity = new Vector2();
mostCurrent._world.Initialize(processBA,gravity.set(0f,(float) (-10)),anywheresoftware.b4a.keywords.Common.True,"Box2D");
mostCurrent._world.SetContinuousPhysics(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._world.SetWarmStarting(anywheresoftware.b4a.keywords.Common.True);
// 25 aiming dots, and the intro camera eases with pow3Out.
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
public static float _splashtimer;
public lgSound _sonidostar2 = null;
public lgSound _sonidostar3 = null;
public lgParticleEffect _confettigui = null;
public static String  _lg_dispose() throws Exception{
return "";
}
public static String  _lg_pause() throws Exception{
return "";
}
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
// Resources load half a second into the splash, all within one frame, while the logo is already
// showing. The menu follows at 3 s.
if (_firstdraw && _splashtimer>0.5) { 
Common.LogImpl("49240583","toco el gong",0);
mostCurrent._muslogo.Play();
_firstdraw = false;
_cargarecursos();
 };
if (_splashtimer>3.0F) { 
Common.LogImpl("49240589","me salgo",0);
mostCurrent._controlgui._transicion(mostCurrent._escenainicio,true);
mostCurrent._musmenu.Play();
mostCurrent._musmenu.setLooping(true);
_cargando = false;
_cargado = true;
 };
mostCurrent._gl.glClearColor(0.7F,0.874F,0.95F,1.0F);
mostCurrent._gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
_deltatime = mostCurrent._lgdx.Graphics().getDeltaTime();
mostCurrent._batch.setProjectionMatrix(mostCurrent._cameragui.getCombined());
mostCurrent._batch.Begin();
mostCurrent._controlgui._tick(_deltatime,mostCurrent._batch);
mostCurrent._batch.End();
 };
// Nothing below runs until loading is done.
if (!_cargado) {
return "";
}
mostCurrent._gl.glClearColor(0.1F,0.1F,0.1F,1.0F);
mostCurrent._gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
_leerespuesta();
if (_dibujarjuego()) { 
// Box2D steps with 8 velocity and 3 position iterations before anything reads positions this
// frame.
mostCurrent._world.Step(_deltatime,8,3);
_updatecamera(_offsetcamarainicio);
mostCurrent._batch.setProjectionMatrix(mostCurrent._camerafondo.getCombined());
mostCurrent._batch.Begin();
mostCurrent._batch.setProjectionMatrix(mostCurrent._camerafondo.getCombined());
// The blurred background goes first. _enfoquetick draws the sharp one over it while the intro
// runs.
mostCurrent._batch.DrawRegion(mostCurrent._imgfondoblur,0.0F,0.0F);
_enfoquetick(_deltatime,mostCurrent._batch);
// Side limits are only drawn when the device is not a phone
if (_tipodispositivo!=_tipo_movil) { 
mostCurrent._batch.End();
mostCurrent._batch.setProjectionMatrix(mostCurrent._camera.getCombined());
mostCurrent._batch.Begin();
mostCurrent._batch.DrawRegion2(mostCurrent._imglimite,0.0F-mostCurrent._imglimite.getRegionWidth()*_unit_scale,-8.0F,mostCurrent._imglimite.getRegionWidth()*_unit_scale,mostCurrent._imglimite.getRegionHeight()*_unit_scale*3.0F);
mostCurrent._batch.DrawRegion2(mostCurrent._imglimite,(float) (_anchonivel+_anchopelota/(double)2),-8.0F,mostCurrent._imglimite.getRegionWidth()*_unit_scale,mostCurrent._imglimite.getRegionHeight()*_unit_scale*3.0F);
mostCurrent._batch.End();
mostCurrent._batch.setProjectionMatrix(mostCurrent._camerafondo.getCombined());
mostCurrent._batch.Begin();
 };
mostCurrent._batch.DrawRegion(mostCurrent._imgarribagui,0.0F,_altopx-mostCurrent._imgarribagui.getRegionHeight());
// The bar's fill is a percentage of _puntos3estrellas: 45 coins out of 150 is 30.
mostCurrent._barranivel._draw(mostCurrent._batch,_deltatime,199,_altopx-78,(float) ((_dinerofaseactual*100)/(double)_puntos3estrellas));
mostCurrent._batch.DrawRegion(mostCurrent._imgabajogui,0.0F,0.0F);
// The shots-left label appears only after the intro's camera move and hides while a power-up
// waits.
if (_tenfoque>2.0F && !_haypowerup) { 
mostCurrent._batch.DrawRegion(mostCurrent._imgfondofaltan,(float) (_anchopx/(double)2-mostCurrent._imgfondofaltan.getRegionWidth()/(double)2+25),130.0F);
mostCurrent._fuentefaltan.DrawMultiLine3(mostCurrent._batch,BA.ObjectToCharSequence(_pelotasfaltanstr),(float) (_anchopx/(double)2-mostCurrent._imgfondofaltan.getRegionWidth()/(double)2+20),(float) (mostCurrent._imgfondofaltan.getRegionHeight()*0.55+130),mostCurrent._imgfondofaltan.getRegionWidth(),1);
 };
mostCurrent._botonpowbomba._draw(_deltatime,mostCurrent._batch);
mostCurrent._botonpowbola._draw(_deltatime,mostCurrent._batch);
mostCurrent._botonpowcobete._draw(_deltatime,mostCurrent._batch);
if (_dibujarfondopop2) { 
_tpop = _tpop+_deltatime;
if (_tpop<1.8) { 
_dibujafondopop((float) (_anchopx/(double)2),(float) (_altopx/(double)2),mostCurrent._batch);
 };
 };
mostCurrent._batch.End();
// The world pass, with no pause flag for the power-up.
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
// A button signals a full bar through _sacamenu. The flag is cleared and the pop action is queued
// with the power-up number: 1 bomb, 2 ball, 3 cobete.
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
// Stars 1 to 3 each have their own sound.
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
mostCurrent._batch.End();
// Delayed actions run after the frame has been drawn, so a scene they open first shows on the next
// frame.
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
// The hand swings 0.4 camera widths either side of the launcher as sin(1.5 t), at 0.4 camera
// heights, and the aim path follows it.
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
// The hand bobs 0 to 0.8 units above the reserve ball, pointing at it.
_xpush = mostCurrent._pelotareserva._character.getPosition().x;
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
// Page 0 of a power-up tutorial points at the button in GUI pixels, bobbing 0 to 64 px above the
// bomb button's y.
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
_ypush = mostCurrent._botonpowbomba._ypow+_ypush;
mostCurrent._batch.DrawRegion3(mostCurrent._imgmanohow,_xbase+64.0F,(float) ((_ypush+100.0F)-_altomano/(double)2),(float) (_anchomano/(double)2),(float) (_altomano/(double)2),_anchomano,_altomano,1.0F,1.0F,15.0F);
mostCurrent._batch.End();
 };
 };
return "";
}
public Vector2 _objetivo = null;
public lgParticleEffect _efectobolaexplosion = null;
public lgParticleEffect _efectobolarebote = null;
public lgBitmapFont _fuentegrande = null;
public lgTextureRegion _imgdestello = null;
public lgTextureRegion _imgexplosionabajo = null;
public lgTextureRegion _imgexplosionbomba = null;
public lgTextureRegion _imgexplosioncobete = null;
public lgTextureRegion _imgexplosionestrellas = null;
public lgTextureRegion _imgexplosionpelota = null;
public lgTextureRegion[] _imgpelotamini = null;
public lgTextureRegion _imgpowmini = null;
public lgTextureRegion _imgrebote = null;
public List _lstanimaciones = null;
public List _lstmatch = null;
public lgOrthogonalTiledMapRenderer _renderer = null;
public lgSound _sonido1star = null;
public lgSound _sonido2star = null;
public lgSound _sonido3star = null;
public lgSound _sonidobomba = null;
public lgSound _sonidocambio = null;
public lgSound _sonidoclick = null;
public lgSound _sonidocobete = null;
public lgSound _sonidocolor = null;
public lgSound _sonidoexplosioncobete = null;
public lgSound _sonidollenado = null;
public lgSound _sonidonivelterminado = null;
public lgSound _sonidopop1 = null;
public lgSound _sonidopop2 = null;
public lgSound _sonidopop3 = null;
public lgSound _sonidopop4 = null;
public lgSound _sonidopopmulti = null;
public lgSound _sonidorebote = null;
public lgSprite[][] _sprpelota = null;
/**
 * In-memory save record. Initialize zeroes everything and makes four power-up slots, of which
 * slots 0 to 2 are bomb, ball and cobete.
 */
public static class _tdatospartida{
public boolean IsInitialized;
public int dinero;
public int[] powerups;
public int version;
public int numCompras;
public int numVideos;
public void Initialize() {
IsInitialized = true;
dinero = 0;
powerups = new int[4];
version = 0;
numCompras = 0;
numVideos = 0;
}
}
/**
 * Runs once per process from onCreate. It sets array sizes, map counts, scale and the unlock
 * levels that later code depends on.
 */
public static String  _process_globals() throws Exception{
_cadenas = new String[(int) (27)];
_mapa = new int[(int) (10)];
_num_mapas = (int) (9);
_total_mapas = (int) (10);
_kvs = new keyvaluestore();
// A ball is 64 px, half a world unit; images are 128 px to a unit.
_tile_width = (float) (0.5);
_unit_scale = (float) (1/(double)128);
_tipo_movil = (int) (1);
_tipo_tablet = (int) (2);
_tipo_movil_antiguo = (int) (3);
// Levels that bring stones and unlock each power-up.
_nivelespiedras = (int) (3);
_nivelesbomba = (int) (4);
_nivelesbola = (int) (5);
_nivelescobete = (int) (6);
return "";
}
/**
 * Example for a 1080x2340 screen: GUI height 1442, camera 6 by about 12.02 units, and
 * _factorcamara 1442/2340, about 0.616.
 */
public static String  _lg_resize(int _ancho,int _alto) throws Exception{
// The GUI is 720 px wide; its height follows the screen's shape.
_altopx = _dimeresolucionvertical((int) (_anchopx*_alto/(double)_ancho));
_anchocamara = (float) (6);
_altocamara = (float) (_anchocamara*_altopx/(double)_anchopx);
_factorcamara = (float) (_altopx/(double)_alto);
mostCurrent._camera.Initialize();
mostCurrent._camerafondo.Initialize();
mostCurrent._cameragui.Initialize();
mostCurrent._cameraniveles.Initialize();
mostCurrent._camera.SetToOrtho(Common.False,_anchocamara,_altocamara);
mostCurrent._camerafondo.SetToOrtho(Common.False,_anchopx,_altopx);
mostCurrent._cameragui.SetToOrtho(Common.False,_anchopx,_altopx);
mostCurrent._cameraniveles.SetToOrtho(Common.False,_anchopx,_altopx);
_updatecamera((float) (0));
return "";
}
public static String  _updatecamera(float _offset) throws Exception{
// The world camera centres on its 6-unit width and rises by _offset. The other two cameras keep
// their position and only refresh their matrices.
mostCurrent._camera.getPosition().set((float) (_anchocamara/(double)2),(float) (_altocamara/(double)2+_offset),(float) (0));
mostCurrent._camera.Update();
mostCurrent._camerafondo.Update();
mostCurrent._cameragui.Update();
return "";
}
// True while a touch may aim, shoot or swap: the game scene with no popup over it.
public static boolean  _sepuedejugar() throws Exception{
return mostCurrent._controlgui._estado.equals("juego") && (mostCurrent._controlgui._subescenaactiva==Common.False || mostCurrent._controlgui._subestado.equals("pow")) && _puedodisparar && _haypelotaencentro && _explotandosobrantes==Common.False;
}
public static boolean  _ip_touchdown(int _x,int _y,int _puntero) throws Exception{
Vector2 _p = null;
// Any touch resets the idle timer that brings the tutorial back.
_tidle = (float) (0);
// A tap closes the how-to overlay, except the power-up page that waits for its button.
if (_dibujarhow() && (_tipohow!=2 || _numpaginahow!=0)) { 
_dibujando = Common.False;
mostCurrent._controlgui._quitasubmenu();
return Common.True;
 };
// The scene sees every touch first. A press on one of its buttons leaves _strpulsado set, and then
// no aiming starts.
mostCurrent._controlgui._ip_touchdown(_x,_y,_puntero);
// A touch on a button of the scene does not aim.
if (_sepuedejugar()==Common.False || _intercambiando || !mostCurrent._controlgui._strpulsado.equals("")) { 
return Common.True;};
_p = _fromscreentoworld(_x,_y,mostCurrent._camera);
// A tap within half a unit of the reserve swaps the balls instead of aiming. This does not work
// while a power-up waits.
if (_haypowerup==Common.False && mostCurrent._pelotareserva._existe && mostCurrent._pelotareserva._character.getPosition().dst(_p)<_tile_width) { 
_ejecutasonido(mostCurrent._sonidocambio);
_cambiapelota();
return Common.True;
 };
_apuntando = Common.True;
mostCurrent._objetivo.set(_p);
// The smoothing starts at the touch point, so the first dots do not sweep in from an old aim.
_xapuntadoanterior = _p.x;
_yapuntadoanterior = _p.y;
return Common.True;
}
public static String  _ip_touchdragged(int _x,int _y,int _puntero) throws Exception{
mostCurrent._controlgui._ip_touchdragged(_x,_y,_puntero);
// Drags move the target only for a touch that began aiming.
if (_apuntando) { 
mostCurrent._objetivo.set(_fromscreentoworld(_x,_y,mostCurrent._camera));};
return "";
}
public static String  _ip_touchup(int _x,int _y,int _puntero) throws Exception{
mostCurrent._controlgui._ip_touchup(_x,_y,_puntero);
if (_apuntando==Common.False) { 
return "";};
_apuntando = Common.False;
// The release fires only if play is still allowed and the target is above the launcher. Releasing
// at or below the launcher cancels the shot.
if (_sepuedejugar()==Common.False || mostCurrent._objetivo.y<=_yinicio) { 
return "";};
_dispara(mostCurrent._objetivo);
return "";
}
// Shoots the active ball, or the power-up waiting at the launcher, towards the target.
public static String  _dispara(Vector2 _destino) throws Exception{
Vector2 _v = null;
cbotonpow _boton = null;
int _n = 0;
// Example: launcher (3, 3.756) and target (3, 10) give the direction (0, 6.244), which is
// normalised and scaled to (0, 16), 16 units per second straight up.
_v = new Vector2(_destino.x-_xinicio,_destino.y-_yinicio);
_v.nor().scl((float) (16));
_puedodisparar = Common.False;
_tidle = (float) (0);
_ejecutasonido(mostCurrent._sonidolanzamiento);
if (_haypowerup) { 
// A full bar is spent first, else one of the count.
_n = BA.switchObjectToInt(_tipopowerup,"bomba","bola","cobete");
_boton = (_n==0) ? mostCurrent._botonpowbomba : ((_n==1) ? mostCurrent._botonpowbola : mostCurrent._botonpowcobete);
if (_boton._lleno) { 
_boton._reset();}
else {
mostCurrent._datospartida.powerups[_n] = Math.max(0,mostCurrent._datospartida.powerups[_n]-1);
_boton._setnumero(mostCurrent._datospartida.powerups[_n]);
 };
_metepowkvs();
// Once fired it can't be cancelled: its Cancel popup closes.
mostCurrent._controlgui._quitasubmenu();
_helanzadopow = Common.True;
_lanzadocobete = mostCurrent._powerup._tipo.equals("cobete");
mostCurrent._powerup._encentro = Common.False;
mostCurrent._powerup._dibujaestela = Common.True;
mostCurrent._powerup._angulo = (float) (_v.angleDeg()-90);
mostCurrent._powerup._sprite.setRotation(mostCurrent._powerup._angulo);
mostCurrent._powerup._character.setLinearVelocity(_v);
return "";
 };
_haypelotaencentro = Common.False;
// The ball flies free (no spring) with the launch code 0 on its fixtures.
mostCurrent._pelotaactiva._eninicio = Common.True;
mostCurrent._pelotaactiva._acentro = Common.False;
mostCurrent._pelotaactiva._encentro = Common.False;
_marcapelota(mostCurrent._pelotaactiva,(int) (0));
mostCurrent._pelotaactiva._dibujaestela = Common.True;
mostCurrent._pelotaactiva._character.setLinearVelocity(_v);
// Each ball shot uses up one of the level's shots. Power-ups do not.
_pelotasfaltan = (int) (_pelotasfaltan-1);
_pelotasfaltanstr = BA.NumberToString(_pelotasfaltan);
return "";
}
// Tags every fixture of the ball with its contact code: 0 launched, 1 resting, 4 in reserve.
public static String  _marcapelota(cpelota _p,int _codigo) throws Exception{
int _i = 0;
for (_i = 0;_i < _p._character.getFixtureList().size;_i++) {
_p._character.getFixtureList().get(_i).setUserData((Object)(_codigo));
}
return "";
}
// Free cell of the level grid nearest to the given point.
public static Vector2  _libremascercana(Vector2 _pos) throws Exception{
Vector2 _mejor = null;
Vector2 _c = null;
cpelota _o = null;
boolean _ocupada = false;
float _d = 0f;
float _dmin = 0f;
int _i = 0;
int _j = 0;
_dmin = Float.MAX_VALUE;
for (_i = 0;_i < mostCurrent._lstcentros.getSize();_i++) {
_c = (Vector2)(mostCurrent._lstcentros.Get(_i));
_d = _c.dst(_pos);
if (_d<_dmin) { 
_ocupada = Common.False;
for (_j = 0;_j < mostCurrent._lstpelotas.getSize();_j++) {
_o = (cpelota)(mostCurrent._lstpelotas.Get(_j));
// A cell counts as taken when the centre of a live, non-falling ball lies within a quarter tile,
// 0.125 units.
if (!_o._eliminada && !_o._cayendo && _o._centro.dst(_c)<_tile_width/(double)4) { 
_ocupada = Common.True;
break;
 };
 }
if (!_ocupada) { 
_dmin = _d;
_mejor = _c;
 };
 };
 }
// Copies are returned, so callers can change them without moving the grid centres. When no free
// cell is found, the input point itself is copied.
if (_mejor==null) { 
return new Vector2(_pos);};
return new Vector2(_mejor);
}
// Balls resting in the cells around the given one: same row either side, and the rows above and
// below, which are offset by half a ball.
public static anywheresoftware.b4a.objects.collections.List  _vecinos(cpelota _p) throws Exception{
anywheresoftware.b4a.objects.collections.List _lst = null;
cpelota _o = null;
int _i = 0;
_lst = new anywheresoftware.b4a.objects.collections.List();
_lst.Initialize();
for (_i = 0;_i < mostCurrent._lstpelotas.getSize();_i++) {
_o = (cpelota)(mostCurrent._lstpelotas.Get(_i));
if (_o!=_p && !_o._eliminada && !_o._cayendo && _o._centro.dst(_p._centro)<_tile_width*1.3) { 
_lst.Add((Object)(_o));};
 }
return _lst;
}
public static String  _pontextohow(String _l1,String _l2) throws Exception{
mostCurrent._escenahow._pontexto("L1",_l1);
mostCurrent._escenahow._pontexto("L2",_l2);
// Set from the shop, the how-to comes back with these lines once the shop has closed (an
// argument that sets no text of its own).
if (mostCurrent._controlgui._estado.equals("compra")) { 
_addevento("how",(float) (0.8),(int) (5));};
return "";
}
public static String  _muestrapowerups() throws Exception{
mostCurrent._botonpowbomba._muestra();
mostCurrent._botonpowbola._muestra();
mostCurrent._botonpowcobete._muestra();
return "";
}
// Shows the shop for one power-up: its image, its texts and the paid or the free button.
public static String  _sacatienda(String _tipo,boolean _gratis) throws Exception{
int _n = 0;
_n = BA.switchObjectToInt(_tipo,"bomba","bola","cobete");
mostCurrent._escenacompra._habilitaelemento("bomba",_n==0);
mostCurrent._escenacompra._habilitaelemento("bola",_n==1);
mostCurrent._escenacompra._habilitaelemento("cobete",_n==2);
mostCurrent._escenacompra._habilitaelemento("compra",!_gratis);
mostCurrent._escenacompra._habilitaelemento("compra2",_gratis);
// Texts come three per power-up, so the ball (1) uses _cadenas 3, 4 and 5.
mostCurrent._escenacompra._pontexto("titulo",_cadenas[(int) (_n*3)]);
mostCurrent._escenacompra._pontexto("L1",_cadenas[(int) (_n*3+1)]);
mostCurrent._escenacompra._pontexto("L2",_cadenas[(int) (_n*3+2)]);
return "";
}
/**
 * Writes the four power-up counts as one list under the key powerups.
 */
public static String  _metepowkvs() throws Exception{
anywheresoftware.b4a.objects.collections.List _lst = null;
int _i = 0;
_lst = new anywheresoftware.b4a.objects.collections.List();
_lst.Initialize();
for (_i = 0;_i <= 3;_i++) {
_lst.Add((Object)(mostCurrent._datospartida.powerups[_i]));
}
_kvs._put("powerups",(Object)(_lst.getObject()));
return "";
}
/**
 * Writes all 120 level values as one list under the key niveles.
 */
public static String  _meteniveleskvs() throws Exception{
anywheresoftware.b4a.objects.collections.List _lst = null;
int _i = 0;
_lst = new anywheresoftware.b4a.objects.collections.List();
_lst.Initialize();
for (_i = 0;_i <= 119;_i++) {
_lst.Add((Object)(mostCurrent._escenaniveles._niveles[_i]));
}
_kvs._put("niveles",(Object)(_lst.getObject()));
return "";
}
// Balls that still count for the level: not popped, not falling, and not stones.
public static int  _cuentacolores() throws Exception{
cpelota _o = null;
int _i = 0;
int _n = 0;
for (_i = 0;_i < mostCurrent._lstpelotas.getSize();_i++) {
_o = (cpelota)(mostCurrent._lstpelotas.Get(_i));
if (!_o._eliminada && !_o._cayendo && _o._color!=5) { 
_n = (int) (_n+1);};
 }
return _n;
}
// Pops one ball: explosion, pop sound and a coin.
public static String  _revienta(cpelota _o) throws Exception{
float _x = 0f;
float _y = 0f;
anywheresoftware.b4a.libgdx.audio.lgSound _sonido = null;
_x = _o._character.getPosition().x;
_y = _o._character.getPosition().y;
_addexplosion(_x,_y);
_addanimacion(_x,_y,(int) (5));
// Rnd(0,4) gives 0 to 3, which picks one of four pop sounds played at pitch 0.9 to 1.09.
switch (Common.Rnd((int) (0),(int) (4))) {
case 0: { _sonido = mostCurrent._sonidopop1; break; }
case 1: { _sonido = mostCurrent._sonidopop2; break; }
case 2: { _sonido = mostCurrent._sonidopop3; break; }
default: { _sonido = mostCurrent._sonidopop4; break; }
}
_ejecutasonidodinamico(_sonido,(float) (1),(float) (90),(float) (110));
_addpuntos(_x,_y,(int) (1),(int) (0));
_o._elimina();
return "";
}
// Marks the balls of _lstmatch to pop one after another and fills the power-up bars.
public static String  _explotamatch() throws Exception{
cpelota _o = null;
float _llenado = 0f;
int _i = 0;
for (_i = 0;_i < mostCurrent._lstmatch.getSize();_i++) {
_o = (cpelota)(mostCurrent._lstmatch.Get(_i));
_o._explotando = Common.True;
// Example: five balls pop at 0.01, 0.05, 0.09, 0.13 and 0.17 s. Groups of more than three play the
// multi-pop sound, and each bar gains 0.1 per ball, so 0.5 here.
_o._texplosion = (float) (0.01+_i*0.04);
}
if (mostCurrent._lstmatch.getSize()>3) { 
_ejecutasonido(mostCurrent._sonidopopmulti);};
_llenado = (float) (0.1*mostCurrent._lstmatch.getSize());
mostCurrent._botonpowbomba._llena(_llenado);
mostCurrent._botonpowbola._llena(_llenado);
mostCurrent._botonpowcobete._llena(_llenado);
_explotando = Common.True;
return "";
}
// The shot ball has settled: it joins the board and its colour group pops at 3 or more.
public static String  _asientapelota() throws Exception{
cpelota _p = null;
cpelota _a = null;
cpelota _b = null;
anywheresoftware.b4a.objects.collections.List _vec = null;
int _i = 0;
int _j = 0;
int _fila = 0;
_p = mostCurrent._pelotaactiva;
// Its fixtures become code 1, so later shots stop against it.
_marcapelota(_p,(int) (1));
_i = 0;
for (_j = 0;_j < mostCurrent._lstcentros.getSize();_j++) {
// The seated centre matches one entry of _lstcentros, and its index gives the tile row. Index 19
// in an 8-wide, 12-row layer is r 2, which is row 10.
if (((Vector2)(mostCurrent._lstcentros.Get(_j))).dst(_p._centro)<0.01) { 
_i = _j;};
}
_fila = (int) (mostCurrent._capatiles.getHeight()-_i/mostCurrent._capatiles.getWidth());
// A ball that touched the ceiling keeps row 1 from the contact.
if (_p._contecho==Common.False) { 
_p._fila = _fila;};
_p._idpelota = mostCurrent._lstpelotas.getSize();
mostCurrent._lstpelotas.Add((Object)(_p));
// same-colour group through the neighbours
mostCurrent._lstmatch.Initialize();
mostCurrent._lstmatch.Add((Object)(_p));
// Flood fill over same-colour neighbours, growing the list while it is being read.
for (_i = 0;_i < mostCurrent._lstmatch.getSize();_i++) {
_a = (cpelota)(mostCurrent._lstmatch.Get(_i));
_vec = _vecinos(_a);
for (_j = 0;_j < _vec.getSize();_j++) {
_b = (cpelota)(_vec.Get(_j));
if (_b._color==_p._color && mostCurrent._lstmatch.getObject().indexOf(_b)<0) { 
mostCurrent._lstmatch.Add((Object)(_b));};
}
}
// Three or more pop. Colour 5 never starts a pop, even as part of a group.
if (mostCurrent._lstmatch.getSize()>=3 && _p._color!=5) { 
_cuentacombo = (int) (_cuentacombo+1);
if (_cuentacombo>=2) { 
_addpuntos(_p._character.getPosition().x,_p._character.getPosition().y,(int) (3),(int) (0));};
_explotamatch();
 }else {
_cuentacombo = (int) (0);
_finturno();
 };
return "";
}
// After a pop: balls no longer hanging from the top row fall and give two coins each.
public static String  _tirasueltas() throws Exception{
anywheresoftware.b4a.objects.collections.List _pegadas = null;
cpelota _o = null;
int _i = 0;
_pegadas = _eliminasueltas();
for (_i = 0;_i < mostCurrent._lstpelotas.getSize();_i++) {
_o = (cpelota)(mostCurrent._lstpelotas.Get(_i));
// Balls no longer reached from row 1 fall and pay 2 coins each.
if (!_o._eliminada && !_o._cayendo && _pegadas.getObject().indexOf(_o)<0) { 
_o._cae();
_addpuntos(_o._character.getPosition().x,_o._character.getPosition().y,(int) (2),(int) (0));
 };
}
return "";
}
// End of a shot: put away the fired power-up (paid for in _dispara), then win, fail, or bring the
// next ball.
public static String  _finturno() throws Exception{
if (_helanzadopow) { 
_helanzadopow = Common.False;
_lanzadocobete = Common.False;
mostCurrent._powerup._elimina();
 };
// Board clear: the launcher balls go, and the leftover phase in _dibujaescena turns the remaining
// shots into coins.
if (_cuentacolores()==0) { 
_puedodisparar = Common.False;
_haypowerup = Common.False;
_muestrapowerups();
mostCurrent._pelotaactiva._elimina();
mostCurrent._pelotareserva._elimina();
_texplotandosobrantes = (float) (0);
_explotandosobrantes = Common.True;
return "";
 };
// Out of shots, or blocked by the reserve: all balls fall through the caer action.
if (_pelotasfaltan<=0 || _nivelbloqueado) { 
_puedodisparar = Common.False;
_addevento("caer",(float) (0.5),(int) (0));
return "";
 };
if (_haypowerup) { 
_addevento("quitaSub",(float) (0.7),(int) (0));
return "";
 };
// The reserve moves forward and becomes the active ball. The next reserve waits on _traereserva in
// _dibujaescena.
mostCurrent._pelotareserva._gotoprincipal();
mostCurrent._pelotaactiva = mostCurrent._pelotareserva;
_traereserva = Common.True;
return "";
}
// The world pass of a frame: game rules, then every ball, the power-up, the aim path, explosions,
// particles, points and animations through _camera.
public static String  _dibujaescena(boolean _pausa) throws Exception{
cpelota _o = null;
cpelota _t = null;
cpelotafinal _f = null;
cpuntos _pt = null;
canimacion _an = null;
Vector2 _pos = null;
boolean _pendientes = false;
boolean _vivas = false;
int _i = 0;
float _dt = 0f;
_dt = _deltatime;
// the shot ball settles into its cell
if (_contacto) { 
_tcontacto = (float) (_tcontacto+_dt);
// The ball is seated 0.2 s after the hit.
if (_tcontacto>0.2) { 
_contacto = Common.False;
_asientapelota();
 };
 };
// power-up hits
if (_haypowerup && _helanzadopow && mostCurrent._powerup._eliminado==Common.False) { 
_pos = new Vector2(mostCurrent._powerup._character.getPosition());
if (_contactobomba) { 
_contactobomba = Common.False;
_ejecutasonido(mostCurrent._sonidobomba);
_addanimacion(_pos.x,_pos.y,(int) (12));
_eliminacercanas(_pos);
mostCurrent._powerup._elimina();
_explotamatch();
 }else if(_contactocolor) { 
_contactocolor = Common.False;
_ejecutasonido(mostCurrent._sonidocolor);
_addanimacion(_pos.x,_pos.y,(int) (9));
_eliminacolor(_colorcontacto);
mostCurrent._powerup._elimina();
_explotamatch();
 }else if(_contactocobete || _pos.y>_altocamara+1 || _pos.x<-1 || _pos.x>_anchocamara+1) { 
if (_contactocobete) { 
_ejecutasonido(mostCurrent._sonidoexplosioncobete);
_addanimacion(_pos.x,_pos.y,(int) (3));
 };
_contactocobete = Common.False;
mostCurrent._powerup._elimina();
_explotando = Common.True;
 };
 };
// balls marked to pop go one after another
for (_i = 0;_i < mostCurrent._lstpelotas.getSize();_i++) {
_o = (cpelota)(mostCurrent._lstpelotas.Get(_i));
if (!_o._eliminada && _o._texplosion>0) { 
_o._texplosion = (float) (_o._texplosion-_dt);
if (_o._texplosion<=0) { 
_revienta(_o);}
else {
_pendientes = Common.True;};
 };
}
// The turn ends once no marked ball is still waiting, and for a cobete only after it has been
// removed.
if (_explotando && !_pendientes && (!_lanzadocobete || mostCurrent._powerup._eliminado)) { 
_explotando = Common.False;
_tirasueltas();
_finturno();
 };
// the swap ends when both balls have arrived
if (_intercambiando && mostCurrent._pelotareserva._encentro && mostCurrent._pelotaactiva._character.getPosition().dst(mostCurrent._pelotaactiva._centro)<0.1) { 
_intercambiando = Common.False;
_t = mostCurrent._pelotaactiva;
mostCurrent._pelotaactiva = mostCurrent._pelotareserva;
mostCurrent._pelotareserva = _t;
_t._areserva = Common.False;
_t._enreserva = Common.True;
// it rests still on the reserve spot, its centre the launcher again, as _crea leaves a reserve
_t._character.setTransform(_xinicio+0.8f,_yinicio-0.5f,0);
_t._character.setLinearVelocity(0,0);
_t._centro.set(_xinicio,_yinicio);
_marcapelota(_t,(int) (4));
 };
// the next reserve is made once the ball brought forward no longer overlaps its spot
if (_traereserva && mostCurrent._pelotaactiva._character.getPosition().dst(_xinicio+0.8f,_yinicio-0.5f)>=_tile_width) { 
_traereserva = Common.False;
_creabolareserva(_generacolorbola(),Common.True);
_checkreserva();
_haypelotaencentro = Common.True;
_puedodisparar = Common.True;
 };
// leftover shots fly out as final balls, then the level is won
if (_explotandosobrantes) { 
_texplotandosobrantes = (float) (_texplotandosobrantes+_dt);
// One leftover shot every 0.3 s. Each final ball lives for over 1 s, then bursts for 2 coins, and
// the win comes once none are left.
if (_pelotasfaltan>0 && _texplotandosobrantes>0.3) { 
_texplotandosobrantes = (float) (0);
_creabolafinal();
_pelotasfaltan = (int) (_pelotasfaltan-1);
_pelotasfaltanstr = BA.NumberToString(_pelotasfaltan);
 };
_vivas = Common.False;
for (_i = 0;_i < mostCurrent._lstpelotasfinales.getSize();_i++) {
_f = (cpelotafinal)(mostCurrent._lstpelotasfinales.Get(_i));
if (!_f._eliminada) { 
if (_f._tvida>1) { 
_addexplosion(_f._character.getPosition().x,_f._character.getPosition().y);
_ejecutasonidobolafinal();
_addpuntos(_f._character.getPosition().x,_f._character.getPosition().y,(int) (2),(int) (0));
_f._elimina();
 }else {
_vivas = Common.True;};
 };
}
if (_pelotasfaltan<=0 && !_vivas) { 
_explotandosobrantes = Common.False;
_addevento("win",(float) (0.8),(int) (0));
 };
 };
// falling balls leave the board below the screen
for (_i = mostCurrent._lstpelotas.getSize()-1;_i >= 0;_i--) {
_o = (cpelota)(mostCurrent._lstpelotas.Get(_i));
if (_o._cayendo && !_o._eliminada && _o._character.getPosition().y<-2) { 
_o._elimina();};
if (_o._eliminada && _o._texplosion<=0) { 
mostCurrent._lstpelotas.RemoveAt(_i);};
}
mostCurrent._batch.setProjectionMatrix(mostCurrent._camera.getCombined());
mostCurrent._batch.Begin();
for (_i = 0;_i < mostCurrent._lstpelotas.getSize();_i++) {
((cpelota)(mostCurrent._lstpelotas.Get(_i)))._draw(_dt,mostCurrent._batch);
}
for (_i = 0;_i < mostCurrent._lstpelotasfinales.getSize();_i++) {
((cpelotafinal)(mostCurrent._lstpelotasfinales.Get(_i)))._draw(_dt,mostCurrent._batch);
}
// The reserve is drawn unless it is the same object as the active ball, which is the case between
// _finturno and the making of the next reserve.
if (mostCurrent._pelotareserva!=null && mostCurrent._pelotareserva!=mostCurrent._pelotaactiva) { 
mostCurrent._pelotareserva._draw(_dt,mostCurrent._batch);};
// The active ball is drawn here only while it is not on the board list, so it is never drawn
// twice.
if (mostCurrent._pelotaactiva!=null && mostCurrent._lstpelotas.getObject().indexOf(mostCurrent._pelotaactiva)<0) { 
mostCurrent._pelotaactiva._draw(_dt,mostCurrent._batch);};
if (_haypowerup) { 
mostCurrent._powerup._draw(_dt,mostCurrent._batch,_pausa);};
// The aim path shows only while aiming is allowed, and disappears as soon as play is blocked.
if (_apuntando && _sepuedejugar()) { 
_dibujatrayectoria(mostCurrent._batch,mostCurrent._objetivo.x,mostCurrent._objetivo.y);};
_dibujaexplosiones(mostCurrent._batch,_dt);
if (_hayparticulasrebote) { 
mostCurrent._efectobolarebote.Draw2(mostCurrent._batch,_dt);
if (mostCurrent._efectobolarebote.IsComplete()) { 
_hayparticulasrebote = Common.False;};
 };
// Backward loops over points and animations, so finished entries can be removed while the lists
// are walked.
for (_i = mostCurrent._lstpuntos.getSize()-1;_i >= 0;_i--) {
_pt = (cpuntos)(mostCurrent._lstpuntos.Get(_i));
_pt._update(_dt);
_pt._draw(mostCurrent._batch);
if (_pt._finiquitado) { 
mostCurrent._lstpuntos.RemoveAt(_i);};
}
for (_i = mostCurrent._lstanimaciones.getSize()-1;_i >= 0;_i--) {
_an = (canimacion)(mostCurrent._lstanimaciones.Get(_i));
_an._draw(_dt,mostCurrent._batch);
if (_an._terminada) { 
mostCurrent._lstanimaciones.RemoveAt(_i);};
}
mostCurrent._batch.End();
return "";
}
}

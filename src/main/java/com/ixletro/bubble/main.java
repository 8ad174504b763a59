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

public class main extends Activity implements B4AActivity{
	public static main mostCurrent;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    public static WeakReference<Activity> previousOne;
    public static boolean dontPause;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        // Cached after the first lookup; null means the sub has not been looked up yet.
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            // the back key is handled after the current event on newer devices
            if (keyCode == KeyEvent.KEYCODE_BACK &&
                Build.VERSION.SDK_INT >= 18) {
                // Posting the back key lets the current key event finish first; returning true
                // here consumes it even if the sub later declines it.
                HandleKeyDelayed hkd = new HandleKeyDelayed();
                hkd.keyCode = keyCode;
                BA.handler.post(hkd);
                return true;
            }
            else {
                HandleKeyDelayed hkd = new HandleKeyDelayed();
                if (hkd.runDirectly(keyCode))
                    return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
    private class HandleKeyDelayed implements Runnable {
        int keyCode;
        @Override
        public void run() {
            runDirectly(keyCode);
        }
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(main.this._activity, false, "activity_keypress", false, keyCode);
            // A null or true result counts as handled. A false result on the back key finishes the
            // activity, and any other key falls through to the default handling.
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
	
	private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
		// Cached like onKeySubExist; null means not looked up yet.
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			// A null or true result consumes the key; false passes it to the default handling.
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
    @Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent so later getIntent calls see the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 		
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return; 
        // Only the instance that is current raises the pause event, so an older instance pausing
        // late cannot pause the newer one.
        if (this != mostCurrent)
            return;
		Msgbox.dismiss(true);
        if (!dontPause) 
            BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (main) Pause event (activity is not paused). **");
        if (main.mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // With dontPause set, the pause event is still raised but mostCurrent stays set and the
        // activity is not marked paused.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A reference to this instance is kept only when it is not finishing. It is weak so it
        // cannot keep a dead activity alive.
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
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // activityBA is null on the first resume, before the activity is set up, so no resume
        // event is posted then.
        if (activityBA != null) {
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
		processBA.runHook("onresume", this, null);
	}
    /**
     * Raises activity_resume after onResume returns, and only if the instance it was posted for is
     * still the current one.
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
            // Checked again because mostCurrent may have changed between the first check and the
            // raise.
            if (current != mostCurrent)
                return;
            processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
        }
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            // A grant result of 0 is PackageManager.PERMISSION_GRANTED. One event is raised per
            // permission, so grantResults must be at least as long as permissions.
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

public static boolean isAnyActivityVisible() {
    // True until onPause clears mostCurrent, which it skips when dontPause is set.
    boolean vis = mostCurrent != null;
    return vis;}
public LibGDX _lgdx = null;
public cescena _escenajuego = null;
public cescena _escenaniveles = null;
public lgSprite _sprbombagrande = null;
public lgSprite _sprbolagrande = null;
public lgSprite _sprcobetegrande = null;
public _tdatospartida _datospartida = null;
public lgParticleEffectPool _explosionpool = null;
public lgParticleEffect[] _explosiones = null;
public List _lstpuntos = null;
public lgSprite _spr1punto = null;
public lgSprite _spr2puntos = null;
public lgSprite[] _sprcombo = null;
public lgSprite _sprsupercombo = null;
public static boolean _firstdraw = false;
public static float _enfoque = 0f;
public static float _tenfoque = 0f;
public static float _tdestello = 0f;
public static boolean _enfocando = false;
public static String _nextaccion = "";
public static float _t0acciones = 0f;
public static float _tacciones = 0f;
public static int _argumentoaccion = 0;
public static boolean _colisioninicio = false;
public static boolean _contacto = false;
public static boolean _contactobomba = false;
public static boolean _contactocobete = false;
public static boolean _contactocolor = false;
public static int _colorcontacto = 0;
public static int _colorold = 0;
public static float _tcontacto = 0f;
public static int _cuentacombo = 0;
public static boolean _nivelbloqueado = false;
public static boolean _hayparticulasrebote = false;
public static boolean _intercambiando = false;
public static int _maxexplosiones = 0;
public static boolean _explotandosobrantes = false;
public static int _dinerofaseactual = 0;
public static keyvaluestore _kvs = null;
public static String  _activity_create(boolean _firsttime) throws Exception{
AndroidApplicationConfiguration _cfg = null;
_cfg = new AndroidApplicationConfiguration();
_cfg.useAccelerometer = Common.False;
_cfg.useCompass = Common.False;
_cfg.useImmersiveMode = Common.True;
_cfg.useWakelock = Common.True;
_cfg.maxSimultaneousSounds = (int) (20);
mostCurrent._lgdx.Initialize2(mostCurrent.activityBA,_cfg,"LG");
if (_firsttime) { 
// Set only on the first creation of the process, not on later re-creations of the activity.
_firstdraw = Common.True;
 };
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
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
public static String  _addanimacion(float _x,float _y,int _tipo) throws Exception{
canimacion _anim = null;
_anim = new canimacion();
// The animation list is created lazily on first use.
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
// This type is drawn one unit higher than the given point.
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
_anim._x = _x;
_anim._y = _y;
mostCurrent._lstanimaciones.Add((Object)(_anim));
return "";
}
public static String  _adddestello() throws Exception{
// Keeps the flash at least 30 units inside each edge of the GUI viewport.
_addanimacion(Common.Rnd((int) (30),(int) (mostCurrent._cameragui.getViewportWidth()-30)),Common.Rnd((int) (30),(int) (mostCurrent._cameragui.getViewportHeight()-30)),(int) (10));
// Next flash delay in seconds, roughly 0.2 to 1.5 (for example, 750 gives 0.75).
_tdestello = (float) (Common.Rnd((int) (200),(int) (1500))/(double)1000);
return "";
}
public static String  _addenfoque() throws Exception{
_enfocando = Common.True;
_tenfoque = (float) (0);
_enfoque = (float) (0);
return "";
}
public static String  _addevento(String _accion,float _valor0,int _argumento) throws Exception{
Common.LogImpl("410616834","añadimos: "+_accion,0);
// Replaces any pending action and restarts its timer; an empty _nextaccion means nothing is
// pending.
_nextaccion = _accion;
_tacciones = (float) (0);
_t0acciones = _valor0;
_argumentoaccion = _argumento;
return "";
}
public static String  _addeventocondicionado(String _accion,float _valor0,int _argumento) throws Exception{
// Unlike _addevento, this never overwrites a pending action and does nothing while leftovers are
// exploding.
if (_nextaccion.equals("") && _explotandosobrantes==Common.False) { 
_nextaccion = _accion;
_tacciones = (float) (0);
_t0acciones = _valor0;
_argumentoaccion = _argumento;
 };
return "";
}
public static String  _addexplosion(float _x,float _y) throws Exception{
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
// Returns "true" once a free slot is claimed, even if the pool gave nothing; returns "" when all
// _maxexplosiones slots are taken.
return BA.ObjectToString(Common.True);
 };
 }
};
return "";
}
public static String  _addpuntos(float _x,float _y,int _arg_tipo,int _arg_combo) throws Exception{
cpuntos _pts = null;
_pts = new cpuntos();
if (mostCurrent._lstpuntos.IsInitialized()==Common.False) { 
mostCurrent._lstpuntos.Initialize();};
switch (_arg_tipo) {
case 1: {
_pts._initialize(processBA,_x,_y,mostCurrent._spr1punto,(int) (0));
// The per-phase coin count and the saved money both grow by the same amount.
_dinerofaseactual = (int) (_dinerofaseactual+1);
mostCurrent._datospartida.dinero = (int) (mostCurrent._datospartida.dinero+1);
 break; }
case 2: {
_pts._initialize(processBA,_x,_y,mostCurrent._spr2puntos,(int) (1));
_dinerofaseactual = (int) (_dinerofaseactual+2);
mostCurrent._datospartida.dinero = (int) (mostCurrent._datospartida.dinero+2);
 break; }
case 3: {
// Expects _cuentacombo of at least 2. Counts 2 to 5 map to _sprcombo[0] to _sprcombo[3]; anything
// above 5 uses the super combo sprite.
if (_cuentacombo<=5) { 
_pts._initialize(processBA,_x,_y,mostCurrent._sprcombo[(int) (_cuentacombo-2)],(int) (2));
 }else {
_pts._initialize(processBA,_x,_y,mostCurrent._sprsupercombo,(int) (2));
 };
 break; }
case 4: {
// _arg_combo picks the big sprite: 1 bomb, 2 ball, 3 cobete.
switch (_arg_combo) {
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
// The coin text is refreshed for every type, including those that add no money.
mostCurrent._escenajuego._pontexto("monedas",BA.NumberToString(mostCurrent._datospartida.dinero));
mostCurrent._lstpuntos.Add((Object)(_pts));
return "";
}
public static String  _anulaeventos() throws Exception{
_nextaccion = "";
Common.LogImpl("410551298","anulamos eventos",0);
return "";
}
public static String  _box2d_begincontact(Contact _contact) throws Exception{
Vector2 _mipoint = null;
Object _obja = null;
Object _objb = null;
int _nvfixa = 0;
int _nvfixb = 0;
cpelota _objpelota = null;
_mipoint = new Vector2();
// Only the first manifold point is used as the contact position.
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
// True only when one fixture has code 0 and the other has code -1.
if ((_nvfixa==0 || _nvfixb==0) && (_nvfixa==-1 || _nvfixb==-1)) { 
_addanimacion((float) (_mipoint.x),(float) (_mipoint.y),(int) (2));
_ejecutasonidodinamico(mostCurrent._sonidorebote,(float) (1),(float) (85),(float) (110));
if (mostCurrent._pelotaactiva._character.getLinearVelocity().x<0) { 
// The particle effect is moved 0.25 units against the ball's horizontal motion.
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
// Codes 1 and 4 together block the level. The else branch below then cannot run for this pair.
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
mostCurrent._pelotaactiva._centro.Set2(_libremascercana(mostCurrent._pelotaactiva._character.getPosition()));
mostCurrent._pelotaactiva._dibujaestela = Common.False;
_contacto = Common.True;
_tcontacto = (float) (0);
_ejecutasonidodinamico(mostCurrent._sonidorebote,(float) (1),(float) (85),(float) (110));
 };
// Code 11 and code 12 are checked regardless of the branches above, so one contact can set several
// flags.
if (_nvfixa==11 || _nvfixb==11) { 
_ejecutasonidodinamico(mostCurrent._sonidorebote,(float) (1),(float) (85),(float) (110));
if (_nvfixa==2 || _nvfixb==2 || _nvfixa==1 || _nvfixb==1) { 
Common.LogImpl("410092601","bombazo",0);
_contactobomba = Common.True;
 };
 };
if(_nvfixa==12 || _nvfixb==12) { 
_ejecutasonidodinamico(mostCurrent._sonidorebote,(float) (1),(float) (85),(float) (110));
if (_nvfixa==2 || _nvfixb==2 || _nvfixa==1 || _nvfixb==1) { 
Common.LogImpl("410092608","colores",0);
_contactocolor = Common.True;
_objpelota = new cpelota();
_objpelota = (cpelota) (Common.Null);
// The colour is read from whichever body's fixture has code 1. If neither has it, _colorcontacto
// keeps its old value.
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
// Box2D disables a contact only for the current step, so this runs on every step the fixtures
// touch. Code 3 still collides with code -1.
if (_nvfixa==3 && _nvfixb!=-1 || _nvfixb==3 && _nvfixa!=-1) { 
_contact.setEnabled(Common.False);
 };
// A code 13 fixture never collides physically; its effect depends on the colour of the code 1
// body.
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
Common.LogImpl("412124161","Toco la pelota de los cojones, procedo a intercambiarlas",0);
// The colour is saved before the swap, since _pelotaactiva is changed by the calls below.
_colorold = mostCurrent._pelotaactiva._color;
// The reserve ball is moved to the main spot before the active ball goes to reserve.
mostCurrent._pelotareserva._gotoprincipal();
_intercambiando = Common.True;
mostCurrent._pelotaactiva._gotoreserva();
return "";
}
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
// The file is not read for money; it is always 8820.
mostCurrent._datospartida.dinero = (int) (7000+1820);
{
final int step13 = 1;
// Entries 1 to 4 are the four powerups, entry 5 the version, entries 6 and 7 the purchase and
// video counts.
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
// Entries 8 to 127 fill 120 level slots, so the file needs at least 128 entries.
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
int _i = 0;
anywheresoftware.b4a.objects.collections.List _niveles = null;
int _n = 0;
// The store file data.kvs is separate from data.dat read by _cargaficheroniveles.
_kvs._initialize(processBA,File.getDirInternal(),"data.kvs");
mostCurrent._datospartida.Initialize();
mostCurrent._datospartida.dinero = (int) (BA.ObjectToNumber(_kvs._get("dinero")));
_powerups = (anywheresoftware.b4a.objects.collections.List) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List) (_kvs._get("powerups")));
{
final int step8 = 1;
// The loop count comes from the stored list, so powerups must be at least as long as that list.
final int limit8 = (int) (_powerups.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit8 ;_i = _i + step8 ) {
mostCurrent._datospartida.powerups[_i] = (int) (BA.ObjectToNumber(_powerups.Get(_i)));
 }
};
_niveles = (anywheresoftware.b4a.objects.collections.List) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List) (_kvs._get("niveles")));
{
final int step15 = 1;
// Likewise, _niveles in the level scene must hold every stored entry.
final int limit15 = (int) (_niveles.getSize()-1);
_n = (int) (0) ;
for (;_n <= limit15 ;_n = _n + step15 ) {
mostCurrent._escenaniveles._niveles[_n] = (int) (BA.ObjectToNumber(_niveles.Get(_n)));
 }
};
Common.LogImpl("46750222","hemos cargado correctamente de kvs",0);
return "";
}
}

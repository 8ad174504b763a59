package com.ixletro.bubble;

import android.app.Activity;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.libgdx.audio.lgMusic;
import anywheresoftware.b4a.libgdx.audio.lgSound;
import anywheresoftware.b4a.libgdx.graphics.lgOrthographicCamera;
import anywheresoftware.b4a.libgdx.particles.lgParticleEffect;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;

public class main extends Activity implements B4AActivity {
    public static int _dinerofaseactual;
    public static float _marcadortime;
    public static boolean _marcadorenmovimiento;
    public static boolean _musicon;
    public static boolean _hayestrellasmarcador;
    public static boolean _haypowerup;
    public static boolean _haycambiomarcador;
    public static boolean _puedodisparar;
    public static boolean _dibujando;
    public static boolean _dibujarfondopop2;
    public static String[] _cadenas;
    public static int _numpaginahow;
    public static float _thow;
    public static int _tipohow;
    public static int _tipopowhow;

    public static int _nivelespiedras;
    public static int _nivelesbomba;
    public static int _nivelesbola;
    public static int _nivelescobete;

    public static float _tacciones;
    public static String _nextaccion = "";
    public static int _argumentoaccion;
    public static float _t0acciones;
    public static int _nivelactual;
    public static float _factorcamara;

    public static keyvaluestore _kvs;

    public static main mostCurrent;
    public static BA processBA;
    public lgOrthographicCamera _camera = null;
    public controlescenas _controlgui = null;
    public cescena _escenaniveles = null;
    public cescena _escenaresumen = null;
    public cescena _escenafail = null;
    public cescena _escenahow = null;
    public cbarra _barranivel = null;
    public Vector2[] _puntosmapa = null;
    public Vector2 _coordenadasmarcador = null;
    public Vector2 _coordenadasmarcadororigen = null;
    public cbotonpow _botonpowbomba = null;
    public cbotonpow _botonpowbola = null;
    public cbotonpow _botonpowcobete = null;
    public List _lstpelotas = null;
    public cpelota _pelotaactiva = null;
    public cpowerup _powerup = null;
    public _tdatospartida _datospartida = null;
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
        // Events run from a single slot. The timer only accumulates while an event is pending,
        // because the && skips the += when _nextaccion is empty. The event fires once the
        // accumulated time passes the delay in _t0acciones.
        if (!_nextaccion.equals("") && (_tacciones+=deltaTime)>_t0acciones) {
            {
                Common.LogImpl("410747912", "llego aquí, y el evento es "+_nextaccion, 0);
                // The index returned follows the order of the names here: nivel=0, win=1, …
                // mueveMarcador2=13. Adding or reordering a name shifts every case below.
                switch (BA.switchObjectToInt(_nextaccion,"nivel","win","fail","finnivel","caer","closePop","confettiPop","pop","pop2","pop3","quitaSub","how","mueveMarcador","mueveMarcador2")) {
                    case 0: {
                        // true when a "how" screen has been queued, so the new event must not be cleared
                        boolean _pantalla = false;
                        // The current level is torn down before the new one is loaded, so bodies
                        // and balls from the previous level never overlap the new one.
                        _finnivel();
                        _carganivel(_argumentoaccion);
                        if (_musicon) {
                            mostCurrent._musmenu.Pause();
                        }
                        // The level volume is set even when music is off, so it is already right
                        // if music is turned on later.
                        mostCurrent._musnivel.setVolume((float) 0.3);
                        if (_musicon) {
                            mostCurrent._musnivel.Play();
                        }
                        _ejecutasonido(mostCurrent._sonidoinicionivel);
                        if ((_argumentoaccion ==1)) {
                            _tipohow = (int) (0);
                            _addevento("how",(float) 2.5,(int) (0));
                            _pantalla = true;
                        }
                        if ((_argumentoaccion ==2)) {
                            _tipohow = (int) (1);
                            _addevento("how",(float) 2.5,(int) (1));
                            _pantalla = true;
                        }
                        if ((_argumentoaccion ==_nivelespiedras)) {
                            _numpaginahow = (int) (0);
                            _tipohow = (int) (4);
                            _addevento("how",(float) 2.5,(int) (4));
                            _pantalla = true;
                        }
                        // The last unlocked level is read here. A power-up tutorial is queued only
                        // the first time a player reaches that power-up's level, not on replays of
                        // it.
                        int _nivelmax = mostCurrent._escenaniveles._sacaultimonivel();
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
                        // Returning early skips the reset at the end of the method, so the "how"
                        // event just queued stays pending instead of being cleared.
                        if (_pantalla) {
                            return "";
                        }
                        break; }
                    case 1: {
                        // The last level is captured before _terminanivel. Comparing it afterwards
                        // tells whether finishing this level unlocked a new one.
                        int _nivelmax = mostCurrent._escenaniveles._sacaultimonivel();
                        Common.LogImpl("410747966", "nivelMax antes: "+BA.NumberToString(_nivelmax), 0);
                        int _numestrellas = mostCurrent._barranivel._numestrellas();
                        mostCurrent._escenaresumen._numestrellas = (int) (_numestrellas);
                        Common.LogImpl("410747969", "Voy a terminar el nivel "+BA.NumberToString(_nivelactual), 0);
                        mostCurrent._escenaniveles._terminanivel(_nivelactual,(int) (_numestrellas));
                        Common.LogImpl("410747972", "nivelMax después: "+BA.NumberToString(_nivelmax), 0);
                        mostCurrent._escenaresumen._pontexto("puntos",BA.NumberToString(_dinerofaseactual));
                        mostCurrent._controlgui._iniciasubescena(mostCurrent._escenaresumen,true);
                        // On an unlock, the map marker gets an origin at the previous last level
                        // and a target at the new one. _puntosmapa must hold an entry for every
                        // index up to the new last level.
                        if (mostCurrent._escenaniveles._sacaultimonivel()!=_nivelmax) {
                            Common.LogImpl("410747976", "Hemos terminado el último nivel", 0);
                            int _nivelact = mostCurrent._escenaniveles._sacaultimonivel();
                            mostCurrent._coordenadasmarcadororigen = mostCurrent._puntosmapa[(int) (_nivelact-1)];
                            mostCurrent._coordenadasmarcador = mostCurrent._puntosmapa[(int) (_nivelact)];
                            _haycambiomarcador = true;
                            _marcadorenmovimiento = false;
                        }
                        // The marker target is always the current last level, whether or not it
                        // changed.
                        mostCurrent._coordenadasmarcador = mostCurrent._puntosmapa[mostCurrent._escenaniveles._sacaultimonivel()];
                        _ejecutasonido(mostCurrent._sonidowin);
                        // Progress is written to the store only after the level result has been
                        // applied to _escenaniveles.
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
                            // Every ball is told to fall before the fail screen, which follows 2
                            // seconds later.
                            BA.IterableList group129 = mostCurrent._lstpelotas;
                            final int groupLen129 = group129.getSize()
                            ;int index129 = 0;
                            ;
                            for (; index129 < groupLen129;index129++) {
                                cpelota _p = (cpelota) group129.Get(index129);
                                _p._cae();
                            }
                        };
                        _ejecutasonido(mostCurrent._sonidocaer);
                        _addevento("fail",(float) 2,(int) (1));
                        mostCurrent._musnivel.setVolume((float) 0.1);
                        // Returns without clearing, so the queued "fail" stays pending.
                        return ""; }
                    case 5: {
                        mostCurrent._controlgui._quitasubmenu();
                        break; }
                    case 6: {
                        // confettiPop only chains to closePop after 0.35 s. The early return keeps
                        // that event queued.
                        _addevento("closePop",(float) 0.35,(int) (0));
                        return ""; }
                    case 7: {
                        _addpuntos(mostCurrent._camera.getPosition().x,mostCurrent._camera.getPosition().y,(int) (4),_argumentoaccion);
                        _ejecutasonido(mostCurrent._sonidopop);
                        // The pop sequence is pop, then pop2 after 0.5 s, then pop3 after 0.85 s.
                        // The background drawn during pop2 is switched off by pop3.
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
                        _muestrapowerups();
                        _haypowerup = false;
                        mostCurrent._powerup._elimina();
                        // The active ball's body is reactivated and shooting re-enabled only once
                        // the power-up is removed.
                        mostCurrent._pelotaactiva._character.setActive(true);
                        _puedodisparar = true;
                        break; }
                    case 11: {
                        // The second argument is false only for argument 3, the one variant that
                        // shows no text.
                        mostCurrent._controlgui._iniciasubescena(mostCurrent._escenahow,((_argumentoaccion ==3) == false));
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
                                _tipohow = (int) (3);
                                break;
                            case 4:
                                _pontextohow(_cadenas[(int) (17)],_cadenas[(int) (18)]);
                                break;
                        }
    ;
                        // Restarts the timer of the "how" screen each time it opens.
                        _thow = (float) (0);
                        Common.LogImpl("410748066", "lanzo la escena how", 0);
                        break; }
                    case 12: {
                        _ejecutasonido(mostCurrent._sonidostar1);
                        _hayestrellasmarcador = true;
                        // The star effect starts at the marker's origin, shifted by the map's
                        // current scroll offset.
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
                // Reached only by events that queue nothing new. This clears the slot so the tick
                // goes idle.
                _tacciones = (float) (0);
                _nextaccion = "";
            }
        }
        return "";
    }

    /**
     * Clears pending events first, so no queued event runs against a level that has been torn
     * down.
     */
    public static String _finnivel() throws Exception {
        _anulaeventos();
        {
            BA.IterableList group6 = mostCurrent._lstpelotas;
            final int groupLen6 = group6.getSize()
            ;int index6 = 0;
            ;
            // Each ball is destroyed before the list is cleared. Clearing first would leave the
            // balls' objects in place with no reference to them.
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
            // Physics bodies are destroyed in the world before _lstrectangulos is cleared, for the
            // same reason.
            for (; index17 < groupLen17;index17++) {
                Body _obj = (Body) group17.Get(index17);
                mostCurrent._world.DestroyBody(_obj);
            }
        };
        mostCurrent._lstcentros.Clear();
        mostCurrent._lstrectangulos.Clear();
        mostCurrent._lstanimaciones.Clear();
        mostCurrent._lstpuntos.Clear();
        return "";
    }

    /**
     * Converts a screen point to world coordinates through the given camera. Unproject writes the
     * result back into _p, which is returned.
     */
    public static Vector2 _fromscreentoworld(int _x,int _y,lgOrthographicCamera _curcamera) throws Exception {
        Vector2 _p = new Vector2();
        _p.Set((float) (_x),(float) (_y));
        _curcamera.Unproject(_p);
        return _p;
    }

    /**
     * The vertical fling is inverted and scaled by _factorcamara. It is reported as handled only
     * while the level-select screen is shown.
     */
    public static boolean _gd_fling(float _velocityx,float _velocityy) throws Exception {
        boolean _isflick = false;
        mostCurrent._controlgui._gd_flingy((float) (-(_velocityy*_factorcamara)));
        _isflick = ((mostCurrent._controlgui._estado.equals("niveles")) == true);
        return _isflick;
    }

    /**
     * Only the vertical pan delta is used, inverted, with the camera zoom times _factorcamara as
     * scale. Returning false never consumes the gesture.
     */
    public static boolean _gd_pan(float _x,float _y,float _x2,float _y2) throws Exception {
        mostCurrent._controlgui._gd_pany((float) (-_y2),(float) (mostCurrent._camera.getZoom()*_factorcamara));
        return false;
    }

    /**
     * Picks at random one of the colors 0..4 still present among balls that are not falling. Each
     * present color is equally likely. Example: balls of colors 2, 2 and 4 give [2, 4], so each
     * has a 50% chance. Returns -1 when no such ball remains.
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
                // Colors 5 and above are never offered.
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
            // Rnd excludes its upper bound, so the index falls in 0..size-1.
            return (int)(BA.ObjectToNumber(_lst.Get((int) (Common.Rnd((int) (0),_lst.getSize())))));
        }
        else {
            return -1;
        }
    }

    /**
     * Writes a fresh data.dat of 128 entries in this order: money; four power-up counts; version;
     * purchases; videos; level 0 set to 0; levels 1..119 set to -1. _niveles must hold at least
     * 120 slots and powerups at least 4.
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
     * Same defaults as data.dat, stored in the key-value store with version 1. _kvs is initialized
     * here, so this must run before any other _kvs access.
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
     * Returns the code of one enabled option, chosen uniformly: left=0, down=1, right=2, center=3,
     * up=4. Returns -1 if all are false.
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
     * Position after _time steps of 1/60 s. With gravity scaled to 0, the result is _initpos plus
     * _firespeed·_time/60. Example: speed (60,120) with time 30 adds (30,60). The (t²+t)/2 factor
     * equals 1+2+…+t, the sum of a constant per-step gravity over t steps.
     */
    public static Vector2 _getpoint(Vector2 _initpos,Vector2 _firespeed,float _time) throws Exception {
        float _dt = 0f;
        Vector2 _p;
        Vector2 _fspeed;
        Vector2 _gravity;
        _dt = (float) (1/60.0);
        // libgdx Vector2.scl and add modify the vector they are called on. _firespeed and _initpos
        // are therefore both altered, and the returned point is the _initpos object itself. Pass
        // copies to keep the originals.
        _fspeed = _firespeed.scl((float) (_dt));
        _gravity = mostCurrent._world.getGravity().scl((float) (0));
        _p = _initpos.add(_fspeed.scl(_time).add(_gravity.scl((float) ((_time*_time+_time)*0.5))));
        return _p;
    }

}

package com.ixletro.bubble;

import android.app.Activity;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.libgdx.LibGDX;
import anywheresoftware.b4a.libgdx.graphics.lgBitmapFont;
import anywheresoftware.b4a.libgdx.graphics.lgSprite;
import anywheresoftware.b4a.libgdx.graphics.lgTexture;
import anywheresoftware.b4a.libgdx.graphics.lgTextureAtlas;
import anywheresoftware.b4a.libgdx.graphics.lgTextureAtlasRegion;
import anywheresoftware.b4a.libgdx.graphics.lgTextureRegion;
import anywheresoftware.b4a.libgdx.particles.lgParticleEffect;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;
import com.badlogic.gdx.math.Vector2;

/**
 * Activity that holds the game's shared state. Screen size, unit scale, map data and flags are
 * static, while every texture, font, scene and sound is an instance field reached through
 * mostCurrent.
 */
public class main extends Activity implements B4AActivity{
	/**
	 * _cargarecursos is static but writes only through this reference, so it must be set before
	 * loading starts.
	 */
	public static main mostCurrent;
	public static BA processBA;
public static int _altopx = 0;
public static int _anchopx = 0;
public static float _unit_scale = 0f;
public static String[] _cadenas = null;
public static float _alturamapa = 0f;
public static int[] _mapa = null;
public static int _numniveles = 0;
public static boolean _soundon = false;
public static int _num_mapas = 0;
public static int _maxexplosiones = 0;
public LibGDX _lgdx = null;
public lgTextureAtlas _atlas = null;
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
public cbarra _barranivel = null;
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
public lgSprite _sprbombagrande = null;
public lgSprite _sprbolagrande = null;
public lgSprite _sprcobetegrande = null;
public lgTextureRegion _imgdestellopop = null;
public lgTextureRegion _imgbtncancelpow = null;
public lgTextureRegion _imgbtnatras = null;
/**
 * Needs at least _num_mapas slots, one background per map, filled from index 0.
 */
public lgTextureRegion[] _imgfondomapa = null;
public lgTextureRegion _imgtopemapa = null;
/**
 * Read by level number from 1 to _numniveles, so it needs _numniveles + 1 entries. It is also read
 * by the index _sacaultimonivel returns.
 */
public Vector2[] _puntosmapa = null;
public lgTextureRegion _imgnivelgris = null;
public lgTextureRegion _imgnivelazul = null;
public lgTextureRegion _imgnivelamarillo = null;
/**
 * Needs ten slots, one per digit 0 to 9, in digit order.
 */
public lgTextureRegion[] _imgnumero = null;
public lgTextureRegion _imgestrellita = null;
public lgTextureRegion _imgcoponieve = null;
public List _lstcopos = null;
public lgTextureRegion _imgmarcador = null;
public Vector2 _coordenadasmarcador = null;
public lgTexture _texamarillo = null;
public lgTexture _texpow = null;
public lgTexture _texbomba = null;
public lgTexture _texbola = null;
public lgTexture _texcobete = null;
public lgTexture _texmas = null;
public lgTexture _texnumpow = null;
public cbotonpow _botonpowbomba = null;
public cbotonpow _botonpowbola = null;
public cbotonpow _botonpowcobete = null;
public lgTextureRegion _imgpowvacio = null;
public lgBitmapFont _fuentefaltan = null;
public lgBitmapFont _fuentepowerups = null;
public lgBitmapFont _fuentetitulo = null;
public lgBitmapFont _fuentedescripcion = null;
public lgBitmapFont _fuentemonedasinterfaz = null;
public lgBitmapFont _fuentewin = null;

    // Loads every texture, font, effect and sound, and builds all the scenes of the game.
    public static String _cargarecursos() throws Exception {
        // Every object and array written below must already exist, since this method only
        // initializes or fills them. The atlas goes first because the FindRegion and CreateSprite
        // calls further down read from it.
        mostCurrent._atlas.InitializeWithFile("atlas.pack");
        new List();
        List list = mostCurrent._atlas.GetAllRegions();
        int last = list.getSize() - 1;
        for (int i = 0; i <= last; i++) {
            lgTextureAtlasRegion region = (lgTextureAtlasRegion) list.Get(i);
        }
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
        int mapCount = _num_mapas;
        for (int i = 1; i <= mapCount; i++) {
            // File names count from 1 but slots from 0, so map 1 loads "fondomapa1.png" into slot
            // 0 and map _num_mapas fills the last slot.
            mostCurrent._imgfondomapa[i - 1] = _crearegion("seleccion\\fondomapa" + BA.NumberToString(i) + ".png");
        }
        mostCurrent._imgnivelamarillo = _crearegion("seleccion\\nivelamarillo.png");
        mostCurrent._imgnivelazul = _crearegion("seleccion\\nivelazul.png");
        mostCurrent._imgnivelgris = _crearegion("seleccion\\nivelgris.png");
        mostCurrent._imgestrellita = _crearegion("seleccion\\estrellitanivel.png");
        for (int i = 0; i <= 9; i++) {
            // The slot index equals the digit in the file name, so slot 3 holds "n3.png".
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
        for (int i = 1; i <= 5; i++) {
            // Both arrays are filled from slot 0 for "pelota1". The mini array needs five slots
            // here, and the sprite array gets three more below.
            mostCurrent._imgpelotamini[i - 1] = mostCurrent._atlas.FindRegion("pelota" + BA.NumberToString(i) + "mini");
            mostCurrent._sprpelotasimple[i - 1] = mostCurrent._atlas.CreateSprite("pelota" + BA.NumberToString(i));
        }
        // Sprites 6 to 8 have no mini region, so only _sprpelotasimple needs eight slots:
        // "pelota6" to "pelota8" go into slots 5 to 7.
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
        // The bar is built from the three bar regions and the two star regions created just above,
        // so those lines must stay before this call.
        mostCurrent._barranivel._initialize(processBA, 337, mostCurrent._imgbarra1, mostCurrent._imgbarra2,
                mostCurrent._imgbarra3, mostCurrent._imgestrellabarraoff, mostCurrent._imgestrellabarraon);
        mostCurrent._imglimite = _crearegion("limite.png");
        mostCurrent._efectobolarebote.Initialize();
        mostCurrent._efectobolarebote.Load(mostCurrent._lgdx.Files().internal("colision.p"),
                mostCurrent._lgdx.Files().internal(""));
        // The rebound effect scales to half the unit scale and the explosion to 0.7 of it. With
        // _unit_scale at 0.5 they come out at 0.25 and 0.35.
        mostCurrent._efectobolarebote.ScaleEffect((float) (_unit_scale / 2.0));
        mostCurrent._efectobolaexplosion.Initialize();
        mostCurrent._efectobolaexplosion.Load(mostCurrent._lgdx.Files().internal("explosionbola2.p"),
                mostCurrent._lgdx.Files().internal(""));
        mostCurrent._efectobolaexplosion.ScaleEffect((float) (_unit_scale * 0.7));
        mostCurrent._efectobolaexplosion.AllowCompletion();
        // The pool is built from the effect after it has been scaled and allowed to complete, so
        // those two calls must stay before it. The arguments give an initial capacity of 2 and
        // keep at most _maxexplosiones effects.
        mostCurrent._explosionpool.Initialize2(mostCurrent._efectobolaexplosion, 2, _maxexplosiones);
        int lastExplosion = _maxexplosiones - 1;
        // Every one of the _maxexplosiones slots starts out empty, so _explosiones needs at least
        // that many entries. With _maxexplosiones at zero the loop does not run.
        for (int i = 0; i <= lastExplosion; i++) {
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
        // This scale is fixed and does not follow _unit_scale, unlike the two in-game effects.
        mostCurrent._efectonieve.ScaleEffect(1.1F);
        // These three lists are initialized every time, so calling this method again starts them
        // empty.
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
            // Sprites "combo2.png" to "combo5.png" go into slots 0 to 3, so _sprcombo needs four
            // entries.
            mostCurrent._sprcombo[i] = _creasprite("combo" + BA.NumberToString(i + 2) + ".png");
        }
        mostCurrent._renderer.Initialize3(mostCurrent._nivel, _unit_scale);
        // These lists are initialized only when they are not yet, so anything already in them
        // survives a second call.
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
        int[] mapa = _mapa;
        // _mapa needs at least ten entries. Slots 4 and 5 both hold 5, so values do not map one to
        // one onto slots.
        mapa[0] = 1;
        mapa[1] = 2;
        mapa[2] = 3;
        mapa[3] = 4;
        mapa[4] = 5;
        mapa[5] = 5;
        mapa[6] = 6;
        mapa[7] = 7;
        mapa[8] = 8;
        mapa[9] = 9;
        // The map points must be ready before the level doors below and the marker position near
        // the end read _puntosmapa.
        _cargapuntosmapa();

        // Start menu
        mostCurrent._escenainicio._initialize(processBA, _anchopx, _altopx, "menu");
        // The corner images take pixel positions, not screen fractions. Subtracting the region
        // size keeps each image flush with its corner: on a 720 px wide screen, a 200 px image
        // starts at x = 520.
        mostCurrent._escenainicio._addimgabs0(mostCurrent._imgbolas1, 0.0F,
                _altopx - mostCurrent._imgbolas1.getRegionHeight(), 11, 0.7F, 3.0F, 0.5F);
        mostCurrent._escenainicio._addimgabs0(mostCurrent._imgbolas2, _anchopx - mostCurrent._imgbolas2.getRegionWidth(),
                _altopx - mostCurrent._imgbolas2.getRegionHeight(), 12, 0.7F, 3.0F, 0.5F);
        mostCurrent._escenainicio._addimgabs0(mostCurrent._imgbolas3, _anchopx - mostCurrent._imgbolas3.getRegionWidth(),
                0.0F, 13, 0.7F, 3.0F, 0.5F);
        mostCurrent._escenainicio._addimgabs0(mostCurrent._imgbolas4, 0.0F, 0.0F, 14, 0.7F, 3.0F, 0.5F);
        mostCurrent._escenainicio._addimg(mostCurrent._imgtitulo, 0.5F, 0.55F, 0, 0.8F, 2.0F, 1.5F);
        mostCurrent._escenainicio._add(mostCurrent._imgbtnplay, 0.5F, 0.25F, 2, 0.8F, 2.0F, 1.5F, "play");
        // Each switch takes its on image first and its off image second. Music and sound differ
        // only in height and in the last timing value.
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
        int levelCount = _numniveles;
        // Levels count from 1, so _puntosmapa[0] is never used for a door. Each level's number is
        // passed as text.
        for (int i = 1; i <= levelCount; i++) {
            mostCurrent._escenaniveles._addpuertaabs(mostCurrent._puntosmapa[i].x,
                    mostCurrent._puntosmapa[i].y, BA.NumberToString(i));
            mostCurrent._escenaniveles._hazmapa();
        }
        // The map height is cut to a whole number for the camera limit.
        mostCurrent._escenaniveles._maxcameramapa = (int) _alturamapa;
        mostCurrent._escenaniveles._maxcamera = 300;
        mostCurrent._escenaniveles._add(mostCurrent._imgbtnatras, 0.9F, 0.94F, -1, 0.8F, 2.0F, 0.0F, "atras");
        mostCurrent._escenaniveles._episodio = 1;
        mostCurrent._escenaniveles._setmaxtime(0.9F);

        // In-game interface
        mostCurrent._escenajuego._initialize(processBA, _anchopx, _altopx, "juego");
        mostCurrent._escenajuego._addimg(mostCurrent._imgnull, 0.24F, 0.978F, -1, 0.6F, 2.0F, 0.0F);
        mostCurrent._escenajuego._setmaster();
        mostCurrent._escenajuego._addtexthijo("9325", 0.0F, 0.0F, mostCurrent._fuentemonedasinterfaz, 2, "monedas");
        mostCurrent._escenajuego._add(mostCurrent._imgbtnpausa, 0.92F, 0.965F, 0, 0.5F, 1.5F, 0.0F, "pausa");
        mostCurrent._escenajuego._add(mostCurrent._imgpowvacio, 0.23F, 0.05F, 2, 0.6F, 2.0F, 0.0F, "bomba");
        mostCurrent._escenajuego._add(mostCurrent._imgpowvacio, 0.5F, 0.05F, 2, 0.6F, 2.0F, 0.0F, "bola");
        mostCurrent._escenajuego._add(mostCurrent._imgpowvacio, 0.77F, 0.05F, 2, 0.6F, 2.0F, 0.0F, "cobete");
        mostCurrent._botonpowbomba._initialize(processBA, 100.0F, 10.0F, mostCurrent._texamarillo,
                mostCurrent._texpow, mostCurrent._texbomba, mostCurrent._fuentepowerups, mostCurrent._texnumpow,
                mostCurrent._texmas);
        // This centers the middle button. On a 720 px screen with a 200 px texture, x = 360 - 100
        // = 260.
        mostCurrent._botonpowbola._initialize(processBA,
                (float) (_anchopx / 2.0 - mostCurrent._texamarillo.getWidth() / 2.0), 10.0F, mostCurrent._texamarillo,
                mostCurrent._texpow, mostCurrent._texbola, mostCurrent._fuentepowerups, mostCurrent._texnumpow,
                mostCurrent._texmas);
        // The right button mirrors the left one's 100 px margin. With 720 px and a 200 px texture,
        // x = 720 - 200 - 100 = 420.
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
        // _cadenas must hold at least 27 entries, since indices 20 to 26 are read across these
        // scenes.
        mostCurrent._escenaresumen._addtextabshijo(_cadenas[25], 0.0F, 700.0F, mostCurrent._fuentegrande, 0, "fail");
        mostCurrent._escenaresumen._addtextabshijo(_cadenas[26], 0.0F, 550.0F, mostCurrent._fuentedescripcion, 0,
                "fail");
        mostCurrent._escenaresumen._addtextabshijo("3333", 0.0F, 480.0F, mostCurrent._fuentewin, 0, "puntos");
        mostCurrent._escenaresumen._addsubabs(mostCurrent._imgmonedawin, 500.0F, 445.0F, "");
        // The last argument, 1 to 3, numbers each star, and the timing value before it also rises
        // 1, 2, 3.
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
        // All three power-up images share one position, and so do the two buy buttons below.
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
        // This must run after the saved data is handled, because the marker starts at the map
        // point of the level _sacaultimonivel returns.
        mostCurrent._coordenadasmarcador = mostCurrent._puntosmapa[mostCurrent._escenaniveles._sacaultimonivel()];
        _soundon = true;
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
}

/*
 * Models one ball as a Box2D dynamic body with a sprite and an optional trail. _initialize must
 * run first: it resets every field through class_globals and then sets the pixel scale and the
 * grow animation. _crea then builds the body from the "pelota" shape in physics.json, tags its
 * fixtures by start state and cuts the trail image into _numpuntos frames. _draw is called once
 * per frame. It records trail points, pulls the body toward _centro with a spring force chosen by
 * the state flags, advances the timers and places the sprite on the body. _cae, _rebota,
 * _gotoreserva and _gotoprincipal switch those flags, and _elimina destroys the body once.
 */
package com.ixletro.bubble;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import java.lang.reflect.Method;
import java.util.HashMap;

public class cpelota extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    
	//VARIABLES DE LA CLASE
    private static HashMap<String, Method> htSubs;
    /**
     * Creates the BA on the first call only, and fills the static htSubs once for the class. It
     * then runs _class_globals, directly by reflection in shell mode or as the "class_globals"
     * event otherwise. That resets every field, so it must run before anything _initialize
     * assigns.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.ixletro.bubble.cpelota");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba))
			   this.getClass().getMethod("_class_globals", cpelota.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }
     public Common __c = null;
public com.badlogic.gdx.physics.box2d.Body _character = null;
public anywheresoftware.b4a.libgdx.graphics.lgSprite _sprite = null;
public anywheresoftware.b4a.libgdx.box2d.lgWorld _world = null;
public com.badlogic.gdx.math.Vector2 _origin = null;
/**
 * Pixels per world unit, used to turn the sprite width into a body scale; 128 after _initialize.
 */
public int _escalapx = 0;
public com.badlogic.gdx.math.MathUtils _conversion = null;
public boolean _procesado = false;
public boolean _enlista = false;
public boolean _explotando = false;
public float _texplosion = 0f;
public int _color = 0;
public int _forma = 0;
public int _fila = 0;
public boolean _eninicio = false;
public boolean _enreserva = false;
/**
 * Rest point that _draw pulls the body toward.
 */
public com.badlogic.gdx.math.Vector2 _centro = null;
public boolean _contecho = false;
public boolean _visible = false;
public int _idpelota = 0;
public boolean _eliminada = false;
public boolean _cayendo = false;
public boolean _absorbiendo = false;
public com.badlogic.gdx.math.Vector2 _coordenadaspow = null;
public boolean _acentro = false;
public float _tcentro = 0f;
public boolean _encentro = false;
public boolean _areserva = false;
public boolean _existe = false;
/**
 * Recent body positions for the trail, oldest first, capped at _numpuntos entries.
 */
public anywheresoftware.b4a.objects.collections.List _puntos = null;
public anywheresoftware.b4a.libgdx.graphics.lgTextureRegion _imgestela = null;
public float _anchoestela = 0f;
public float _altoestela = 0f;
public com.badlogic.gdx.math.MathUtils _math = null;
public anywheresoftware.b4a.libgdx.graphics.lgTextureRegion[][] _frames = null;
public int _numpuntos = 0;
public anywheresoftware.b4a.libgdx.graphics.lgTextureRegion[] _framesestela = null;
public boolean _dibujaestela = false;
public boolean _creciendo = false;
public float _escala = 0f;
public com.badlogic.gdx.math.Interpolation _interpolador = null;
public float _tcreciendo = 0f;
public com.ixletro.bubble.main _main = null;
public com.ixletro.bubble.cidiomas _cidiomas = null;

/**
 * Gives the ball gravity and a random sideways push, and clears _absorbiendo so _draw stops both
 * pulls. Forces are divided by deltatime*60. At 1/60 s the x force falls in -150..150 with y 60;
 * at 1/30 s both halve. Only fixture 0 is retagged to 3.
 */
public String  _cae() throws Exception{
_cayendo = __c.True;
_character.setGravityScale((float) (3.5));
_character.applyForceToCenter(__c.Rnd((int) (-150/(double)(_main._deltatime*60)),(int) (150/(double)(_main._deltatime*60))),(float) (60/(double)(_main._deltatime*60)),__c.True);
_character.getFixtureList().get((int) (0)).setUserData((Object)(3));
_absorbiendo = __c.False;
return "";
}
/**
 * Swaps only the texture; the sprite size and origin set in _crea stay as they are.
 */
public String  _cambiacolor(int _nuevocolor,anywheresoftware.b4a.libgdx.graphics.lgSprite _recurso) throws Exception{
_color = _nuevocolor;
_sprite.setTexture(_recurso.getTexture());
return "";
}
/**
 * Resets every field. _frames has zero rows, so its fill loop does nothing. _framesestela gets 18
 * empty regions that _crea fills. The linear interpolator set here is replaced by swingOut in
 * _initialize.
 */
public String  _class_globals() throws Exception{
_character = null;
_sprite = new anywheresoftware.b4a.libgdx.graphics.lgSprite();
_world = new anywheresoftware.b4a.libgdx.box2d.lgWorld();
_origin = new com.badlogic.gdx.math.Vector2();
_escalapx = 0;
_conversion = null;
_procesado = false;
_enlista = false;
_explotando = false;
_texplosion = 0f;
_color = 0;
_forma = 0;
_fila = 0;
_eninicio = false;
_enreserva = false;
_centro = new com.badlogic.gdx.math.Vector2();
_contecho = false;
_visible = false;
_idpelota = 0;
_eliminada = false;
_cayendo = false;
_absorbiendo = false;
_coordenadaspow = new com.badlogic.gdx.math.Vector2();
_acentro = false;
_tcentro = 0f;
_encentro = false;
_areserva = false;
_enreserva = false;
_existe = false;
_puntos = new anywheresoftware.b4a.objects.collections.List();
_imgestela = new anywheresoftware.b4a.libgdx.graphics.lgTextureRegion();
_anchoestela = 0f;
_altoestela = 0f;
_math = null;
_frames = new anywheresoftware.b4a.libgdx.graphics.lgTextureRegion[(int) (0)][];
{
int d0 = _frames.length;
for (int i0 = 0;i0 < d0;i0++) {
{int d1 = (int) (0);
_frames[i0] = new anywheresoftware.b4a.libgdx.graphics.lgTextureRegion[d1];
for (int i1 = 0;i1 < d1;i1++) {
_frames[i0][i1] = new anywheresoftware.b4a.libgdx.graphics.lgTextureRegion();
}
}
}
};
_numpuntos = 18;
_framesestela = new anywheresoftware.b4a.libgdx.graphics.lgTextureRegion[_numpuntos];
{
int d0 = _framesestela.length;
for (int i0 = 0;i0 < d0;i0++) {
_framesestela[i0] = new anywheresoftware.b4a.libgdx.graphics.lgTextureRegion();
}
}
;
_dibujaestela = false;
_creciendo = false;
_escala = 0f;
_interpolador = com.badlogic.gdx.math.Interpolation.linear;
_tcreciendo = 0f;
return "";
}
public String  _crea(anywheresoftware.b4a.libgdx.box2d.lgWorld _mundo,float _posicionx,float _posiciony,anywheresoftware.b4a.libgdx.graphics.lgSprite _recurso,int _color_,boolean _eninicio_,boolean _enreserva_,anywheresoftware.b4a.libgdx.graphics.lgTextureRegion _imgestelas) throws Exception{
aurelienribon.bodyeditor.BodyEditorLoader _shape = null;
com.badlogic.gdx.physics.box2d.BodyDef _cbodydef = null;
com.badlogic.gdx.physics.box2d.FixtureDef _cfixturedef = null;
float _vscl = 0f;
com.badlogic.gdx.physics.box2d.Fixture _fixture = null;
anywheresoftware.b4a.libgdx.utils.lgArray _llistafixtures = null;
int _i = 0;
_sprite.InitializeWithSprite(_recurso);
_shape = new aurelienribon.bodyeditor.BodyEditorLoader();
_shape.InitializeWithFile("physics.json");
_world = _mundo;
// Body scale equals the sprite width in world units, e.g. a 64 px sprite gives 0.5. The height
// keeps the aspect ratio, so a 64x80 sprite becomes 0.5 x 0.625.
_vscl = (float) (_sprite.getWidth()/(double)_escalapx);
_cbodydef = new com.badlogic.gdx.physics.box2d.BodyDef();
// A reserve ball spawns offset by (+0.8, -0.5), the same offset _gotoreserva adds to _centro.
if (_enreserva_==__c.True) { 
_cbodydef.position.set((float) (_posicionx+0.8),(float) (_posiciony-0.5));
 }else {
_cbodydef.position.set(_posicionx,_posiciony);
 };
// Zero gravity, so only the forces applied in _draw move the ball until _cae sets 3.5.
_cbodydef.gravityScale = (float) (0);
_cbodydef.type = anywheresoftware.b4a.libgdx.box2d.lgWorld.BODYTYPE_Dynamic;
_cbodydef.allowSleep = __c.False;
_cbodydef.fixedRotation = __c.True;
_cbodydef.bullet = __c.True;
_cfixturedef = new com.badlogic.gdx.physics.box2d.FixtureDef();
_cfixturedef.density = (float) (6);
_cfixturedef.friction = (float) (1.0);
_cfixturedef.restitution = (float) (1);
_character = _world.CreateBody(_cbodydef);
_shape.AttachFixture(_character,"pelota",_cfixturedef,_vscl);
_sprite.SetSize(_vscl,(float) ((_vscl*_sprite.getHeight()/(double)_sprite.getWidth())));
_origin = _shape.getOrigin("pelota",_vscl);
_sprite.SetOrigin(_origin.x,_origin.y);
_color = _color_;
_procesado = __c.False;
_enlista = __c.False;
_eninicio = _eninicio_;
_enreserva = _enreserva_;
// Skipped only when the ball is both at start and in reserve; _centro then keeps its previous
// value. A reserve-only ball gets the unshifted position as centre while its body starts shifted.
if (_eninicio==__c.False || _enreserva==__c.False) { 
_centro.set(_posicionx,_posiciony);};
_imgestela = _imgestelas;
// la imagen de la estela se parte en un fotograma por punto
_frames = _imgestela.Split((int) (_imgestela.getRegionWidth()/(double)_numpuntos),_imgestela.getRegionHeight());
{
final int step45 = 1;
// Reads _frames[0][0.._numpuntos-1], so Split must yield at least 18 columns, e.g. 18 columns of
// 20 px from a 360 px wide image.
final int limit45 = (int) (_numpuntos-1);
_i = (int) (0) ;
for (;_i <= limit45 ;_i = _i + step45 ) {
_framesestela[_i].InitializeWithRegion(_frames[(int) (0)][_i]);
 }
};
// Trail height, and width per segment, converted to world units with the main module's unit scale.
_altoestela = (float) (_imgestela.getRegionHeight()*_main._unit_scale);
_anchoestela = (float) (_imgestela.getRegionWidth()*_main._unit_scale/(double)_numpuntos);
_dibujaestela = __c.False;
_puntos.Initialize();
_fixture = null;
_llistafixtures = new anywheresoftware.b4a.libgdx.utils.lgArray();
_llistafixtures.setObject(_character.getFixtureList());
// marca los fixtures segun el estado inicial de la pelota
{
final int step60 = 1;
final int limit60 = (int) (_llistafixtures.Size()-1);
_i = (int) (0) ;
// Each fixture is tagged 0 for a start ball, 4 for reserve, otherwise 1. Start wins when both
// flags are set.
for (;_i <= limit60 ;_i = _i + step60 ) {
_fixture = _character.getFixtureList().get(_i);
if (_eninicio==__c.True) { 
_fixture.setUserData((Object)(0));}
else if(_enreserva==__c.True) { 
_fixture.setUserData((Object)(4));}
else {
_fixture.setUserData((Object)(1));};
 }
};
// Lets code that holds the body reach this ball object.
_character.setUserData((Object)(this));
_visible = __c.True;
_existe = __c.True;
return "";
}
/**
 * Returns at once after _elimina, since the body no longer exists.
 */
public String  _draw(float _deltatime,anywheresoftware.b4a.libgdx.graphics.lgSpriteBatch _spritebatch) throws Exception{
com.badlogic.gdx.math.Vector2 _vertice = null;
int _i = 0;
com.badlogic.gdx.math.Vector2 _nodo = null;
com.badlogic.gdx.math.Vector2 _vderecha = null;
com.badlogic.gdx.math.Vector2 _vicentro = null;
com.badlogic.gdx.math.Vector2 _nuevoVector = null;
float _mdistancia = 0f;
float _mangulo = 0f;
if (_eliminada==__c.True) { 
if (true) return "";};
if (_dibujaestela==__c.True) { 
_vertice = new com.badlogic.gdx.math.Vector2();
_vertice.set(_character.getPosition().x,_character.getPosition().y);
_puntos.Add((Object)(_vertice));
// The first point draws nothing. Past 18 points the oldest is dropped, so at most 17 segments are
// drawn. A segment uses frame _i, its index in the list, so frame 0 is never drawn.
if (_puntos.getSize()!=1) { 
if (_puntos.getSize()>_numpuntos) { 
_puntos.RemoveAt((int) (0));};
_i = 0;
_nuevoVector = new com.badlogic.gdx.math.Vector2();
// la estela se dibuja como un segmento entre cada par de puntos consecutivos
{
final anywheresoftware.b4a.BA.IterableList group40 = _puntos;
final int groupLen40 = group40.getSize()
;int index40 = 0;
;
for (; index40 < groupLen40;index40++){
_nodo = (com.badlogic.gdx.math.Vector2)(group40.Get(index40));
if (_i!=0) { 
_nuevoVector.x = (float) (_nodo.x-_vderecha.x);
_nuevoVector.y = (float) (_nodo.y-_vderecha.y);
_mdistancia = (float) (_nuevoVector.len());
_mangulo = (float) (_nuevoVector.angle());
// Each segment starts at the previous point, pivots at half height, stretches to the distance and
// turns by the angle. Points (0,0) and (3,4) give length 5 at about 53.13 degrees.
_spritebatch.DrawRegion3(_framesestela[_i],_vderecha.x,(float) (_vderecha.y-_altoestela/2.0),(float) (0),(float) (_altoestela/2.0),_mdistancia,_altoestela*1,(float) (1),(float) (1),_mangulo);
 };
_vderecha = _nodo;
_i = (int) (_i+1);
}
};
 };
};
_vicentro = new com.badlogic.gdx.math.Vector2();
// atrae la pelota hacia su centro con una fuerza proporcional a la distancia
if (_eninicio==__c.False && _cayendo==__c.False && _absorbiendo==__c.False && _enreserva==__c.False) { 
_vicentro = _character.getPosition().sub(_centro);
if (_contecho==__c.False && _color<5) { 
if (_acentro==__c.False && _areserva==__c.False && _encentro==__c.False && _enreserva==__c.False) { 
_vicentro.scl((float) (-2500));
_character.applyForceToCenter(_vicentro,__c.True);
_character.setLinearDamping((float) (40));
 }else {
_vicentro.scl((float) (-350));
_character.applyForceToCenter(_vicentro,__c.True);
_character.setLinearDamping((float) (30));
 };
 }else if(_color==5) { 
_vicentro.scl((float) (-250000));
_character.applyForceToCenter(_vicentro,__c.True);
_character.setLinearDamping((float) (4000));
 }else {
_vicentro.scl((float) (-25000));
_character.applyForceToCenter(_vicentro,__c.True);
_character.setLinearDamping((float) (400));
 };
 }else {
// Start, falling, absorbing or reserve balls move freely with no damping.
_character.setLinearDamping((float) (0));
 };
// The pull toward _coordenadaspow acts only while the ball moves down, i.e. after the upward
// velocity set by _rebota is spent.
if (_absorbiendo==__c.True && _character.getLinearVelocity().y<0) { 
_vicentro = _character.getPosition().sub(_coordenadaspow);
_vicentro.scl((float) (-65));
_character.applyForceToCenter(_vicentro,__c.True);
 };
// About 0.2 s after _gotoprincipal the ball counts as centred. _encentro is never cleared here, so
// the soft spring stays in use.
if (_acentro==__c.True) { 
_tcentro = (float) (_tcentro+_deltatime);
if (_tcentro>0.2) { 
_encentro = __c.True;
_acentro = __c.False;
 };
 };
// Invisible balls still get forces and trail drawing above; only the sprite is skipped.
if (_visible==__c.False) { 
if (true) return "";};
if (_enreserva==__c.True) { 
_sprite.SetScale((float) (0.95),(float) (0.95));
 };
// The grow animation runs only for reserve balls. Time is multiplied by 5, so swingOut reaches its
// end at 0.2 s, overriding the 0.95 scale while it runs.
if (_creciendo && _enreserva) { 
_tcreciendo = (float) (_tcreciendo+_deltatime);
_escala = (float) (_interpolador.apply(_tcreciendo*5));
_sprite.SetScale(_escala,_escala);
if (_tcreciendo>0.2) { 
_sprite.SetScale(_escala,_escala);
_creciendo = __c.False;
 };
 };
// Places the sprite so that its origin sits on the body position.
_sprite.setX((float) (_character.getPosition().x-_sprite.getOriginX()));
_sprite.setY((float) (_character.getPosition().y-_sprite.getOriginY()));
_sprite.setRotation((float) (_character.getAngle()*com.badlogic.gdx.math.MathUtils.radiansToDegrees));
_sprite.Draw(_spritebatch);
return "";
}
/**
 * Needs _existe from _crea, so a call before _crea or a repeated call does nothing.
 */
public String  _elimina() throws Exception{
if (_eliminada==__c.False && _existe==__c.True) { 
_eliminada = __c.True;
_existe = __c.False;
_world.DestroyBody(_character);
_puntos.Clear();
 };
return "";
}
/**
 * Leaves _centro as it is, pushes the ball up and starts the 0.2 s centring timer in _draw.
 */
public String  _gotoprincipal() throws Exception{
_enreserva = __c.False;
_character.applyForceToCenter((float) (0),(float) (350/(double)(_main._deltatime*60)),__c.True);
_acentro = __c.True;
return "";
}
/**
 * Moves the rest point by the reserve offset and pushes the ball down-left. _areserva then puts
 * _draw on the soft spring.
 */
public String  _gotoreserva() throws Exception{
com.badlogic.gdx.math.Vector2 _vector2 = null;
_vector2 = new com.badlogic.gdx.math.Vector2();
_eninicio = __c.False;
_vector2.set(_centro);
_vector2.x = (float) (_vector2.x+0.8);
_vector2.y = (float) (_vector2.y-0.5);
_centro.set(_vector2);
_character.applyForceToCenter((float) (-850/(double)(_main._deltatime*60)),(float) (-850/(double)(_main._deltatime*60)),__c.True);
_areserva = __c.True;
return "";
}
/**
 * Runs after innerInitialize so these values survive the reset; _creciendo starts true for every
 * ball.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
_escalapx = (int) (128);
_acentro = __c.False;
_tcentro = (float) (0);
_tcreciendo = (float) (0);
_encentro = __c.False;
_existe = __c.False;
_areserva = __c.False;
_eliminada = __c.False;
_creciendo = __c.True;
_interpolador = com.badlogic.gdx.math.Interpolation.swingOut;
return "";
}
/**
 * Stores the caller's vector itself, not a copy, as the target for the downward pull. It sets an
 * upward speed of 12.
 */
public String  _rebota(com.badlogic.gdx.math.Vector2 _vttrayectoria) throws Exception{
_cayendo = __c.False;
_absorbiendo = __c.True;
_coordenadaspow = _vttrayectoria;
_character.setLinearVelocity((float) (0),(float) (12));
return "";
}
/**
 * Handles no sub by name; it records the sender and reports SubNotFound.
 */
@Override
public Object callSub(String _sub, Object _sender, Object[] _args) throws Exception {
BA.senderHolder.set(_sender);
return BA.SubDelegator.SubNotFound;
}
}

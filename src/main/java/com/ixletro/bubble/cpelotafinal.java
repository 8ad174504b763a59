/*
 * Models an end-of-level ball that is launched once and then falls under gravity, with a trail of
 * up to 28 points and no centring forces. _initialize runs class_globals through innerInitialize
 * and sets the pixel scale. _crea builds the body from the "pelota" shape in physics.json, tags
 * its fixtures with 3, cuts the trail frames and gives the launch push. _draw is called per frame
 * to draw the trail and sprite and add to _tvida. _elimina destroys the body once.
 */
package com.ixletro.bubble;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import java.lang.reflect.Method;
import java.util.HashMap;

public class cpelotafinal extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    
	//VARIABLES DE LA CLASE
    private static HashMap<String, Method> htSubs;
    /**
     * Same setup as in cpelota: the BA and the static htSubs are built on the first call, then
     * _class_globals resets all fields.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.ixletro.bubble.cpelotafinal");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba))
			   this.getClass().getMethod("_class_globals", cpelotafinal.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }
     public Common __c = null;
public com.badlogic.gdx.physics.box2d.Body _character = null;
public anywheresoftware.b4a.libgdx.graphics.lgSprite _sprite = null;
public anywheresoftware.b4a.libgdx.box2d.lgWorld _world = null;
public com.badlogic.gdx.math.Vector2 _origin = null;
public int _escalapx = 0;
public com.badlogic.gdx.math.MathUtils _conversion = null;
public com.badlogic.gdx.math.Vector2 _centro = null;
/**
 * Color is kept as the decimal text of the int passed to _crea.
 */
public String _color = "";
public anywheresoftware.b4a.objects.collections.List _puntos = null;
public anywheresoftware.b4a.libgdx.graphics.lgTextureRegion _imgestela = null;
public float _anchoestela = 0f;
public float _altoestela = 0f;
public com.badlogic.gdx.math.MathUtils _math = null;
public anywheresoftware.b4a.libgdx.graphics.lgTextureRegion[][] _frames = null;
public int _numpuntos = 0;
public anywheresoftware.b4a.libgdx.graphics.lgTextureRegion[] _framesestela = null;
public boolean _dibujaestela = false;
public boolean _eliminada = false;
/**
 * Seconds accumulated by _draw since creation; no method of this class reads it.
 */
public float _tvida = 0f;
public com.ixletro.bubble.main _main = null;
public com.ixletro.bubble.cidiomas _cidiomas = null;

public String  _class_globals() throws Exception{
_character = null;
_sprite = new anywheresoftware.b4a.libgdx.graphics.lgSprite();
_world = new anywheresoftware.b4a.libgdx.box2d.lgWorld();
_origin = new com.badlogic.gdx.math.Vector2();
_escalapx = 0;
_conversion = null;
_centro = new com.badlogic.gdx.math.Vector2();
_color = "";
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
// Trail length here is 28 points instead of 18.
_numpuntos = 28;
_framesestela = new anywheresoftware.b4a.libgdx.graphics.lgTextureRegion[_numpuntos];
{
int d0 = _framesestela.length;
for (int i0 = 0;i0 < d0;i0++) {
_framesestela[i0] = new anywheresoftware.b4a.libgdx.graphics.lgTextureRegion();
}
}
;
_dibujaestela = false;
_eliminada = false;
_tvida = 0f;
return "";
}
public String  _crea(anywheresoftware.b4a.libgdx.box2d.lgWorld _mundo,float _posicionx,float _posiciony,anywheresoftware.b4a.libgdx.graphics.lgSprite _recurso,int _color_,anywheresoftware.b4a.libgdx.graphics.lgTextureRegion _imgestelas) throws Exception{
aurelienribon.bodyeditor.BodyEditorLoader _shape = null;
com.badlogic.gdx.physics.box2d.BodyDef _cbodydef = null;
com.badlogic.gdx.physics.box2d.FixtureDef _cfixturedef = null;
float _vscl = 0f;
com.badlogic.gdx.physics.box2d.Fixture _fixture = null;
anywheresoftware.b4a.libgdx.utils.lgArray _llistafixtures = null;
int _i = 0;
__c.LogImpl("417498113","voy a crear una pelota de las del final del niveel",0);
_sprite.InitializeWithSprite(_recurso);
_shape = new aurelienribon.bodyeditor.BodyEditorLoader();
_shape.InitializeWithFile("physics.json");
_world = _mundo;
_vscl = (float) (_sprite.getWidth()/(double)_escalapx);
_cbodydef = new com.badlogic.gdx.physics.box2d.BodyDef();
// Spawns one unit below the given point with gravity 2, so the ball starts falling once the launch
// force is spent.
_cbodydef.position.set(_posicionx,(float) (_posiciony-1));
_cbodydef.gravityScale = (float) (2);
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
_color = BA.NumberToString(_color_);
_imgestela = _imgestelas;
_anchoestela = (float) (_imgestela.getRegionWidth()*_main._unit_scale/(double)_numpuntos);
// Trail width per segment and height, in world units.
_altoestela = (float) (_imgestela.getRegionHeight()*_main._unit_scale);
// la imagen de la estela se parte en un fotograma por punto
_frames = _imgestela.Split((int) (_imgestela.getRegionWidth()/(double)_numpuntos),_imgestela.getRegionHeight());
{
final int step31 = 1;
final int limit31 = (int) (_numpuntos-1);
_i = (int) (0) ;
for (;_i <= limit31 ;_i = _i + step31 ) {
_framesestela[_i].InitializeWithRegion(_frames[(int) (0)][_i]);
 }
};
_dibujaestela = __c.False;
_puntos.Initialize();
_fixture = null;
_llistafixtures = new anywheresoftware.b4a.libgdx.utils.lgArray();
_llistafixtures.setObject(_character.getFixtureList());
{
final int step41 = 1;
final int limit41 = (int) (_llistafixtures.Size()-1);
_i = (int) (0) ;
for (;_i <= limit41 ;_i = _i + step41 ) {
_fixture = _character.getFixtureList().get(_i);
// Every fixture is tagged 3, the tag cpelota._cae gives a falling ball.
_fixture.setUserData((Object)(3));
 }
};
_character.setUserData((Object)(this));
// impulso inicial hacia arriba con desvio horizontal aleatorio
_character.applyForceToCenter(__c.Rnd((int) (-250/(double)(_main._deltatime*60)),(int) (250/(double)(_main._deltatime*60))),(float) (800/(double)(_main._deltatime*60)),__c.True);
return "";
}
/**
 * Stops at once after _elimina. Otherwise it adds the current position to the trail, drawing up to
 * 27 segments.
 */
public String  _draw(float _deltatime,anywheresoftware.b4a.libgdx.graphics.lgSpriteBatch _spritebatch) throws Exception{
com.badlogic.gdx.math.Vector2 _vertice = null;
int _i = 0;
com.badlogic.gdx.math.Vector2 _nodo = null;
com.badlogic.gdx.math.Vector2 _vderecha = null;
com.badlogic.gdx.math.Vector2 _nuevoVector = null;
float _mdistancia = 0f;
float _mangulo = 0f;
if (_eliminada==__c.True) { 
if (true) return "";};
if (_dibujaestela==__c.True) { 
_vertice = new com.badlogic.gdx.math.Vector2();
_vertice.set(_character.getPosition().x,_character.getPosition().y);
_puntos.Add((Object)(_vertice));
if (_puntos.getSize()!=1) { 
if (_puntos.getSize()>_numpuntos) { 
_puntos.RemoveAt((int) (0));};
_i = 0;
_nuevoVector = new com.badlogic.gdx.math.Vector2();
// la estela se dibuja como un segmento entre cada par de puntos consecutivos
{
final anywheresoftware.b4a.BA.IterableList group27 = _puntos;
final int groupLen27 = group27.getSize()
;int index27 = 0;
;
for (; index27 < groupLen27;index27++){
_nodo = (com.badlogic.gdx.math.Vector2)(group27.Get(index27));
if (_i!=0) { 
_nuevoVector.x = (float) (_nodo.x-_vderecha.x);
_nuevoVector.y = (float) (_nodo.y-_vderecha.y);
_mdistancia = (float) (_nuevoVector.len());
_mangulo = (float) (_nuevoVector.angle());
// The batch colour is set to opaque white before each segment and again after the trail, so it is
// white when the sprite is drawn.
_spritebatch.SetColorRGBA((float) (1),(float) (1),(float) (1),(float) (1));
_spritebatch.DrawRegion3(_framesestela[_i],_vderecha.x,(float) (_vderecha.y-_altoestela/2.0),(float) (0),(float) (_altoestela/2.0),_mdistancia,_altoestela*1,(float) (1),(float) (1),_mangulo);
};
_vderecha = _nodo;
_i = (int) (_i+1);
 }
};
 };
_spritebatch.SetColorRGBA((float) (1),(float) (1),(float) (1),(float) (1));
 };
// No rotation is applied; the body is created with fixed rotation.
_sprite.setX((float) (_character.getPosition().x-_sprite.getOriginX()));
_sprite.setY((float) (_character.getPosition().y-_sprite.getOriginY()));
_sprite.Draw(_spritebatch);
// Advances only while the ball is not eliminated.
_tvida = (float) (_tvida+_deltatime);
return "";
}
public String  _elimina() throws Exception{
// Logs on every call, including repeated calls after the body is gone.
__c.LogImpl("417563649","eliminada pelota fin: ",0);
// The flag stops DestroyBody from running twice on the same body.
if (_eliminada==__c.True) { 
if (true) return "";};
_eliminada = __c.True;
_world.DestroyBody(_character);
_puntos.Clear();
return "";
}
/**
 * Runs after the reset in innerInitialize so that the pixel scale of 128 survives.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
_escalapx = (int) (128);
_eliminada = __c.False;
_tvida = (float) (0);
return "";
}
/**
 * Handles no sub by name; it stores the sender and returns SubNotFound.
 */
@Override
public Object callSub(String _sub, Object _sender, Object[] _args) throws Exception {
BA.senderHolder.set(_sender);
return BA.SubDelegator.SubNotFound;
}
}

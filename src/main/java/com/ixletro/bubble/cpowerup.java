/*
 * Puts a game object into a Box2D world and draws it each frame. `_crea` builds a dynamic body
 * from the shapes in physics.json, sizes the sprite from its pixel width, splits the trail image
 * into frames and tags the fixtures by `_tipo`. `_draw` can draw a trail through recent body
 * positions, runs a grow-in and a per-kind wobble, then puts the sprite on the body. `_elimina`
 * destroys the body once and blocks later drawing. `_initialize` must run before `_crea`, because
 * `_crea` divides by `_escalapx`, which `_class_globals` resets to 0.
 */
package com.ixletro.bubble;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.libgdx.box2d.lgWorld;
import anywheresoftware.b4a.libgdx.graphics.lgSprite;
import anywheresoftware.b4a.libgdx.graphics.lgSpriteBatch;
import anywheresoftware.b4a.libgdx.graphics.lgTextureRegion;
import anywheresoftware.b4a.libgdx.utils.lgArray;

import aurelienribon.bodyeditor.BodyEditorLoader;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.FixtureDef;

/**
 * The static `htSubs` cache is filled by the first instance and reused by every later one.
 */
public class cpowerup extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.ixletro.bubble.cpowerup");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Either path runs `_class_globals`, so each call to `_initialize` resets every field
        // before its own settings apply.
        if (BA.isShellModeRuntimeCheck(ba))
            this.getClass().getMethod("_class_globals", com.ixletro.bubble.cpowerup.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

    public Common __c = null;
    public Body _character = null;
    public lgSprite _sprite = null;
    public lgWorld _world = null;
    public Vector2 _origin = null;
    public int _escalapx = 0;
    public MathUtils _conversion = null;
    public Vector2 _centro = null;
    public String _tipo = "";
    public anywheresoftware.b4a.objects.collections.List _puntos = null;
    public lgTextureRegion _imgestela = null;
    public float _anchoestela = 0f;
    public float _altoestela = 0f;
    public MathUtils _math = null;
    public lgTextureRegion[][] _frames = null;
    public int _numpuntos = 0;
    public lgTextureRegion[] _framesestela = null;
    public boolean _dibujaestela = false;
    public boolean _eliminado = false;
    public float _xoff = 0f;
    public float _yoff = 0f;
    public boolean _encentro = false;
    public float _tcentro = 0f;
    public boolean _salto = false;
    public boolean _creciendo = false;
    public float _escala = 0f;
    public Interpolation _interpolador = null;
    public float _angulo = 0f;
    public main _main = null;
    public cidiomas _cidiomas = null;

public String  _class_globals() throws Exception{
_character = null;
_sprite = new lgSprite();
_world = new lgWorld();
_origin = new Vector2();
_escalapx = (int) (0);
_conversion = null;
_centro = new Vector2();
_tipo = "";
_puntos = new anywheresoftware.b4a.objects.collections.List();
_imgestela = new lgTextureRegion();
_anchoestela = 0f;
_altoestela = 0f;
_math = null;
_frames = new lgTextureRegion[(int) (0)][];
{
int d0 = _frames.length;
for (int i0 = 0;i0 < d0;i0++) {
_frames[i0] = new lgTextureRegion[(int) (0)];
}
}
;
// Fixes the trail length: at most 28 stored points and 28 frames, one per segment.
_numpuntos = (int) (28);
_framesestela = new lgTextureRegion[_numpuntos];
{
int d0 = _framesestela.length;
for (int i0 = 0;i0 < d0;i0++) {
_framesestela[i0] = new lgTextureRegion();
}
}
;
_dibujaestela = __c.False;
_eliminado = __c.False;
_xoff = 0f;
_yoff = 0f;
_encentro = __c.False;
_tcentro = (float) (0);
_salto = __c.False;
_creciendo = __c.False;
_escala = (float) (0);
_interpolador = Interpolation.linear;
_angulo = 0f;
return "";
}
/**
 * For `_tipo` "cobete" the body gets the "cobete" shape; any other value gets "pow". Only "bomba",
 * "bola" and "cobete" get fixture tags.
 */
public String  _crea(lgWorld _laworld,float _x,float _y,lgSprite _spr,String _tipo_,lgTextureRegion _imgstel) throws Exception{
BodyEditorLoader _shape = null;
float _a = 0f;
BodyDef _md = null;
FixtureDef _fm = null;
lgArray _ss = null;
Fixture _f = null;
int _i = 0;
_sprite.InitializeWithSprite(_spr);
_shape = new BodyEditorLoader();
_shape.InitializeWithFile("physics.json");
_world = _laworld;
_tipo = _tipo_;
_a = 0f;
// Scales pixels to world units. With `_escalapx` at 128, a 256 px wide sprite becomes 2 units
// wide. With 0 the width becomes infinite.
_a = (float) (_sprite.getWidth()/(double)_escalapx);
_md = new BodyDef();
_md.position.set(_x,_y);
// With zero gravity, no sleep and fixed rotation, the body moves only when something else moves it
// and never turns. Bullet mode adds continuous collision checks.
_md.gravityScale = (float) (0);
_md.type = lgWorld.BODYTYPE_Dynamic;
_md.allowSleep = __c.False;
_md.fixedRotation = __c.True;
_md.bullet = __c.True;
_fm = new FixtureDef();
_fm.density = (float) (6);
_fm.friction = (float) (1);
_fm.restitution = (float) (1);
_character = _world.CreateBody(_md);
if ((_tipo.equals("cobete")==false)) { 
_shape.AttachFixture(_character,"pow",_fm,_a);};
if ((_tipo.equals("cobete"))) { 
_shape.AttachFixture(_character,"cobete",_fm,_a);};
// Keeps the aspect ratio: a 256 by 128 sprite at width 2 becomes 2 by 1.
_sprite.SetSize(_a,(float) ((_sprite.getHeight()*_a)/(double)_sprite.getWidth()));
// The origin always comes from the "pow" shape, whatever `_tipo` is.
_origin = _shape.getOrigin("pow",_a);
_sprite.SetOrigin(_origin.x,_origin.y);
_imgestela = _imgstel;
// the trail image holds numpuntos frames side by side
_frames = _imgestela.Split((int) (_imgestela.getRegionWidth()/(double)_numpuntos),_imgestela.getRegionHeight());
{
final int step55 = 1;
final int limit55 = (int) (_numpuntos-1);
_i = (int) (0) ;
// Each of the 28 `_framesestela` slots takes column `_i` of the single row returned by Split. With
// a 560 px wide image, each slice is 20 px.
for (;_i <= limit55 ;_i = _i + step55 ) {
_framesestela[_i].InitializeWithRegion(_frames[(int) (0)][_i]);
 }
};
// `_anchoestela` is one slice's width in world units; `_draw` never reads it, since it stretches
// each slice to the segment length.
_anchoestela = (float) ((_imgestela.getRegionWidth()*main._unit_scale)/(double)_numpuntos);
_altoestela = (float) (_imgestela.getRegionHeight()*main._unit_scale);
_dibujaestela = __c.False;
_puntos.Initialize();
_angulo = (float) (0);
_salto = __c.False;
_f = null;
_ss = new lgArray();
_ss.setObject(_character.getFixtureList());
// tag every fixture with the power-up kind for collision handling
switch (BA.switchObjectToInt(_tipo,"bomba","bola","cobete")) {
case 0: {
{
final int step63 = 1;
final int limit63 = (int) (_ss.Size()-1);
_i = (int) (0) ;
for (;_i <= limit63 ;_i = _i + step63 ) {
_character.getFixtureList().get(_i).setUserData((Object)(11));
 }
};
 break; }
case 1: {
{
final int step67 = 1;
final int limit67 = (int) (_ss.Size()-1);
_i = (int) (0) ;
for (;_i <= limit67 ;_i = _i + step67 ) {
_character.getFixtureList().get(_i).setUserData((Object)(12));
 }
};
 break; }
case 2: {
{
final int step71 = 1;
final int limit71 = (int) (_ss.Size()-1);
_i = (int) (0) ;
for (;_i <= limit71 ;_i = _i + step71 ) {
_character.getFixtureList().get(_i).setUserData((Object)(13));
 }
};
 break; }
}
;
// The body's user data points back to this instance.
_character.setUserData((Object)(this));
return "";
}
public String  _draw(float _delta,lgSpriteBatch _spritebatch,boolean _pausa) throws Exception{
Vector2 _v = null;
Vector2 _nuevo = null;
Vector2 _punto = null;
anywheresoftware.b4a.BA.IterableList group15;
int index15;
int groupLen15;
int _i = 0;
float _mdistancia = 0f;
float _mangulo = 0f;
float _yanterior = 0f;
float _xanterior = 0f;
// After `_elimina` the body is destroyed, so this early return keeps `_draw` from reading its
// position.
if (_eliminado) { 
if (true) return "";};
if (_dibujaestela) { 
_v = new Vector2();
_v.set((float) (_character.getPosition().x),(float) (_character.getPosition().y));
// One point is recorded per drawn frame. The first point only seeds the list; a segment needs two
// points.
_puntos.Add(_v);
if (_puntos.getSize()!=1) { 
// Removing the oldest point keeps at most 28 points, so segment indexes stay within
// `_framesestela`.
if (_puntos.getSize()>_numpuntos) { 
_puntos.RemoveAt((int) (0));};
_yanterior = 0f;
_xanterior = 0f;
_i = 0;
group15 = _puntos;
index15 = 0;
groupLen15 = group15.getSize();
while (index15 < groupLen15) {
_punto = (Vector2)(group15.Get(index15));
index15++;
_nuevo = new Vector2();
if (_i!=0) { 
// segment from the previous point (_xanterior,_yanterior) to this one
_nuevo.x = _punto.x-_xanterior;
_nuevo.y = _punto.y-_yanterior;
_mdistancia = _nuevo.len();
_mangulo = _nuevo.angle();
_spritebatch.SetColorRGBA((float) (1),(float) (1),(float) (1),(float) (1));
// Each slice is pinned at its left middle to the previous point, stretched to the segment length
// and rotated by the segment angle in degrees. Segment `_i` uses frame `_i`, so frames 1 to 27 are
// used.
_spritebatch.DrawRegion3(_framesestela[_i],_xanterior,(float) (_yanterior-_altoestela/2.0),(float) (0),(float) (_altoestela/2.0),_mdistancia,(float) (_altoestela*1),(float) (1),(float) (1),_mangulo);
 };
_i++;
_xanterior = _punto.x;
_yanterior = _punto.y;
 }
;
 };
_spritebatch.SetColorRGBA((float) (1),(float) (1),(float) (1),(float) (1));
 };
if (_pausa==__c.False) { 
// While paused, `_tcentro` stops and every time-based animation below freezes.
_tcentro = (float) (_tcentro+_delta);};
if (_creciendo && _encentro) { 
// The scale follows elasticOut over the first half second: `_tcentro` 0.25 gives input 0.5, and
// 0.5 gives input 1.
_escala = (float) (_interpolador.apply((float) (_tcentro*2f)));
_sprite.SetScale(_escala,_escala);
if (_tcentro>0.5) { 
_sprite.SetScale(_escala,_escala);
_creciendo = __c.False;
_encentro = __c.True;
 };
 };
// `_tcentro` is not reset when the grow-in ends, so each wobble starts from the time already
// passed.
if (_encentro) { 
switch (BA.switchObjectToInt(_tipo,"bomba","bola","cobete")) {
case 0: {
// Moves on a circle of radius 0.3 at 8 rad/s. A positive `_yoff` is mirrored, so the sprite stays
// at or below the body.
_xoff = (float) (MathUtils.sin((float) (_tcentro*8))*0.3);
_yoff = (float) (MathUtils.cos((float) (_tcentro*8))*0.3);
if (_yoff>0) { 
_yoff = (float) (_yoff*-1);};
 break; }
case 1: {
// Each 1 s cycle gives one hop: the hop rises while the sine is positive. Once the sine turns
// negative, near `_tcentro` 0.196, `_salto` latches and holds `_yoff` at 0 until the reset.
if (_tcentro>1) { 
_tcentro = (float) (0);
_salto = __c.False;};
_yoff = (float) (MathUtils.sin((float) (_tcentro*16))*0.2);
if (_yoff<0) { 
_salto = __c.True;};
if (_salto) { 
_yoff = (float) (0);};
 break; }
case 2: {
if (_tcentro>0.8) { 
_tcentro = (float) (0);};
// Shakes sideways with a fading amplitude: at `_tcentro` 0.25 the factor is 0.5, at 0.5 it is 0.
// After 0.5 the sign flips and the amplitude grows until the reset at 0.8.
_xoff = (float) (MathUtils.sin((float) (_tcentro*20))*0.2*(1-_tcentro*2));
 break; }
}
;
 }else {
_xoff = (float) (0);
_yoff = (float) (0);
 };
// Subtracting the origin places the sprite's origin on the body position, plus the wobble offset.
_sprite.setX((float) (_character.getPosition().x-_sprite.getOriginX()+_xoff));
_sprite.setY((float) (_character.getPosition().y-_sprite.getOriginY()+_yoff));
// Rotation is applied only to "cobete" while `_encentro` is true.
if (_encentro && (_tipo.equals("cobete"))) { 
_sprite.setRotation(_angulo);};
_sprite.Draw(_spritebatch);
return "";
}
public String  _elimina() throws Exception{
__c.LogImpl("41572865","eliminada: "+BA.ObjectToString(_eliminado),0);
// The guard makes repeat calls harmless, so the body is never destroyed twice.
if (_eliminado) { 
if (true) return "";};
_eliminado = __c.True;
_world.DestroyBody(_character);
_puntos.Clear();
return "";
}
public String  _initialize(BA ba) throws Exception{
innerInitialize(ba);
_escalapx = (int) (128);
_eliminado = __c.False;
_encentro = __c.True;
_creciendo = __c.True;
_interpolador = Interpolation.elasticOut;
return "";
}
/**
 * Every sub name gets SubNotFound after the sender is stored.
 */
@Override
public Object callSub(String _sub, Object _sender, Object[] _args) throws Exception {
BA.senderHolder.set(_sender);
return BA.SubDelegator.SubNotFound;
}
}

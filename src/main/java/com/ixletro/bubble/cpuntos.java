/*
 * Animates one sprite that pops up briefly. `_initialize` sizes it from its pixel height, and
 * `_update` advances time and changes its size, scale and position by `_tipopuntos`. Types 0 to 2
 * grow in height and then shrink or move. Type 3 and above scale in with an elastic curve and may
 * drift. `_draw` stops drawing once `_finiquitado` is set, and type 2 also raises `_explota` when
 * it finishes.
 */
package com.ixletro.bubble;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.libgdx.graphics.lgSprite;
import anywheresoftware.b4a.libgdx.graphics.lgSpriteBatch;

import com.badlogic.gdx.math.Interpolation;

public class cpuntos extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.ixletro.bubble.cpuntos");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba))
            this.getClass().getMethod("_class_globals", com.ixletro.bubble.cpuntos.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

    public Common __c = null;
    public float _t = 0f;
    public lgSprite _sprite = null;
    public float _x0 = 0f;
    public float _y0 = 0f;
    public float _posx = 0f;
    public float _posy = 0f;
    public float _sizex = 0f;
    public float _sizey = 0f;
    public float _anchooriginal = 0f;
    public float _altooriginal = 0f;
    public float _velagrandado = 0f;
    public boolean _finiquitado = false;
    public int _tipopuntos = 0;
    public int _escalapx = 0;
    public boolean _explota = false;
    public Interpolation _interpolador = null;
    public float _escala = 0f;
    public main _main = null;
    public cidiomas _cidiomas = null;
public String  _class_globals() throws Exception{
_t = 0f;
_sprite = new lgSprite();
_x0 = 0f;
_y0 = 0f;
_posx = 0f;
_posy = 0f;
_sizex = 0f;
_sizey = 0f;
_anchooriginal = 0f;
_altooriginal = 0f;
_velagrandado = 0f;
_finiquitado = __c.False;
_tipopuntos = (int) (0);
_escalapx = (int) (0);
_explota = __c.False;
_interpolador = Interpolation.linear;
_escala = 0f;
return "";
}
public String  _draw(lgSpriteBatch _spritebatch) throws Exception{
if (_finiquitado==__c.False) { 
_sprite.Draw(_spritebatch);};
return "";
}
/**
 * Types other than 2 grow at 2 units per second; type 2 grows at 4.
 */
public String  _initialize(BA ba,float _x,float _y,lgSprite _spr,int _tipo) throws Exception{
innerInitialize(ba);
float _a = 0f;
_escalapx = (int) (128);
_sprite.InitializeWithSprite(_spr);
_a = 0f;
// Height becomes pixels/128 units, and width follows the aspect ratio. A 256 by 64 sprite becomes
// 2 by 0.5. The x origin is half the height value, not half the width.
_a = (float) (_sprite.getHeight()/(double)_escalapx);
_sprite.SetSize((float) ((_sprite.getWidth()*_a)/(double)_sprite.getHeight()),_a);
_sprite.SetOrigin((float) (_a/2.0),(float) (0));
_t = (float) (0);
_anchooriginal = (float) ((_sprite.getWidth()*_a)/(double)_sprite.getHeight());
_altooriginal = _a;
_sizex = (float) (0);
_sizey = (float) (0);
_x0 = _x;
_y0 = _y;
_sprite.setX(_x);
_sprite.setY(_y0);
_velagrandado = (float) (2);
if (_tipo==2) { 
_velagrandado = (float) (4);};
_finiquitado = __c.False;
_tipopuntos = _tipo;
_explota = __c.False;
_interpolador = Interpolation.elasticOut;
return "";
}
public String  _update(float _delta) throws Exception{
float _a = 0f;
float _vel = 0f;
_t = (float) (_t+_delta);
_a = 0f;
if (_tipopuntos<3) { 
// `_sizex` takes the ratio of the sprite's current size, which keeps the aspect ratio from the
// previous frame.
_sizey = (float) (_sizey+_delta*_velagrandado);
_sizex = (float) ((_sprite.getWidth()*_sizey)/(double)_sprite.getHeight());
switch (_tipopuntos) {
case 0: {
// With `_altooriginal` at 0.5 and speed 2, growth stops after about 0.25 s. After 0.8 s the sprite
// shrinks at 5 units per second until its height is below zero.
if (_sizey>_altooriginal) { 
_velagrandado = (float) (0);};
if (_t>0.8) { 
_velagrandado = (float) (-5);};
 break; }
case 1: {
if (_sizey>_altooriginal) { 
_velagrandado = (float) (0);};
if (_t>0.8) { 
_velagrandado = (float) (-5);};
 break; }
case 2: {
if (_sizey>_altooriginal) { 
_velagrandado = (float) (0);};
 break; }
}
;
// A negative height ends drawing. This is how types 0 and 1 finish.
if (_sizey<0) { 
_finiquitado = __c.True;};
_sprite.SetSize(_sizex,_sizey);
switch (_tipopuntos) {
case 0: {
// The sprite is centred on (`_x0`, `_y0`) and rises 0.45 units per second for type 0 and 1.8 for
// type 1.
_sprite.SetPosition((float) (_x0-_sizex/2.0),(float) (_y0-_sizey/2.0+_t*0.45));
 break; }
case 1: {
_sprite.SetPosition((float) (_x0-_sizex/2.0),(float) (_y0-_sizey/2.0+_t*1.8));
 break; }
case 2: {
if (_t<0.7) { 
_posx = (float) (_x0-_sizex/2.0);
_posy = (float) (_y0-_sizey/2.0+_t*0.2);
_sprite.SetPosition(_posx,_posy);
 }else {
// ease towards the point (4,1)
_posx = _posx+(4-_posx)*0.15f;
_posy = _posy+(1-_posy)*0.15f;
_sprite.SetPosition(_posx,_posy);
_velagrandado = (float) (-1);
if (_posy<1.5 && _finiquitado==__c.False) { 
_finiquitado = __c.True;
_explota = __c.True;};
 };
 break; }
}
;
 }else {
// The first 0.3 s keep the sprite at scale 0. Nothing in this branch sets `_finiquitado`.
_a = (float) (_t-0.3);
if (_a<0) { 
_sprite.SetScale((float) (0),(float) (0));
 }else if(_a<1/3.0) { 
// Scales in to 1.3 times the elasticOut value. At `_a` 1/3 the input is about 0.67, and the scale
// then switches to a fixed 1.3.
_escala = (float) (_interpolador.apply((float) (2*_a)));
_sprite.SetScale((float) (_escala*1.3),(float) (_escala*1.3));
 }else {
_sprite.SetScale((float) (1.3),(float) (1.3));
 };
// vertical drift speed once the scale-in has finished
_vel = (float) (0);
// Drift starts only after `_t` passes 1.3 s. At `_t` 1.8, `_a` is 1.5, so type 4 rises 20 units
// and type 3 falls 20.
if (_a>1) { 
_vel = (float) (40);};
switch (_tipopuntos) {
case 4: {
 break; }
case 3: {
_vel = (float) (-_vel);
 break; }
// Any type other than 3 or 4 stays still.
default: {
_vel = (float) (0);
 break; }
}
;
_sprite.setX((float) (_x0-_sprite.getOriginX()+0*(_a-1)));
_sprite.setY((float) (_y0-_sprite.getHeight()/2.0+(_a-1)*_vel));
 };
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

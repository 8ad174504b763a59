/*
 * Animates one falling snowflake sprite. _initialize stores the image, start point and end height,
 * and randomizes the flake's size, fall speed and grey shade. Each _draw call, given the frame
 * time, advances the flake's own clock, moves it, picks an opacity and draws it. Once the flake
 * has faded out below _yfin, _draw sets _eliminada to stop further work and _flageliminar to mark
 * it for removal.
 */
package com.ixletro.bubble;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.libgdx.graphics.lgSpriteBatch;
import anywheresoftware.b4a.libgdx.graphics.lgTextureRegion;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;

import java.lang.reflect.Method;
import java.util.HashMap;

public class ccoponieve extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by all instances: the first instance to initialize fills it from the class's methods,
     * and later instances reuse it.
     */
    private static HashMap<String, Method> htSubs;
    
public Common __c = null;
public float _scale = 0f;
public float _velocidad = 0f;
public lgTextureRegion _imgcopo = null;
public float _x0 = 0f;
public float _y0 = 0f;
public float _yfin = 0f;
public float _tiempototal = 0f;
public Vector2 _pos = null;
public boolean _eliminada = false;
public boolean _flageliminar = false;
public float _tiempodesapareciendo = 0f;
public float _color = 0f;
public MathUtils _math = null;
public com.ixletro.bubble.main _main = null;
public com.ixletro.bubble.cidiomas _cidiomas = null;
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
/**
 * Builds the BA once per instance, then resets every field through _class_globals. _initialize
 * runs this before it assigns anything, because the reset replaces _pos and would otherwise
 * overwrite those values.
 */
private void  innerInitialize(BA _ba) throws Exception {
    if (ba == null) {
        ba = new BA(_ba, this, htSubs, "com.ixletro.bubble.ccoponieve");
        if (htSubs == null) {
            ba.loadHtSubs(this.getClass());
            htSubs = ba.htSubs;
        }
        
    }
    if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", com.ixletro.bubble.ccoponieve.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
}

 public String  _class_globals() throws Exception{
_scale = 0f;
_velocidad = 0f;
_imgcopo = new lgTextureRegion();
_x0 = 0f;
_y0 = 0f;
_yfin = 0f;
_tiempototal = 0f;
_pos = new Vector2();
_eliminada = Common.False;
_flageliminar = Common.False;
_tiempodesapareciendo = (float) (0);
_color = 0f;
_math = null;
return "";
}
public String  _draw(float _dt,lgSpriteBatch _batch,float _auxy) throws Exception{
float _alpha = 0f;
if (_eliminada) { 
return "";}
_tiempototal = (float) (_tiempototal+_dt);
// the flake sways sideways while it falls
_pos.x = _x0+MathUtils.sin((float) (_tiempototal*3))*15;
_pos.y = (float) (_pos.y-_velocidad*_dt);
_alpha = (float) (1);
// fade in during the first second, fade out once below yfin
if (_tiempototal<1) { 
_alpha = _tiempototal;
 }else {
// Fading out starts only after the first second, even if the flake is already below _yfin. With
// 0.25 s spent below it, alpha is 0.75.
if (_pos.y<_yfin) { 
_tiempodesapareciendo = (float) (_tiempodesapareciendo+_dt);
_alpha = (float) (1-_tiempodesapareciendo);
if (_alpha<=0) { 
_alpha = (float) (0);};
 };
 };
_batch.SetColorRGBA(_color,_color,_color,_alpha);
// _auxy shifts only where the flake is drawn and leaves _pos unchanged.
_batch.DrawRegion2(_imgcopo,_pos.x,(float) (_pos.y+_auxy),_imgcopo.getRegionWidth()*_scale,_imgcopo.getRegionHeight()*_scale);
// Restores white so that later draws on this batch are not tinted.
_batch.SetColorRGBA((float) (1),(float) (1),(float) (1),(float) (1));
// fully faded out: mark for removal
if (_tiempodesapareciendo>1) { 
_eliminada = Common.True;
_flageliminar = Common.True;
 };
return "";
}
public String  _initialize(BA _ba,float _posx,float _posy,float _posfinal,lgTextureRegion _imagen) throws Exception{
innerInitialize(_ba);
_imgcopo = _imagen;
_x0 = _posx;
_y0 = _posy;
_pos.y = _y0;
_yfin = _posfinal;
// random scale between 0.5 and 1.0, speed and grey tint between 0.85 and 1.0
_scale = (float) ((50+Common.Rnd((int) (0),(int) (50))-0)/(double)100);
_velocidad = (float) (Common.Rnd((int) (115),(int) (275)));
_color = (float) (Common.Rnd((int) (85),(int) (100))/(double)100);
return "";
}
}

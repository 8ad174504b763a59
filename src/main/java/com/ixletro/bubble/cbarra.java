/*
 * Draws a horizontal progress bar with three star markers at 15%, 60% and 100% of its span, and
 * records when the fill first crosses each one. _initialize must run first: it calls
 * innerInitialize, which resets every field through _class_globals, and then stores the textures
 * and the pixel span. On each frame, _draw compares the previous integer fill with the new
 * percentage to detect a crossing. It publishes that crossing through the public flags and the
 * star position, then eases the drawn width and paints the bar and markers. _numestrellas reports
 * the star count for the last drawn fill, and _reset re-arms only the 100% event.
 */
package com.ixletro.bubble;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class cbarra extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Builds the BA wrapper once per instance and fills the static method table once per class, so
     * later instances reuse it; every call then reruns _class_globals, which overwrites any field
     * set before this point.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.ixletro.bubble.cbarra");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", com.ixletro.bubble.cbarra.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.libgdx.graphics.lgTextureRegion _img1 = null;
public anywheresoftware.b4a.libgdx.graphics.lgTextureRegion _img2 = null;
public anywheresoftware.b4a.libgdx.graphics.lgTextureRegion _img3 = null;
/**
 * Pixel width of the stretchable middle section at 100% fill; positions are x + _anchurapx *
 * percent / 100, so 400 px puts the 15% star 60 px in.
 */
public int _anchurapx = 0;
/**
 * Middle width currently drawn, in pixels; it chases the width the fill calls for.
 */
public float _anchobarra = 0f;
public anywheresoftware.b4a.libgdx.graphics.lgTextureRegion _imgestrellabarraon = null;
public anywheresoftware.b4a.libgdx.graphics.lgTextureRegion _imgestrellabarraoff = null;
/**
 * Integer fill from the previous _draw call, truncated and capped at 100; the crossing tests read
 * it before it is updated, so each star event fires once per upward crossing.
 */
public int _porcentajellenado = 0;
public float _porcentaje1 = 0f;
public float _porcentaje2 = 0f;
/**
 * Nothing in this class sets this back to false once a crossing has set it.
 */
public boolean _hayestrella = false;
public int _numestrella = 0;
public com.badlogic.gdx.math.Vector2 _coordenadasestrella = null;
/**
 * Latches the 100% event so it cannot fire twice while the fill stays at 100; after _initialize,
 * only _reset clears it.
 */
public boolean _lleno = false;
public boolean _hayparticulas = false;
public com.ixletro.bubble.main _main = null;
public com.ixletro.bubble.cidiomas _cidiomas = null;
public String _class_globals() throws Exception{
_img1 = new anywheresoftware.b4a.libgdx.graphics.lgTextureRegion();
_img2 = new anywheresoftware.b4a.libgdx.graphics.lgTextureRegion();
_img3 = new anywheresoftware.b4a.libgdx.graphics.lgTextureRegion();
_anchurapx = 0;
_anchobarra = 0f;
_imgestrellabarraon = new anywheresoftware.b4a.libgdx.graphics.lgTextureRegion();
_imgestrellabarraoff = new anywheresoftware.b4a.libgdx.graphics.lgTextureRegion();
_porcentajellenado = 0;
_porcentaje1 = 0f;
_porcentaje2 = 0f;
_hayestrella = false;
_numestrella = 0;
_coordenadasestrella = new com.badlogic.gdx.math.Vector2();
_lleno = false;
_hayparticulas = false;
return "";
}
/**
 * _porcentaje is on a 0 to 100 scale; values above 100 are clamped for the bar, but the raw value
 * still picks the marker images.
 */
public String  _draw(anywheresoftware.b4a.libgdx.graphics.lgSpriteBatch _batch,float _delta,int _x,int _y,float _porcentaje) throws Exception{
 // first star reached
if (_porcentajellenado<_porcentaje1 && _porcentaje>=_porcentaje1) { 
_hayparticulas = anywheresoftware.b4a.keywords.Common.True;
_hayestrella = anywheresoftware.b4a.keywords.Common.True;
_numestrella = (int) (1);
// Example: with x = 100 and _anchurapx = 400 this gives 100 + 60 = 160, and y is centered on the
// middle texture's height.
_coordenadasestrella.x = (float) (_x+(_anchurapx*_porcentaje1)/(double)100);
_coordenadasestrella.y = (float) (_y+_img2.getRegionHeight()/(double)2);
 };
 // second star reached
if (_porcentajellenado<_porcentaje2 && _porcentaje>=_porcentaje2) { 
_hayparticulas = anywheresoftware.b4a.keywords.Common.True;
_hayestrella = anywheresoftware.b4a.keywords.Common.True;
_numestrella = (int) (2);
_coordenadasestrella.x = (float) (_x+(_anchurapx*_porcentaje2)/(double)100);
_coordenadasestrella.y = (float) (_y+_img2.getRegionHeight()/(double)2);
 };
 // bar filled completely: third star
if (_porcentajellenado<100 && _porcentaje>=100 && _lleno==anywheresoftware.b4a.keywords.Common.False) { 
_hayparticulas = anywheresoftware.b4a.keywords.Common.True;
_lleno = anywheresoftware.b4a.keywords.Common.True;
_hayestrella = anywheresoftware.b4a.keywords.Common.True;
_numestrella = (int) (3);
// The third star sits at the full span, x + _anchurapx.
_coordenadasestrella.x = (float) (_x+_anchurapx);
_coordenadasestrella.y = (float) (_y+_img2.getRegionHeight()/(double)2);
 };
// Truncation toward zero turns 59.9 into 59, so a later 60.2 still counts as crossing 60.
_porcentajellenado = (int) (_porcentaje);
if (_porcentajellenado>100) { 
_porcentajellenado = (int) (100);};
 // ease the drawn bar width towards the fill level
float _anchorelleno = (float) (_anchurapx*_porcentajellenado);
// Closes 40% of the remaining gap per call regardless of _delta: for a target of 200 starting from
// 0, the width goes 80, 128, 156.8.
_anchobarra = _anchobarra+(float) (((float) (_anchorelleno/(double)100)-_anchobarra)*0.4);
// At zero fill nothing of the bar is drawn, even while _anchobarra is still shrinking toward 0.
if (_porcentajellenado!=0) { 
_batch.DrawRegion(_img1,(float) (_x),(float) (_y));
// The left cap goes at x, the middle is stretched to _anchobarra, and the right cap is placed just
// after the stretched middle.
_batch.DrawRegion2(_img2,(float) (_x+_img1.getRegionWidth()),(float) (_y),(float) (_anchobarra),(float) (_img2.getRegionHeight()));
_batch.DrawRegion(_img3,(float) (_x+_img1.getRegionWidth()+_anchobarra),(float) (_y));
 };
// Each marker is centered on x + left-cap width + its percent of the span and vertically on the
// middle texture; it switches to the on image once the raw percentage reaches its threshold.
if (_porcentaje<_porcentaje1) { 
_batch.DrawRegion(_imgestrellabarraoff,(float) (_x+_porcentaje1/(double)100*_anchurapx+_img1.getRegionWidth()-_imgestrellabarraoff.getRegionWidth()/(double)2),(float) (_y+_img2.getRegionHeight()/(double)2-_imgestrellabarraoff.getRegionHeight()/(double)2));
 }else {
_batch.DrawRegion(_imgestrellabarraon,(float) (_x+_porcentaje1/(double)100*_anchurapx+_img1.getRegionWidth()-_imgestrellabarraon.getRegionWidth()/(double)2),(float) (_y+_img2.getRegionHeight()/(double)2-_imgestrellabarraon.getRegionHeight()/(double)2));
 };
if (_porcentaje<_porcentaje2) { 
_batch.DrawRegion(_imgestrellabarraoff,(float) (_x+_porcentaje2/(double)100*_anchurapx+_img1.getRegionWidth()-_imgestrellabarraoff.getRegionWidth()/(double)2),(float) (_y+_img2.getRegionHeight()/(double)2-_imgestrellabarraoff.getRegionHeight()/(double)2));
 }else {
_batch.DrawRegion(_imgestrellabarraon,(float) (_x+_porcentaje2/(double)100*_anchurapx+_img1.getRegionWidth()-_imgestrellabarraon.getRegionWidth()/(double)2),(float) (_y+_img2.getRegionHeight()/(double)2-_imgestrellabarraon.getRegionHeight()/(double)2));
 };
if (_porcentaje<100) { 
_batch.DrawRegion(_imgestrellabarraoff,(float) (_x+(1*_anchurapx)+_img1.getRegionWidth()-_imgestrellabarraoff.getRegionWidth()/(double)2),(float) (_y+_img2.getRegionHeight()/(double)2-_imgestrellabarraoff.getRegionHeight()/(double)2));
 }else {
_batch.DrawRegion(_imgestrellabarraon,(float) (_x+(1*_anchurapx)+_img1.getRegionWidth()-_imgestrellabarraon.getRegionWidth()/(double)2),(float) (_y+_img2.getRegionHeight()/(double)2-_imgestrellabarraon.getRegionHeight()/(double)2));
 };
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,int _anchoporcentajes,anywheresoftware.b4a.libgdx.graphics.lgTextureRegion _t1,anywheresoftware.b4a.libgdx.graphics.lgTextureRegion _t2,anywheresoftware.b4a.libgdx.graphics.lgTextureRegion _t3,anywheresoftware.b4a.libgdx.graphics.lgTextureRegion _estrellaoff,anywheresoftware.b4a.libgdx.graphics.lgTextureRegion _estrellaon) throws Exception{
innerInitialize(_ba);
_anchurapx = _anchoporcentajes;
_img1 = _t1;
_img2 = _t2;
_img3 = _t3;
_imgestrellabarraoff = _estrellaoff;
_imgestrellabarraon = _estrellaon;
_porcentaje1 = (float) (15);
_porcentaje2 = (float) (60);
_lleno = anywheresoftware.b4a.keywords.Common.False;
_hayparticulas = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Reads the fill stored by the last _draw call; a fill of 60 to 99 gives 2 and exactly 100 gives
 * 3.
 */
public int  _numestrellas() throws Exception{
// A fill below 15 still returns 1.
if (_porcentajellenado<_porcentaje2) { 
return (int) (1);};
if (_porcentajellenado <100) { 
return (int) (2);};
if (_porcentajellenado==100) { 
return (int) (3);};
return (int) (0);
}
/**
 * Clears only the 100% latch; the fill, eased width and star flags stay as they are, and the 100%
 * event also needs the stored fill to drop below 100 before it can fire again.
 */
public String  _reset() throws Exception{
_lleno = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Records the sender and reports every sub name as not found here.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}

/*
 * Empty helper class: _initialize only binds the instance to the BA runtime and runs
 * _class_globals, which sets nothing, and callSub answers every name as not found.
 */
package com.ixletro.bubble;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Screen-rumble helper. The game only initializes it; it holds no state of its own.
 */
public class crumble extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * The method table is loaded once per class by the first instance.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.ixletro.bubble.crumble");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba))
            this.getClass().getMethod("_class_globals", com.ixletro.bubble.crumble.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public String  _class_globals() throws Exception{
return "";
}
public String  _initialize(BA ba) throws Exception{
innerInitialize(ba);
return "";
}
@Override
public Object callSub(String _sub, Object _sender, Object[] _args) throws Exception {
// No sub is reachable by name, so callers always get SubNotFound.
BA.senderHolder.set(_sender);
return BA.SubDelegator.SubNotFound;
}
}

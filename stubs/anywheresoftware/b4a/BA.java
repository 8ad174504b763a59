// Stand-in for the B4A runtime's BA: written from this project's callers.
package anywheresoftware.b4a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Locale;

/** A module's link to Android: its context and activity, and its subs found by lower-case name. */
public class BA {
    /** Runs posted work on the main looper. */
    public static final Handler handler = new Handler(Looper.getMainLooper());
    /** The sender of the event being raised (what B4A's Sender returns). */
    public static ThreadLocal<Object> senderHolder = new ThreadLocal<>();
    /** Set by the module constructor; File reads the app's directories through it. */
    public static Context applicationContext;

    public HashMap<String, Method> htSubs;
    public Activity activity;
    /** The instance whose subs receive events; null for a code module's static subs. */
    public final Object eventsTarget;
    public final String className;

    /** For a class instance: the activity comes from the parent. */
    public BA(BA parent, Object eventsTarget, HashMap<String, Method> htSubs, String className) {
        if (parent != null)
            this.activity = parent.activity;
        this.eventsTarget = eventsTarget;
        this.htSubs = htSubs;
        this.className = className;
    }

    /** For a module such as main whose subs are static methods of className. */
    public BA(Context context, Activity activity, BA processBA, String className) {
        this.activity = activity;
        this.eventsTarget = null;
        this.className = className;
        if (context != null)
            applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        try {
            loadHtSubs(Class.forName(className));
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    /** Every public method whose name starts with "_", keyed by its lower-case name. */
    public void loadHtSubs(Class<?> c) {
        htSubs = new HashMap<>();
        for (Method m : c.getMethods()) {
            if (m.getName().startsWith("_"))
                htSubs.put(m.getName().toLowerCase(Locale.ROOT), m);
        }
    }

    public boolean subExists(String sub) {
        return htSubs != null && htSubs.containsKey("_" + sub.toLowerCase(Locale.ROOT));
    }

    public Object raiseEvent(Object sender, String event, Object... params) {
        return raiseEvent2(sender, false, event, false, params);
    }

    /** Calls _event with the params; a missing sub is ignored (null). Exceptions from the sub surface. */
    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissing,
            Object... params) {
        // allowDuringPause and throwErrorIfMissing are ignored in this stub, so a missing sub
        // always gives null and events still run while paused; B4A skips events for a paused
        // activity unless allowed and throws for a missing sub when asked to.
        Method m = htSubs == null ? null : htSubs.get("_" + event.toLowerCase(Locale.ROOT));
        if (m == null)
            return null;
        senderHolder.set(sender);
        Object target = Modifier.isStatic(m.getModifiers()) ? null : eventsTarget;
        try {
            return m.invoke(target, convertArgs(m, params == null ? new Object[0] : params));
        } catch (InvocationTargetException e) {
            Throwable c = e.getCause();
            if (c instanceof RuntimeException)
                throw (RuntimeException) c;
            if (c instanceof Error)
                throw (Error) c;
            throw new RuntimeException("Error in sub " + m.getName() + " of " + className, c);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    /** Boxed numbers are turned into the primitive type the sub declares (e.g. a Float for an int). */
    private static Object[] convertArgs(Method m, Object[] params) {
        Class<?>[] types = m.getParameterTypes();
        if (types.length != params.length)
            throw new IllegalArgumentException("Sub " + m.getName() + " takes " + types.length
                    + " arguments, event gave " + params.length);
        Object[] out = params.clone();
        for (int i = 0; i < types.length; i++) {
            if (!(out[i] instanceof Number) || !types[i].isPrimitive())
                continue;
            Number n = (Number) out[i];
            Class<?> t = types[i];
            if (t == int.class) out[i] = n.intValue();
            else if (t == float.class) out[i] = n.floatValue();
            else if (t == double.class) out[i] = n.doubleValue();
            else if (t == long.class) out[i] = n.longValue();
            else if (t == short.class) out[i] = n.shortValue();
            else if (t == byte.class) out[i] = n.byteValue();
        }
        return out;
    }

    /** Raises the event later on the main looper. */
    public void raiseEventFromDifferentThread(final Object sender, Object container, int taskId, final String event,
            final boolean throwErrorIfMissing, final Object[] params) {
        handler.post(() -> raiseEvent2(sender, true, event, throwErrorIfMissing, params));
    }

    public boolean runHook(String hook, Object target, Object[] args) {
        return false;
    }

    /**
     * Empty in this stub, so no paused state is kept; B4A records it and checks it when raising
     * events.
     */
    public void setActivityPaused(boolean paused) {
    }

    /**
     * Empty in this stub; B4A hands results to the callbacks waiting for them.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /** Kept for LastException; printed so caught errors are seen. */
    public void setLastException(Exception e) {
        // Only printed, so LastException has nothing to return; B4A stores the exception for it.
        System.out.println("LastException: " + e);
    }

    public static boolean isShellModeRuntimeCheck(BA ba) {
        return false;
    }

    public static void LogInfo(String msg) {
        // Prints to standard out; B4A writes the message to the device log.
        System.out.println(msg);
    }

    /** Index of the first value equal to test (numbers by value, others by equals), else -1. */
    public static int switchObjectToInt(Object test, Object... values) {
        for (int i = 0; i < values.length; i++) {
            Object v = values[i];
            if (test instanceof Number && v instanceof Number) {
                if (((Number) test).doubleValue() == ((Number) v).doubleValue())
                    return i;
            } else if (test == null ? v == null : test.equals(v)) {
                return i;
            }
        }
        return -1;
    }

    public static double ObjectToNumber(Object o) {
        if (o instanceof Number)
            return ((Number) o).doubleValue();
        if (o instanceof Boolean)
            return ((Boolean) o) ? 1 : 0;
        if (o instanceof Character)
            return (Character) o;
        if (o == null)
            throw new NumberFormatException("null is not a number");
        return Double.parseDouble(o.toString().trim());
    }

    public static String ObjectToString(Object o) {
        if (o instanceof Double || o instanceof Float)
            return NumberToString(((Number) o).doubleValue());
        return String.valueOf(o);
    }

    public static CharSequence ObjectToCharSequence(Object o) {
        return o instanceof CharSequence ? (CharSequence) o : ObjectToString(o);
    }

    public static String NumberToString(int value) {
        return Integer.toString(value);
    }

    public static String NumberToString(long value) {
        return Long.toString(value);
    }

    public static String NumberToString(float value) {
        if (value == Math.rint(value) && Math.abs(value) < 1e15)
            return Long.toString((long) value);
        return Float.toString(value);
    }

    public static String NumberToString(double value) {
        if (value == Math.rint(value) && Math.abs(value) < 1e15)
            return Long.toString((long) value);
        return Double.toString(value);
    }

    /** A list that B4A's For Each can walk. */
    public interface IterableList {
        Object Get(int index);

        int getSize();
    }

    /** Implemented by classes; callSub returns SubNotFound for subs it does not handle. */
    public interface SubDelegator {
        Object SubNotFound = new Object();

        Object callSub(String sub, Object sender, Object[] args) throws Exception;
    }
}

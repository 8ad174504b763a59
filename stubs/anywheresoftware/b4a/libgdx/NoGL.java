// Plain stand-in for the device's renderer (GPU): a no-op com.badlogic.gdx.graphics.GL20 made with java.lang.reflect.Proxy, so the real libGDX classes build and draw without OpenGL.
package anywheresoftware.b4a.libgdx;

import com.badlogic.gdx.graphics.GL20;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;

/** glCreateShader/glCreateProgram/glGen* give rising ids, shaders compile and link with no active uniforms or
 * attributes, String calls give "", everything else 0/false/null. */
final class NoGL implements InvocationHandler {
    private int nextId = 1;

    static GL20 create() {
        return (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class<?>[] {GL20.class}, new NoGL());
    }

    @Override
    public Object invoke(Object proxy, Method m, Object[] a) {
        String n = m.getName();
        if (n.equals("glCreateShader") || n.equals("glCreateProgram") || n.startsWith("glGen") && m.getReturnType() == int.class)
            return nextId++;
        if (n.startsWith("glGen") && a != null && a.length == 2 && a[1] instanceof IntBuffer) {
            IntBuffer ids = (IntBuffer) a[1];
            for (int i = 0; i < (Integer) a[0]; i++) ids.put(ids.position() + i, nextId++);
            return null;
        }
        if (n.equals("glGetShaderiv") || n.equals("glGetProgramiv")) {
            int pname = (Integer) a[1];
            ((IntBuffer) a[2]).put(0, pname == GL20.GL_ACTIVE_UNIFORMS || pname == GL20.GL_ACTIVE_ATTRIBUTES ? 0 : 1);
            return null;
        }
        return plain(proxy, m, a);
    }

    /** The answer of a proxy that does nothing: identity for equals/hashCode, "" for Strings, 0/false/null otherwise. */
    static Object plain(Object proxy, Method m, Object[] a) {
        switch (m.getName()) {
            case "equals": if (a != null && a.length == 1 && m.getReturnType() == boolean.class) return proxy == a[0]; break;
            case "hashCode": if (a == null || a.length == 0) return System.identityHashCode(proxy); break;
            case "toString": if (a == null || a.length == 0) return "Plain" + m.getDeclaringClass().getSimpleName(); break;
        }
        Class<?> t = m.getReturnType();
        // glGetString and other String queries give "" here, where a real context gives driver and
        // version names.
        if (t == String.class) return "";
        if (!t.isPrimitive() || t == void.class) return null;
        if (t == boolean.class) return false;
        if (t == long.class) return 0L;
        if (t == float.class) return 0f;
        if (t == double.class) return 0d;
        if (t == char.class) return (char) 0;
        if (t == byte.class) return (byte) 0;
        if (t == short.class) return (short) 0;
        return 0;
    }
}

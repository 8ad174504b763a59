// Stand-in for the Reflection library (anywheresoftware.b4a.agraham.reflection): written from this project's callers.
package anywheresoftware.b4a.agraham.reflection;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/** Calls Java methods by name. */
public class Reflection {
    /** The object RunMethod works on. */
    public Object Target;

    /**
     * Calls a public static method. types are class names ("java.lang.String", or a primitive such
     * as "int"); args and types may be null for no arguments.
     */
    public Object RunStaticMethod(String className, String method, Object[] args, String[] types) throws Exception {
        Class<?>[] classes = new Class<?>[types == null ? 0 : types.length];
        for (int i = 0; i < classes.length; i++)
            classes[i] = classForName(types[i]);
        Method m = Class.forName(className).getMethod(method, classes);
        return invoke(m, null, args == null ? new Object[0] : args);
    }

    /** Calls a public method without arguments on Target. */
    public Object RunMethod(String method) throws Exception {
        return invoke(Target.getClass().getMethod(method), Target, new Object[0]);
    }

    private static Object invoke(Method m, Object target, Object[] args) throws Exception {
        try {
            return m.invoke(target, args);
        } catch (InvocationTargetException e) {
            Throwable c = e.getCause();
            if (c instanceof Exception)
                throw (Exception) c;
            throw (Error) c;
        }
    }

    private static Class<?> classForName(String name) throws ClassNotFoundException {
        switch (name) {
            case "int": return int.class;
            case "long": return long.class;
            case "float": return float.class;
            case "double": return double.class;
            case "boolean": return boolean.class;
            case "byte": return byte.class;
            case "short": return short.class;
            case "char": return char.class;
            default: return Class.forName(name);
        }
    }
}

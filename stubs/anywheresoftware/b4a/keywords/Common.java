// Stand-in for the B4A runtime's keywords.Common: written from this project's callers.
package anywheresoftware.b4a.keywords;

import java.util.Random;

/** B4A's built-in keywords. All static: generated code reaches them through a null __c field too. */
public class Common {
    public static final boolean True = true;
    public static final boolean False = false;
    public static final Object Null = null;
    public static final anywheresoftware.b4a.objects.streams.File File = new anywheresoftware.b4a.objects.streams.File();

    private static final Random random = new Random();

    /** Log: prints the message. */
    public static void LogImpl(String id, String msg, int color) {
        // id and color are ignored and the text goes to standard out; B4A writes it to the device
        // log in that color.
        System.out.println(msg);
    }

    /** A random int from min (inclusive) to max (exclusive). */
    public static int Rnd(int min, int max) {
        if (max <= min)
            return min;
        long span = (long) max - min; // long: a huge range must not overflow
        return (int) (min + (long) (random.nextDouble() * span));
    }

    public static double Abs(double n) {
        return Math.abs(n);
    }

    public static double Max(double a, double b) {
        return Math.max(a, b);
    }

    /** Cosine of an angle in radians. */
    public static double Cos(double radians) {
        return Math.cos(radians);
    }

    public static boolean Not(boolean b) {
        return !b;
    }
}

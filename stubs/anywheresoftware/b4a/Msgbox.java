// Stand-in for the B4A runtime's Msgbox: written from this project's callers.
package anywheresoftware.b4a;

/** The project shows no message boxes; only the pause bookkeeping is kept. */
public class Msgbox {
    public static boolean isDismissing;

    public static void dismiss(boolean onlyIfNotPaused) {
        // onlyIfNotPaused is ignored here.
        isDismissing = true;
    }
}

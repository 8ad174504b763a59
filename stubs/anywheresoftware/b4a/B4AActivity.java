// Stand-in for the B4A runtime's B4AActivity marker: written from this project's callers.
package anywheresoftware.b4a;

/** Marks an activity module. */
public interface B4AActivity {
}

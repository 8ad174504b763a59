// Stand-in for the B4A runtime's B4AClass: written from this project's callers.
package anywheresoftware.b4a;

/** A B4A class instance: initialized once its BA is set. */
public interface B4AClass {
    boolean IsInitialized();

    /** Base of every generated class; innerInitialize sets ba. */
    abstract class ImplB4AClass implements B4AClass {
        protected BA ba;

        @Override
        public boolean IsInitialized() {
            return ba != null;
        }
    }
}

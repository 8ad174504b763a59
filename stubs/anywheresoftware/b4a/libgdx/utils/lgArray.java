// B4A libGDX wrapper stand-in: lgArray over com.badlogic.gdx.utils.Array, written from this project's callers.
package anywheresoftware.b4a.libgdx.utils;

import anywheresoftware.b4a.AbsObjectWrapper;
import com.badlogic.gdx.utils.Array;

@SuppressWarnings({"rawtypes", "unchecked"})
public class lgArray extends AbsObjectWrapper<Array> {
    public void Initialize() {
        setObject(new Array());
    }

    public int Size() {
        return getObject().size;
    }

    public Object Get(int index) {
        return getObject().get(index);
    }

    public void Add(Object item) {
        getObject().add(item);
    }

    public void Clear() {
        getObject().clear();
    }
}

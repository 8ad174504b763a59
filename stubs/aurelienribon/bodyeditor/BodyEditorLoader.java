// Stand-in for the Box2D body editor's loader (aurelienribon.bodyeditor), written from this project's callers: reads the editor's JSON (rigidBodies with name, origin, polygons, circles; 1 = the image width) and builds the fixtures with libGDX's Box2D.
package aurelienribon.bodyeditor;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.Shape;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BodyEditorLoader {
    private static class Model {
        final Vector2 origin = new Vector2();
        final List<float[]> polygons = new ArrayList<>(); // x0, y0, x1, y1, ...
        final List<float[]> circles = new ArrayList<>(); // cx, cy, r
    }

    private final Map<String, Model> bodies = new HashMap<>();

    /** Reads the JSON file from the assets. */
    public void InitializeWithFile(String path) {
        JsonValue root = new JsonReader().parse(Gdx.files.internal(path));
        for (JsonValue b : root.get("rigidBodies")) {
            Model m = new Model();
            JsonValue o = b.get("origin");
            if (o != null) m.origin.set(o.getFloat("x", 0), o.getFloat("y", 0));
            if (b.has("polygons")) for (JsonValue p : b.get("polygons")) {
                float[] v = new float[p.size * 2];
                int i = 0;
                for (JsonValue pt : p) {
                    v[i++] = pt.getFloat("x");
                    v[i++] = pt.getFloat("y");
                }
                m.polygons.add(v);
            }
            if (b.has("circles")) for (JsonValue c : b.get("circles"))
                m.circles.add(new float[] {c.getFloat("cx"), c.getFloat("cy"), c.getFloat("r")});
            bodies.put(b.getString("name"), m);
        }
    }

    /** One fixture per polygon and circle of the named body, scaled, with the body's origin at the body position.
     * fd keeps its own shape afterwards. */
    public void AttachFixture(Body body, String name, FixtureDef fd, float scale) {
        Model m = model(name);
        Shape old = fd.shape;
        for (float[] v : m.polygons) {
            float[] s = new float[v.length];
            for (int i = 0; i < v.length; i++) s[i] = (v[i] - (i % 2 == 0 ? m.origin.x : m.origin.y)) * scale;
            PolygonShape shape = new PolygonShape();
            shape.set(s);
            fd.shape = shape;
            body.createFixture(fd);
            shape.dispose();
        }
        for (float[] c : m.circles) {
            CircleShape shape = new CircleShape();
            shape.setPosition(new Vector2((c[0] - m.origin.x) * scale, (c[1] - m.origin.y) * scale));
            shape.setRadius(c[2] * scale);
            fd.shape = shape;
            body.createFixture(fd);
            shape.dispose();
        }
        fd.shape = old;
    }

    /** The named body's origin times scale, as a new vector. */
    public Vector2 getOrigin(String name, float scale) {
        // Returns a new vector on each call, whereas the body editor's own loader returns one
        // shared vector that the next call overwrites.
        return new Vector2(model(name).origin).scl(scale);
    }

    private Model model(String name) {
        Model m = bodies.get(name);
        if (m == null) throw new RuntimeException("Name '" + name + "' was not found.");
        return m;
    }
}

// B4A libGDX wrapper stand-in: lgWorld over com.badlogic.gdx.physics.box2d.World, whose contacts raise <event>_BeginContact, _EndContact and _PreSolve; written from this project's callers.
package anywheresoftware.b4a.libgdx.box2d;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.Manifold;
import com.badlogic.gdx.physics.box2d.World;

public class lgWorld extends AbsObjectWrapper<World> {
    public static final BodyDef.BodyType BODYTYPE_Static = BodyDef.BodyType.StaticBody;
    public static final BodyDef.BodyType BODYTYPE_Dynamic = BodyDef.BodyType.DynamicBody;

    /** Raises eventName_BeginContact(Contact), _EndContact(Contact) and _PreSolve(Contact, Manifold) through ba. */
    public void Initialize(final BA ba, Vector2 gravity, boolean doSleep, final String eventName) {
        final lgWorld self = this;
        World world = new World(gravity, doSleep);
        world.setContactListener(new ContactListener() {
            @Override
            public void beginContact(Contact contact) {
                ba.raiseEvent(self, eventName + "_BeginContact", contact);
            }

            @Override
            public void endContact(Contact contact) {
                ba.raiseEvent(self, eventName + "_EndContact", contact);
            }

            @Override
            public void preSolve(Contact contact, Manifold oldManifold) {
                ba.raiseEvent(self, eventName + "_PreSolve", contact, oldManifold);
            }

            // postSolve has an empty body in this stub, so no eventName_PostSolve event is ever
            // raised, unlike the library's lgWorld, which raises PostSolve with the contact and
            // its impulse.
            @Override
            public void postSolve(Contact contact, ContactImpulse impulse) {
            }
        });
        setObject(world);
    }

    public void Step(float timeStep, int velocityIterations, int positionIterations) {
        getObject().step(timeStep, velocityIterations, positionIterations);
    }

    public Body CreateBody(BodyDef def) {
        return getObject().createBody(def);
    }

    public void DestroyBody(Body body) {
        getObject().destroyBody(body);
    }

    public void SetContinuousPhysics(boolean flag) {
        getObject().setContinuousPhysics(flag);
    }

    public void SetWarmStarting(boolean flag) {
        getObject().setWarmStarting(flag);
    }

    public Vector2 getGravity() {
        return getObject().getGravity();
    }
}

// B4A libGDX wrapper stand-in: lgParticleEffectPool over com.badlogic.gdx.graphics.g2d.ParticleEffectPool, written from this project's callers.
package anywheresoftware.b4a.libgdx.particles;

import anywheresoftware.b4a.AbsObjectWrapper;
import com.badlogic.gdx.graphics.g2d.ParticleEffectPool;

public class lgParticleEffectPool extends AbsObjectWrapper<ParticleEffectPool> {
    public void Initialize2(lgParticleEffect effect, int initialCapacity, int max) {
        setObject(new ParticleEffectPool(effect.getObject(), initialCapacity, max));
    }

    /** A copy of the pool's effect, reset. */
    public lgParticleEffect Obtain() {
        lgParticleEffect e = new lgParticleEffect();
        e.setObject(getObject().obtain());
        return e;
    }

    public void Free(lgParticleEffect effect) {
        getObject().free((ParticleEffectPool.PooledEffect) effect.getObject());
    }
}

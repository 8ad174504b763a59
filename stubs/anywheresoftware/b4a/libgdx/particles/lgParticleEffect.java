// B4A libGDX wrapper stand-in: lgParticleEffect over com.badlogic.gdx.graphics.g2d.ParticleEffect, written from this project's callers.
package anywheresoftware.b4a.libgdx.particles;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.libgdx.graphics.lgSpriteBatch;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;

public class lgParticleEffect extends AbsObjectWrapper<ParticleEffect> {
    public void Initialize() {
        setObject(new ParticleEffect());
    }

    /** Reads a .p effect file; its images come from imagesDir. */
    public void Load(FileHandle effectFile, FileHandle imagesDir) {
        getObject().load(effectFile, imagesDir);
    }

    public void ScaleEffect(float scale) {
        getObject().scaleEffect(scale);
    }

    public void AllowCompletion() {
        getObject().allowCompletion();
    }

    public void SetPosition(float x, float y) {
        getObject().setPosition(x, y);
    }

    public void Start() {
        getObject().start();
    }

    public void Update(float delta) {
        getObject().update(delta);
    }

    public void Draw(lgSpriteBatch batch) {
        getObject().draw(batch.getObject());
    }

    /** Updates by delta seconds, then draws. */
    public void Draw2(lgSpriteBatch batch, float delta) {
        getObject().draw(batch.getObject(), delta);
    }

    public boolean IsComplete() {
        return getObject().isComplete();
    }
}

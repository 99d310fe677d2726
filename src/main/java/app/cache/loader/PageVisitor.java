package app.cache.loader;

/** An entity that, once done, can be told of a sound, which it keeps as the last one heard. */
public class PageVisitor extends app12.animation.curve.Entity {
    public boolean done;
    public curve15.SoundEvent heard;

    public boolean isDone() {
        return this.done;
    }

    public void visit(curve15.SoundEvent sound) {
        this.heard = sound;
    }
}

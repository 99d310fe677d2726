package app.render2;

public class FloatingCreature extends app.curve22.Mob {
    /** The entity this creature last interacted with, or null. */
    public app.animation.curve.Entity interactTarget;

    /** Interacts with the target: it becomes the creature's current interaction target. */
    public void processInteract(app.animation.curve.Entity target) {
        this.interactTarget = target;
    }

    public boolean isDead() {
        return false;
    }

    public boolean isFlying() {
        return false;
    }

    public boolean isSwimming() {
        return false;
    }

    public void playIdleSound() {
    }

    public void setFlag(boolean flag) {
    }
}

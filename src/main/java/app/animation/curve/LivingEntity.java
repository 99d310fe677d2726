package app.animation.curve;

public class LivingEntity extends render.Obstacle {
    /** The kind of creature it counts as (such as the raiders' kind); null when none in particular. */
    public app.curve5.CurveSampler8 slot;

    public app.curve5.CurveSampler8 getSlot() {
        return this.slot;
    }

    /** Done for drawing: an invisible agent draws nothing. */
    public boolean isDone() {
        return !isVisible();
    }

    /** Whether other entities push against this one: a living one does while alive. */
    public boolean isCollidable() {
        return this.isAlive();
    }
}

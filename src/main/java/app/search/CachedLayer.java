package app.search;

import app.entity.EntityBase;

/**
 * A creature whose head goes down and comes back up over a short animation (the model reads how far
 * down it is with wave and at what angle with getBodyAngle).
 */
public class CachedLayer extends EntityBase {
    /** How long the head-down animation lasts, in ticks. */
    public static final int ANIMATION_TICKS = 40;

    /** Ticks left of the head-down animation; 0 when the head is up. */
    public int animationTicks;

    /** How far the head is down, from 0 (up) to 1 (all the way down): 4 ticks going down, 4 coming up. */
    public float wave(float partialTicks) {
        if (this.animationTicks <= 0) {
            return 0.0F;
        }
        float left = this.animationTicks - partialTicks;
        float done = ANIMATION_TICKS - left;
        return Math.max(0.0F, Math.min(1.0F, Math.min(left, done) / 4.0F));
    }

    /** The angle the head is tipped at: a fifth of a half turn at the bottom, less on the way. */
    public float getBodyAngle(float partialTicks) {
        return this.wave(partialTicks) * (float) Math.PI / 5.0F;
    }
}

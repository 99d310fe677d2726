package app.curve3;

import app.animation.curve.Entity;
import app.curve15.RenderTask;
import app.curve20.TamedMob;
import app.curve5.CurveFitter2;

/**
 * A goal for a tamed creature that homes in on its target: it starts when the creature is alive and
 * has a living target within the radius, and goes on while that target lives and, unless it is
 * followed even when out of reach, stays within the radius.
 */
public abstract class CurveSampler2 {
    protected final TamedMob mob;
    protected final double radius;
    /** Whether the target is followed even once it leaves the radius. */
    protected final boolean nearby;

    protected CurveSampler2(TamedMob mob, double radius, boolean nearby) {
        this.mob = mob;
        this.radius = radius;
        this.nearby = nearby;
    }

    /** Whether the target lies within the radius of the creature. */
    protected boolean inReach(Entity target) {
        return target.distanceSq(this.mob.getX(), this.mob.getY(), this.mob.getZ()) <= this.radius * this.radius;
    }

    /** The base check for starting: a living creature with a living target in reach. */
    public boolean checkReady() {
        Entity target = this.mob.findTarget();
        return this.mob.isAlive() && target != null && target.isAlive() && inReach(target);
    }

    /** The base check for going on: the target still lives and is in reach or followed anyway. */
    public boolean isReady() {
        Entity target = this.mob.findTarget();
        return this.mob.isAlive() && target != null && target.isAlive() && (this.nearby || inReach(target));
    }

    public abstract void interpolate2(RenderTask task, CurveFitter2 fitter);
}

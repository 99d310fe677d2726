/*
 * Defines an abstract mob whose movement feeds its input into velocity through moveRelative and
 * then damps that velocity. The damping depends on whether it is standing, stepping, on the ground
 * or airborne, and on the slipperiness of the block beneath it. It reports no blocking and no
 * collision, and does nothing on a fall. Its position update walks the shared TableLookup values
 * in windows, steered by the static tolerance, mode and kind settings of SplineInterpolator, and
 * passes each window or single value back to that class.
 */
package app.curve9;

import engine.common.util.Profiler;
import engine.common.util.mode.Mode;
import engine.common.util.mode.Phase;
import engine.common.util.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app2.Context;

import app.curve10.SplineInterpolator;

import render2.Sounds;

import app.text.layout.Vector3;
import shared.text.layout.EntityType;
import app.curve15.RenderTask;
import app.search.sorted.BlockState;

import app.render5.Vec3;

import app.curve22.Mob;

public abstract class MovingEntity extends Mob {

    public MovingEntity(EntityType<? extends MovingEntity> entityType, Context input) {
        super(entityType, input);
    }

    @Override
    public boolean isBlocked(final float velocity, final float gravity) {
        return false;
    }

    @Override
    public void handleFall(final double velocity, final boolean onGround, final BlockState state, final Vector3 pos) {}

    @Override
    public void move(final Vec3 movement) {
        // Each branch plays the step sound and then scales velocity; they differ only in input
        // speed and damping: 0.02 and one half when stepping, 0.02 and 0.8 when standing.
        if (!isStanding()) {
            if (this.shouldStep()) {
                this.moveRelative(0.02F, movement);
                this.playSound(Sounds.STEP, this.getVelocity());
                this.setVelocity(this.getVelocity().scale(0.5));
            } else {
                float friction = 0.91F;
                if (this.onGround) {
                    // On the ground the block one unit below the position sets friction; a
                    // slipperiness of 1.0 leaves it at 0.91.
                    friction = this.config.getBlockAt(new Vector3(this.getX(), this.getY() - 1.0D, this.getZ())).getBlock().getSlipperiness() * 0.91F;
                }
                // Acceleration rises as friction falls: at friction 0.91 it is 0.16277137 /
                // 0.753571, about 0.216, so ground speed becomes about 0.0216.
                float acceleration = 0.16277137F / (friction * friction * friction);
                float drag = 0.91F;
                if (this.onGround) {
                    // Drag is computed the same way as friction, so on the ground velocity shrinks
                    // by slipperiness times 0.91 per move, and in the air by 0.91.
                    drag = this.config.getBlockAt(new Vector3(this.getX(), this.getY() - 1.0D, this.getZ())).getBlock().getSlipperiness() * 0.91F;
                }
                float speed;
                if (!this.onGround) {
                    speed = 0.02F;
                } else {
                    speed = 0.1F * acceleration;
                }
                this.moveRelative(speed, movement);
                this.playSound(Sounds.STEP, this.getVelocity());
                this.setVelocity(this.getVelocity().scale(drag));
            }
        } else {
            this.moveRelative(0.02F, movement);
            this.playSound(Sounds.STEP, this.getVelocity());
            this.setVelocity(this.getVelocity().scale(0.800000011920929));
        }
        // Runs after every branch, once velocity has been damped.
        updateState(this, false);
    }

    @Override
    public boolean isCollidable() {
        return false;
    }

    @Override
    public void updatePosition(RenderTask task, CurveFitter2 fitter) {
        // A zero tolerance skips the windowed walk and hands the whole task to create.
        if (SplineInterpolator.tolerance == 0.0D) {
            SplineInterpolator.create(this, task);
            return;
        }
        int start = 0;
        int count = RenderTask.count();
        // The reference stays fixed at the first table value for every pass of the loop.
        double reference = TableLookup.values[0];
        Profiler.mark();
        while (true) {
            double nextValue = 0.0D;
            int index;
            double value;
            int end;
            if (SplineInterpolator.mode != Phase.NONE) {
                // Outside NONE the candidate lies tolerance thousandths below the reference;
                // reference 10 and tolerance 5 give 9.995.
                nextValue = reference - SplineInterpolator.tolerance * 0.001D;
                index = start;
                // advance over the table entries that are still below the reference value
                while (index < count - 1 && TableLookup.values[index + 1] < reference) {
                    index++;
                }
                value = reference;
                end = index;
            } else {
                // In NONE mode a window spans tolerance entries, at least one: tolerance 3 and
                // start 0 give index 2, value values[0] and nextValue values[2].
                index = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                end = index;
                if (index < count) {
                    nextValue = TableLookup.values[index];
                }
            }
            int next;
            // A window reaching past the table applies nothing; in NONE mode with count 5 and
            // tolerance 3 the second window ends at 5, so start becomes 6 and the walk returns.
            if (end >= count) {
                next = SplineInterpolator.mode == Phase.NONE ? end + 1 : start;
            } else {
                // DEFAULT keeps value, SURFACE takes nextValue, and any other kind takes their
                // mean, 9.9975 in the example above.
                if (SplineInterpolator.kind != Mode.DEFAULT) {
                    if (SplineInterpolator.kind != Mode.SURFACE) {
                        value = 0.5D * (nextValue + value);
                    } else {
                        value = nextValue;
                    }
                }
                // PARTIAL mode applies a range only while the start entry is below the first table
                // value; otherwise one value goes to the task's target.
                boolean advance = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < reference;
                if (SplineInterpolator.mode == Phase.NONE || advance) {
                    SplineInterpolator.applyRange(task, value, start, end);
                } else {
                    SplineInterpolator.applyValue(task.getTarget(), value, 0.0D);
                }
                // A range was applied, so the next segment begins just after end. Otherwise start
                // moves on by one entry.
                next = SplineInterpolator.mode == Phase.NONE || advance ? end + 1 : start + 1;
            }
            start = next;
            // Apart from the zero-tolerance case, this is the only exit from the loop.
            if (start > count - 1) {
                return;
            }
        }
    }
}

/*
 * Moves a mob in a random wander: at a low random rate it picks a random horizontal direction and,
 * for a random number of ticks, adds a vertex one unit from the mob along it. interpolate2 walks
 * TableLookup.values in segments under SplineInterpolator's static settings, making a range or
 * point call per segment.
 */
package app.render2;

import lib.base.core.state.Mode;
import lib.base.core.state.Phase;
import lib.base.core.math.MathUtil;
import lib.base.core.Profiler;

import java.util.EnumSet;

import app.curve2.MoveFlag;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve6.AbstractFlagSet;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve22.Mob;

public class Drifter extends AbstractFlagSet {
    private final Mob mob;
    private double dirX;
    private double dirY;
    private int ticksLeft;

    public Drifter(final Mob mob) {
        this.mob = mob;
        setFlags(EnumSet.of(MoveFlag.FIRST, MoveFlag.SECOND));
    }

    @Override
    public boolean checkReady() {
        // This is about a two percent chance per call, so a start is rare and random.
        return this.mob.getRandom().nextFloat() < 0.02F;
    }

    @Override
    public boolean isReady() {
        // This stays true on the tick the counter reaches zero, and turns false only once it goes
        // negative.
        return this.ticksLeft >= 0;
    }

    @Override
    public void reset5() {
        // A uniform angle in [0, 2π) gives a unit vector, so the offset added to X and Z has
        // length one.
        double angle = Math.PI * 2 * this.mob.getRandom().nextDouble();
        this.dirX = Math.cos(angle);
        this.dirY = Math.sin(angle);
        // 20 plus 0 to 19 gives a run of 20 to 39.
        this.ticksLeft = 20 + this.mob.getRandom().nextInt(20);
    }

    @Override
    public void dispose() {
        this.ticksLeft--;
        this.mob.getRenderer().addVertex(this.mob.getX() + this.dirX, this.mob.getY(), this.mob.getZ() + this.dirY);
    }

    @Override
    public void interpolate2(RenderTask task, CurveFitter2 fitter) {
        // A zero scale skips the table walk and hands the whole task to create.
        if (SplineInterpolator.scale == 0.0D) {
            SplineInterpolator.create(this, task);
            return;
        }

        int index = 0;
        int limit = RenderTask.getBufferLimit();
        double target = TableLookup.values[0];
        Profiler.begin();

        // walk the table segment by segment, one create call per segment
        while (true) {
            double previous = 0.0D;
            double interpolated;
            int end;
            if (SplineInterpolator.mode != Phase.NONE) {
                // For example, target 10 and scale 500 give previous 9.5.
                previous = target - SplineInterpolator.scale * 0.001D;
                end = index;
                // advance while the next entry is still below the target
                while (end < limit - 1 && TableLookup.values[end + 1] < target) {
                    end++;
                }
                interpolated = target;
            } else {
                // The segment length is floor(scale), but at least 1. With scale 3.7 and index 4,
                // end is 6, so entries 4 to 6 are covered.
                end = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + index - 1;
                interpolated = TableLookup.values[index];
                if (end < limit) {
                    previous = TableLookup.values[end];
                }
            }

            boolean matched = false;
            if (end < limit) {
                if (SplineInterpolator.kind == Mode.LAST) {
                    interpolated = previous;
                } else if (SplineInterpolator.kind != Mode.FIRST) {
                    // Any other kind takes the midpoint, so previous 2 and interpolated 4 give 3.
                    interpolated = 0.5D * (previous + interpolated);
                }
                matched = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[index] < target;
                if (SplineInterpolator.mode == Phase.NONE || matched) {
                    SplineInterpolator.createRange(task, interpolated, index, end);
                } else {
                    SplineInterpolator.createPoint(RenderTask.isEnabled(), interpolated, 0.0D);
                }
            }

            // After a range call the walk skips the whole segment; otherwise it moves on by one
            // entry.
            if (SplineInterpolator.mode == Phase.NONE || matched) {
                index = end + 1;
            } else {
                index++;
            }
            if (index > limit - 1) {
                return;
            }
        }
    }
}

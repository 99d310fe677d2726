/*
 * Drives a mob that chases and hits its current target, and also walks a shared value table in
 * ranges to emit blended values to a render task. checkReady stores the owner's target in path,
 * and isReady keeps the goal running while that target lives and stays near. update clears path
 * and stops navigation. dispose uses path on every call, so it needs checkReady to have stored a
 * target first.
 */
package app.search4;

import engine.shared.util.Profiler;
import engine.shared.util.timing.Mode;
import engine.shared.util.timing.Phase;
import engine.shared.util.math.MathUtil;

import java.util.EnumSet;

import app.curve2.MoveFlag;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve6.AbstractFlagSet;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve18.SegmentSolver;

import app.animation.curve.Entity;

import app.curve22.Mob;

public class PathFollowGoal extends AbstractFlagSet {

    private final Mob owner;
    private final SegmentSolver level;

    private Entity path;

    private int cooldown;

    public PathFollowGoal(final Mob entity) {
        owner = entity;
        level = entity.solver;

        setFlags(EnumSet.of(MoveFlag.LOOK_AT_TARGET, MoveFlag.FOLLOW_PATH));
    }

    @Override
    public boolean checkReady() {
        Entity target = owner.getTarget();
        if (target != null) {
            path = target;
            return true;
        }
        return false;
    }

    @Override
    public boolean isReady() {
        if (!path.isAlive()) {
            return false;
        }
        // 225 is 15 squared, so the goal ends once the target is more than 15 units away.
        if (owner.distanceToSqr(path) > 225.0) {
            return false;
        }
        // While navigation still has a path the goal goes on; once it is done, checkReady re-reads
        // the target and may switch path to a new one.
        return !owner.getNavigation().isDone() || checkReady();
    }

    @Override
    public void update() {
        path = null;

        owner.getNavigation().stop();
    }

    @Override
    public void dispose() {
        owner.getLookControl().setLookAt(path, 30.0F, 30.0F);
        // Reach is twice the width, squared; width 0.6 gives 1.2 squared, 1.44.
        double followRadiusSq = (owner.getWidth() * 2.0F) * (owner.getWidth() * 2.0F);
        double dist = owner.distanceToSqrPoint(
                path.getX(),
                path.getY(),
                path.getZ()
        );

        // pick the movement speed from the squared distance to the target
        double speed = 0.8D;
        // With width 0.6: dist 9 gives 1.33, dist 100 gives 0.6, dist 1 fails the first test and
        // also gives 0.6, and dist 300 keeps 0.8.
        if (dist > followRadiusSq && dist < 16.0D) {
            speed = 1.33D;
        } else if (dist < 225.0D) {
            speed = 0.6D;
        }

        owner.getNavigation().moveTo(this.path, speed);
        // The cooldown drops by one per call and never goes below zero.
        this.cooldown = Math.max(this.cooldown - 1, 0);

        // An attack needs the target within reach and a spent cooldown, then blocks further
        // attacks for 20 calls.
        if (!(dist > followRadiusSq) && cooldown <= 0) {
            this.cooldown = 20;
            owner.attack(this.path);
        }
    }

    @Override
    public void interpolate2(final RenderTask task, final CurveFitter2 fitter) {
        // A zero tolerance hands the whole job to create and skips the loop.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int start = 0;
        int count = RenderTask.getBufferLimit();

        double first = TableLookup.values[0];

        Profiler.mark();
        while (true) {
            double second = 0.0D;
            int end;
            double value;

            if (SplineInterpolator.mode != Phase.NONE) {
                second = first - SplineInterpolator.tolerance * 0.001D;

                end = start;
                // end grows over the following entries that are below first.
                while (end < count - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
            } else {
                // The window is floor(tolerance) entries wide, at least one; tolerance 3.7 at
                // start 0 gives end 2 and second = values[2].
                end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < count) {
                    second = TableLookup.values[end];
                }
            }

            boolean fullRange = false;
            if (end < count) {
                // blend the current value with the following one as configured
                if (SplineInterpolator.blend != Mode.FIRST) {
                    if (SplineInterpolator.blend == Mode.LAST) {
                        value = second;
                    } else {
                        value = 0.5D * (second + value);
                    }
                }

                // This is true only in LEADING mode when the entry at start is below first.
                fullRange = SplineInterpolator.mode == Phase.LEADING
                        && TableLookup.values[start] < first;

                if (SplineInterpolator.mode == Phase.NONE || fullRange) {
                    SplineInterpolator.emit(task, value, start, end);
                } else {
                    SplineInterpolator.emitAt(RenderTask.current(), value, 0.0D);
                }
            }

            // move past the handled range; otherwise start moves on by one entry
            if (SplineInterpolator.mode == Phase.NONE || fullRange) {
                // The whole emitted range is skipped, so the next window begins right after end.
                start = end + 1;
            } else {
                start++;
            }
            // The loop ends once start passes the last index below count.
            if (start > count - 1) {
                return;
            }
        }
    }

}

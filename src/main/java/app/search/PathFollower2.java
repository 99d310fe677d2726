/*
 * Adds a readiness gate to the nearest-target goal and runs a segmented interpolation pass over a
 * value table. The goal is ready only when the parent check passes, the target is a Node, the
 * second MobType is not busy, and a random roll against the node's chance succeeds. Resetting or
 * disposing first clears the entity on world3 and then delegates to the parent. interpolate2 walks
 * TableLookup.values from index 0, choosing segment bounds and a value from SplineInterpolator's
 * phase and mode, and hands each segment to applyRange or applyValue.
 */
package app.search;

import base.shared.core.Profiler;
import base.shared.core.types.Mode;
import base.shared.core.types.Phase;
import base.shared.core.math.MathUtil;

import app.animation.curve.Entity;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve11.Node;

import app.curve15.RenderTask;

import app.curve23.MobType;
import app.curve23.NearestTargetGoal;

import app.curve3.TableLookup;

public class PathFollower2<T extends Entity>
        extends NearestTargetGoal<T> {

    public final MobType world3;
    private final MobType random;

    private static String[] labels;

    public PathFollower2(
            final MobType world3,
            final MobType random,
            final Class t,
            final float f, final double d, final double e) {
        super(random, t, f, d, e);
        this.world3 = world3;
        this.random = random;
    }

    @Override
    public boolean checkReady() {
        // The conditions short-circuit in order, so rollChance casts the target to Node only after
        // the instanceof check has passed.
        return super.checkReady()
                && target instanceof Node
                && !random.isBusy()
                && rollChance((Node) target);
    }

    private boolean rollChance(final Node node) {
        // Fails when the node's chance is below the drawn integer; for example, a chance of 3
        // against a draw of 4 returns false.
        if (node.getChance()
                < MobType.getRandom(world3).nextInt(5)) {
            return false;
        }
        return true;
    }

    @Override
    public void reset5() {
        // world3's entity is cleared before the parent reset runs.
        world3.clearEntity(null);
        super.reset5();
    }

    @Override
    public void dispose() {
        world3.clearEntity(null);
        super.dispose();
    }

    @Override
    public void interpolate2(RenderTask task, CurveFitter2 fitter) {
        // A tolerance of zero hands the whole task to create and skips the table walk.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int start = 0;
        int count = RenderTask.getCount();
        double threshold = TableLookup.values[0];
        Profiler.start();
        // walks the table in segments until the start index passes the last entry
        while (true) {
            double next = 0.0;
            int end;
            double value;
            if (SplineInterpolator.phase != Phase.FIXED) {
                next = threshold - SplineInterpolator.tolerance * 0.001;
                end = start;
                // End grows while the following entry is still below the threshold, so the segment
                // covers that run of entries.
                while (end < count - 1 && TableLookup.values[end + 1] < threshold) {
                    end++;
                }
                value = threshold;
            } else {
                // A segment spans the tolerance as an int, with a minimum of 1; for example, a
                // tolerance of 3 and a start of 0 give an end of 2 and take next from values[2].
                end = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < count) {
                    next = TableLookup.values[end];
                }
            }
            boolean inRange = false;
            if (end < count) {
                // KEEP leaves the value unchanged, NEXT uses next, and any other mode uses the
                // midpoint; for example, a value of 2 and a next of 4 give 3.
                if (SplineInterpolator.mode != Mode.KEEP) {
                    if (SplineInterpolator.mode == Mode.NEXT) {
                        value = next;
                    } else {
                        value = 0.5 * (next + value);
                    }
                }
                inRange = SplineInterpolator.phase == Phase.RANGE
                        && TableLookup.values[start] < threshold;
                if (SplineInterpolator.phase == Phase.FIXED || inRange) {
                    SplineInterpolator.applyRange(task, value, start, end);
                } else {
                    SplineInterpolator.applyValue(RenderTask.current(), value, 0.0);
                }
            }
            // Start advances in FIXED phase or in range; otherwise start moves on by one entry.
            if (SplineInterpolator.phase == Phase.FIXED || inRange) {
                start = end + 1;
            } else {
                start++;
            }
            // The walk ends once start passes the last index.
            if (start > count - 1) {
                return;
            }
        }
    }
}

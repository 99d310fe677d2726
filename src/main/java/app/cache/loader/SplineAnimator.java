/*
 * Walks a table of values in groups and draws each group as a curve segment or a single point, and
 * decides whether a cached item is usable from its path's state. isUsable combines the inherited
 * check with a path looked up by the item's key. fillFrom reads its settings (tolerance, phase and
 * mode) from shared static fields on SplineInterpolator, with each group's bounds drawn from
 * TableLookup.values.
 */
package app.cache.loader;

import lib.base.kit.state.Mode;
import lib.base.kit.state.Phase;
import lib.base.kit.math.MathUtil;
import lib.base.kit.Profiler;

import app.PageCacheLoader;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import paths.Path3;

import app.curve16.Context;

import app.animation.curve.Entity;

public class SplineAnimator extends PageCacheLoader {

    private static String[] tokens;

    public SplineAnimator(int capacity, float block) {
        super(capacity, block, 1);
    }

    @Override
    public boolean isUsable(Context context, Entity item) {
        Path3 path = context.findPath(item.getKey());
        boolean ready;
        // An item is usable only when the inherited check passes and its path exists, is valid,
        // and is neither blocked nor locked.
        if (!super.isUsable(context, item) || path == null || !path.isValid()) {
            ready = false;
        } else if (path.isBlocked() || path.isLocked()) {
            ready = false;
        } else {
            ready = true;
        }
        return ready;
    }

    @Override
    public void fillFrom(RenderTask task, CurveFitter2 fitter) {
        // A tolerance of exactly zero hands the whole task to SplineInterpolator.create and skips
        // the table walk.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int start = 0;
        int limit = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        Profiler.mark();
        // Each pass covers entries start through end; the loop ends only through the return at its
        // bottom.
        while (true) {
            double min = 0.0;
            double max;
            int index2;
            int end;
            if (SplineInterpolator.phase != Phase.STEPPED) {
                // The lower bound is first minus tolerance thousandths: a tolerance of 50
                // and first 2.0 give 1.95.
                min = first - SplineInterpolator.tolerance * 0.001;
                index2 = start;
                // advance while the following table value is still below the first one
                while (index2 < limit - 1 && TableLookup.values[index2 + 1] < first) {
                    index2++;
                }
                max = first;
                // End stays below limit here, because the scan stops at limit - 1.
                end = index2;
            } else {
                // the tolerance is taken as a step count here
                index2 = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
                // With tolerance 3.7 and start 0, index2 is 2, so entries 0 to 2 form one group.
                max = TableLookup.values[start];
                end = index2;
                if (index2 < limit) {
                    min = TableLookup.values[index2];
                }
            }
            // Only the stepped branch can reach this; nothing is drawn, and start then jumps past
            // limit so the loop returns.
            if (end >= limit) {
                index2 = 0;
            } else {
                // EXACT keeps max, LOWER uses min, and any other mode takes the midpoint: min 1.95
                // and max 2.0 give 1.975.
                if (SplineInterpolator.mode != Mode.EXACT) {
                    if (SplineInterpolator.mode != Mode.LOWER) {
                        max = 0.5 * (min + max);
                    } else {
                        max = min;
                    }
                }
                // Index2 becomes a flag: it is 1 only in the bounded phase when the start entry
                // lies below the first value.
                if (SplineInterpolator.phase != Phase.BOUNDED || !(TableLookup.values[start] < first)) {
                    index2 = 0;
                } else {
                    index2 = 1;
                }
                if (SplineInterpolator.phase == Phase.STEPPED || index2 != 0) {
                    SplineInterpolator.drawSegment(task, max, start, end);
                } else {
                    // Unflagged, non-stepped groups draw one point at max on the task's target,
                    // with 0.0 as the last argument.
                    SplineInterpolator.drawPoint(RenderTask.getTarget(), max, 0.0);
                }
            }
            // Start moves past end when stepped or when the bounded check set index2 to 1;
            // otherwise start moves on by one entry.
            if (SplineInterpolator.phase == Phase.STEPPED || index2 != 0) {
                start = end + 1;
            } else {
                start++;
            }
            if (start > limit - 1) {
                return;
            }
        }
    }
}

/*
 * Walks TableLookup.values from the first index in consecutive ranges, comparing them against the
 * first entry, and passes each range or a blended value to SplineInterpolator for the render task.
 * The SplineInterpolator mode picks how each range is sized and when start jumps past it.
 * Readiness combines the superclass check with the controller's pause state and an optional debug
 * override.
 */
package app.curve13;

import lib.common.base.Profiler;
import lib.common.base.option.Mode;
import lib.common.base.option.Phase;
import lib.common.base.math.MathUtil;

import java.util.function.Predicate;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import search.core.AbstractSearchTask;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.animation.curve.Entity;

public class SortedRangeCache<T extends Entity>
extends AbstractSearchTask<T> {
    /**
     * Kept as Controller2 so checkReady can ask it whether it is paused.
     */
    private final Controller2 source;

    public SortedRangeCache(Controller2 controller, Class<T> type, boolean strict, Predicate<Entity> filter) {
        super(controller, type, 10, strict, false, filter);
        source = controller;
    }

    @Override
    public boolean checkReady() {
        // A paused controller makes the task not ready before the superclass check is reached.
        return !source.isPaused() && super.checkReady();
    }

    @Override
    public boolean isReady() {
        // When the inherited debug field is set, its verdict on origin and target replaces the
        // superclass readiness.
        return debug != null ? debug.accepts(origin, target) : super.isReady();
    }

    @Override
    public void interpolate2(RenderTask renderTask, CurveFitter2 curveFitter) {
        // A zero span goes to SplineInterpolator.create instead of sampling.
        if (SplineInterpolator.span == 0.0) {
            SplineInterpolator.create(this, renderTask);
            return;
        }
        int start = 0;
        int count = RenderTask.count();
        // Every range is compared against the first table entry, which stays fixed for the whole
        // pass.
        double threshold = TableLookup.values[0];
        Profiler.begin();
        while (true) {
            double bound = 0.0;
            int end;
            double value;
            if (SplineInterpolator.mode != Phase.FIXED) {
                // Bound sits a thousandth of span below threshold, e.g. threshold 5 and span 200
                // give 4.8.
                bound = threshold - SplineInterpolator.span * 0.001;
                // extend the range while the following samples stay below the threshold
                end = start;
                while (end < count - 1 && TableLookup.values[end + 1] < threshold) {
                    end++;
                }
                value = threshold;
            } else {
                // Fixed ranges cover at least one entry: span 2.7 from start 4 gives end 5, and a
                // span below 1 gives end equal to start.
                end = Math.max(MathUtil.floor(SplineInterpolator.span), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < count) {
                    bound = TableLookup.values[end];
                }
            }
            boolean advance;
            // Only a fixed range can overrun the table here, and its next start then ends the
            // pass.
            if (end >= count) {
                advance = false;
            } else {
                if (SplineInterpolator.blendMode != Mode.NONE) {
                    if (SplineInterpolator.blendMode == Mode.SNAP) {
                        value = bound;
                    } else {
                        // Other blend modes take the midpoint, e.g. bound 4.8 and value 5 give
                        // 4.9.
                        value = 0.5 * (bound + value);
                    }
                }
                advance = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < threshold;
                if (SplineInterpolator.mode == Phase.FIXED || advance) {
                    SplineInterpolator.emit(renderTask, value, start, end);
                } else {
                    SplineInterpolator.emitValue(RenderTask.current(), value, 0.0);
                }
            }
            // the fixed mode always moves past the emitted range, the others after a match;
            // otherwise start moves on by one entry
            int next = SplineInterpolator.mode == Phase.FIXED || advance ? end + 1 : start + 1;
            start = next;
            // Stops once start passes the last index, so a table of zero or one entries ends after
            // one iteration.
            if (next > count - 1) {
                return;
            }
        }
    }
}

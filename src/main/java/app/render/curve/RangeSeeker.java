/*
 * Walks the shared TableLookup.values buffer from index 0 up to RenderTask.getBufferLimit(),
 * splitting it into ranges and emitting one value for each through SplineInterpolator. All
 * settings come from SplineInterpolator's static fields. A zero scale hands the job to create
 * instead. The mode field chooses between threshold-based and fixed-width ranges, and the kind
 * field chooses the endpoint or midpoint that is emitted. Profiler.mark runs once before the walk.
 */
package app.render.curve;

import base.engine.core.Profiler;
import base.engine.core.math.MathUtil;
import base.engine.core.types.Mode;
import base.engine.core.types.Phase;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class RangeSeeker {
    static {
        // never runs
        if (2 == 0) {
            System.out.println("#0");
            System.out.println("#1");
            System.out.println("#2");
            System.out.println("#3");
            System.out.println("#4");
            System.out.println("#5");
        }
    }

    public void seekRange(RenderTask task, CurveFitter2 fitter) {
        // never runs
        if (2 == 0) {
            System.out.println("#0");
            System.out.println("#1");
            System.out.println("#2");
            System.out.println("#3");
            System.out.println("#4");
            System.out.println("#5");
        }

        // With scale at zero the loop never runs; create receives this seeker and the task
        // instead.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int start = 0;
        int limit = RenderTask.getBufferLimit();
        // Every range is compared against this single value, read once from index 0 and not
        // updated in the loop.
        double first = TableLookup.values[0];
        Profiler.mark();

        while (true) {
            double bound = 0.0;
            int end;
            double value;
            int last;
            if (SplineInterpolator.mode != Phase.NONE) {
                // Bound sits below first by a thousandth of the scale; e.g. first 2.0 and scale
                // 500 give 1.5.
                bound = first - SplineInterpolator.scale * 0.001;
                end = start;
                // extend the range while the following values stay below the first one
                while (end < limit - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
                last = end;
            } else {
                // fixed interval derived from the scale
                end = Math.max(MathUtil.toInt(SplineInterpolator.scale), 1) + start - 1;
                value = TableLookup.values[start];
                last = end;
                if (end < limit) {
                    bound = TableLookup.values[end];
                }
            }

            boolean advance = false;
            // A fixed range reaching past the buffer emits nothing.
            if (last < limit) {
                if (SplineInterpolator.kind != Mode.FIRST) {
                    if (SplineInterpolator.kind != Mode.LAST) {
                        // Any kind other than FIRST or LAST takes the midpoint; e.g. bound 1.5 and
                        // value 2.0 give 1.75.
                        value = 0.5 * (bound + value);
                    } else {
                        value = bound;
                    }
                }
                advance = SplineInterpolator.mode == Phase.FORWARD && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == Phase.NONE || advance) {
                    SplineInterpolator.emit(task, value, start, last);
                } else {
                    // Modes that do not emit a range send a single point to the render target.
                    SplineInterpolator.emitPoint(RenderTask.getTarget(), value, 0.0);
                }
            }

            // continue after the emitted range; otherwise start moves on by one entry
            int next = SplineInterpolator.mode == Phase.NONE || advance ? last + 1 : start + 1;
            // In NONE mode a fixed range ending at or past the limit also stops the walk here.
            if (next > limit - 1) {
                return;
            }
            start = next;
        }
    }
}

/*
 * Walks TableLookup.values from index 0 up to the buffer limit, picking a range of entries and a
 * value for each, and hands them to SplineInterpolator. A zero scale sends control to
 * SplineInterpolator.create instead. Outside NONE mode a range runs while entries stay below the
 * first table value; in NONE mode it is a fixed window of floor(scale) entries.
 */
package app.curve10;

import engine.base.core.Profiler;
import engine.base.core.state.Mode;
import engine.base.core.state.Phase;
import engine.base.core.util.MathUtil;

import app.curve5.CurveFitter2;

import app.curve15.RenderTask;

import app.curve3.TableLookup;

public class IntervalRefiner {
    public void refineInterval(RenderTask task, CurveFitter2 fitter) {
        // A zero scale gives no window width, so the scan is skipped.
        if(SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int start = 0;
        int limit = RenderTask.getBufferLimit();
        double target = TableLookup.values[0];
        Profiler.begin();
        while(true) {
            double other = 0.0;
            int end;
            double value;
            if(SplineInterpolator.mode != Phase.NONE) {
                other = target - SplineInterpolator.scale * 0.001;
                end = start;
                // advance while the following sample is still below the target
                while(end < limit - 1 && TableLookup.values[end + 1] < target) {
                    ++end;
                }
                value = target;
            }
            else {
                // For example, scale 3.7 at start 5 gives end 7, a three-entry window; a scale
                // below 1 still yields width 1.
                end = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
                value = TableLookup.values[start];
                if(end < limit) {
                    other = TableLookup.values[end];
                }
            }

            boolean advance = false;
            if(end < limit) {
                if(SplineInterpolator.kind != Mode.KEEP) {
                    if(SplineInterpolator.kind != Mode.REPLACE) {
                        // For example, other 2.0 and value 4.0 give the midpoint 3.0.
                        value = 0.5 * (other + value);
                    }
                    else {
                        value = other;
                    }
                }

                advance = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < target;
                if(SplineInterpolator.mode == Phase.NONE || advance) {
                    SplineInterpolator.interpolate(task, value, start, end);
                }
                else {
                    SplineInterpolator.apply(RenderTask.isEnabled(), value, 0.0);
                }
            }

            // a handled range moves start past it; otherwise start moves on by one entry
            int nextStart = (SplineInterpolator.mode == Phase.NONE || advance) ? end + 1 : start + 1;
            start = nextStart;
            // With a limit of 0 or 1 the loop stops after its first pass.
            if(nextStart > limit - 1) {
                return;
            }
        }
    }
}

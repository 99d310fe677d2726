/*
 * Walks the sample buffer in runs, choosing for each run an end index and a value, and passes each
 * run to SplineInterpolator.create. SplineInterpolator's static scale, mode and kind fields decide
 * how runs form and which value is used, so they must be set before this call.
 */
package app.curve19;

import lib.shared.core.types.Mode;
import lib.shared.core.types.Phase;
import lib.shared.core.math.MathUtil;
import lib.shared.core.Profiler;

import app.curve3.TableLookup;

import app.curve5.Bounds2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class SampleRenderer {
    public void renderSamples(RenderTask task, Bounds2 bounds) {
        // Without a scale the interpolator handles the whole task itself
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        // Indices start through limit minus one address TableLookup.values.
        int start = 0;
        int limit = RenderTask.getBufferLimit();
        double threshold = TableLookup.values[0];
        Profiler.mark();
        do {
            double endValue = 0.0;
            double value;
            int end;
            if (SplineInterpolator.mode != Phase.NONE) {
                // In threshold modes a run covers start plus any following samples below
                // values[0], and endValue sits scale times 0.001 below that threshold.
                endValue = threshold - SplineInterpolator.scale * 0.001;
                end = start;
                // Extend the run while the following samples stay below the threshold
                while (end < limit - 1 && TableLookup.values[end + 1] < threshold) {
                    end++;
                }
                value = threshold;
            } else {
                // Fixed-width runs are floor(scale) samples wide but at least one; for example,
                // scale 3.7 with start 4 gives end 6.
                end = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < limit) {
                    endValue = TableLookup.values[end];
                }
            }
            int following;
            if (end >= limit) {
                // In fixed-width mode a run that passes the buffer end is not emitted, and start
                // moves past limit, which ends the loop.
                following = SplineInterpolator.mode == Phase.NONE ? end + 1 : start;
            } else {
                // SURFACE keeps the current value, END uses endValue, and any other kind averages
                // the two; for example, 2 and 4 give 3.
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    if (SplineInterpolator.kind == Mode.END) {
                        value = endValue;
                    } else {
                        value = 0.5 * (endValue + value);
                    }
                }
                boolean belowThreshold = SplineInterpolator.mode == Phase.PARTIAL
                        && TableLookup.values[start] < threshold;
                if (SplineInterpolator.mode == Phase.NONE || belowThreshold) {
                    SplineInterpolator.create(task, value, start, end);
                } else {
                    SplineInterpolator.create(RenderTask.current(), value, 0.0);
                }
                // Runs passed with their indices skip past end, while the other branch advances
                // start by a single sample.
                following = (SplineInterpolator.mode == Phase.NONE || belowThreshold) ? end + 1 : start + 1;
            }
            start = following;
        } while (start <= limit - 1);
    }
}

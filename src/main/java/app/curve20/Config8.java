/*
 * Splits the shared lookup table into segments and passes one value per segment to
 * SplineInterpolator for the render task, with SplineInterpolator.create taking over when the
 * scale is zero. The interpolator's static mode and filter pick each segment's bounds and value.
 */
package app.curve20;

import app.engine.core.Profiler;
import app.engine.core.math.MathUtil;
import app.engine.core.mode.Mode;
import app.engine.core.mode.Phase;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class Config8 {

    public void interpolate(final RenderTask task, final CurveFitter2 fitter) {
        if (SplineInterpolator.scale == 0.0D) {
            SplineInterpolator.create(this, task);
            return;
        }
        int start = 0;
        final int bufferLimit = RenderTask.getBufferLimit();
        // The table's first entry serves as the threshold for every segment.
        final double threshold = TableLookup.values[0];
        Profiler.mark();
        while (true) {
            double upper = 0.0;
            int end;
            double value;
            if (SplineInterpolator.mode != Phase.FIXED) {
                upper = threshold - SplineInterpolator.scale * 0.001;
                end = start;
                // extend the segment while the following entries stay below the threshold
                while (end < bufferLimit - 1 && TableLookup.values[end + 1] < threshold) {
                    end++;
                }
                value = threshold;
            } else {
                // fixed-width segment derived from the scale
                end = Math.max(MathUtil.toInt(SplineInterpolator.scale), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < bufferLimit) {
                    upper = TableLookup.values[end];
                }
            }
            int next;
            if (end >= bufferLimit) {
                // In FIXED mode upper stays 0.0 here, and the walk moves past end, which ends the
                // loop.
                next = SplineInterpolator.mode == Phase.FIXED ? end + 1 : start;
            } else {
                if (SplineInterpolator.filter != Mode.SURFACE) {
                    if (SplineInterpolator.filter != Mode.UPPER) {
                        // Averages the bound and the value, so an upper of 4 and a value of 2 give
                        // 3.
                        value = 0.5 * (upper + value);
                    } else {
                        value = upper;
                    }
                }
                // Only PARTIAL mode with a first entry under the threshold applies the whole
                // segment at once.
                final boolean below = SplineInterpolator.mode == Phase.PARTIAL
                        && TableLookup.values[start] < threshold;
                if (SplineInterpolator.mode == Phase.FIXED || below) {
                    SplineInterpolator.apply(task, value, start, end);
                    next = end + 1;
                } else {
                    // the next pass starts one entry later
                    SplineInterpolator.applyValue(RenderTask.isEnabled(), value, 0.0);
                    next = start + 1;
                }
            }
            start = next;
            // Stops once start moves past the last valid index.
            if (start > bufferLimit - 1) {
                return;
            }
        }
    }
}

/*
 * Walks the sample table TableLookup.values from index 0 up to the buffer limit, cutting it into
 * ranges and handing a value for each range to SplineInterpolator. When
 * SplineInterpolator.tolerance is zero, the whole job goes to SplineInterpolator.create instead.
 * The static mode and kind fields of SplineInterpolator decide how each range's end and value are
 * derived.
 */
package app.curve9;

import lib.base.core.Profiler;
import lib.base.core.types.Mode;
import lib.base.core.types.Phase;
import lib.base.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class SampleSearch {

    public void interpolate(final RenderTask renderTask, CurveFitter2 fitter) {
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, renderTask);
            return;
        }

        int start = 0;
        final int limit = RenderTask.getBufferLimit();
        final double threshold = TableLookup.values[0];
        Profiler.begin();
        while (true) {
            double secondary = 0.0;
            double value;
            int end;
            if (SplineInterpolator.mode != Phase.NONE) {
                secondary = threshold - SplineInterpolator.tolerance * 0.001;
                end = start;
                // advance while the next sample stays below the threshold
                while (end < limit - 1 && TableLookup.values[end + 1] < threshold) {
                    end++;
                }
                value = threshold;
            } else {
                // The window is max(toInt(tolerance), 1) entries wide, so a width below 1 still
                // covers one entry; for example, start 10 and width 4 give end 13.
                end = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < limit) {
                    secondary = TableLookup.values[end];
                }
            }

            boolean fill = false;
            // Only the fixed-width branch can push end to limit or past it, and such a trailing
            // window is not applied.
            if (end < limit) {
                // SURFACE keeps value as it is, OCEAN_FLOOR takes secondary, and other kinds take
                // the midpoint of the two.
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                        value = 0.5 * (secondary + value);
                    } else {
                        value = secondary;
                    }
                }
                fill = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < threshold;
                if (SplineInterpolator.mode == Phase.NONE || fill) {
                    SplineInterpolator.applySegment(renderTask, value, start, end);
                } else {
                    SplineInterpolator.applyConstant(RenderTask.getDefault(), value, 0.0);
                }
            }

            // a handled range moves start past it; otherwise start moves on by one entry
            if (SplineInterpolator.mode == Phase.NONE || fill) {
                start = end + 1;
            } else {
                start++;
            }
            // The loop ends once start passes the last index below limit.
            if (start > limit - 1) {
                return;
            }
        }
    }
}

/*
 * Runs a search over the lookup table values, split into ranges, and hands a value for each range
 * to SplineInterpolator.create; the exception part only carries a cause. The walk is steered by
 * SplineInterpolator's static scale, mode and kind, and reads TableLookup.values.
 */
package app.search3;

import lib.core.base.Profiler;

import lib.core.base.modes.Mode;
import lib.core.base.modes.Phase;
import lib.core.base.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

/**
 * Runtime exception whose instances also run the search over the lookup table values.
 */
public class SearchException extends RuntimeException {
    private static String[] M;

    public SearchException(final Throwable root) {
        super(root);
    }

    public void searchValues(final RenderTask task, final CurveFitter2 fitter) {
        // A zero scale skips the walk and hands this exception and the task to create instead.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int begIdx = 0;
        int count = RenderTask.getBufferLimit();
        // Read once before the loop, so every non-fixed range compares against the table's first
        // entry; the table must not be empty.
        double first = TableLookup.values[0];
        Profiler.start();

        while (true) {
            double low = 0.0;
            int endIdx;
            double value;
            if (SplineInterpolator.mode != Phase.FIXED) {
                // For example, first 10 and scale 50 give low 9.95.
                low = first - SplineInterpolator.scale * 0.001;
                // extend the range while the following values stay below the first one
                endIdx = begIdx;
                while (endIdx < count - 1 && TableLookup.values[endIdx + 1] < first) {
                    endIdx++;
                }
                value = first;
            } else {
                // fixed width range taken from the rounded scale
                endIdx = Math.max(MathUtil.round(SplineInterpolator.scale), 1) + begIdx - 1;
                value = TableLookup.values[begIdx];
                if (endIdx < count) {
                    low = TableLookup.values[endIdx];
                }
            }

            boolean sliding = false;
            // A range running past count produces no create call, but begIdx still advances.
            if (endIdx < count) {
                if (SplineInterpolator.kind != Mode.START) {
                    if (SplineInterpolator.kind != Mode.END) {
                        // Midpoint of low and value, e.g. 9.95 and 10 give 9.975.
                        value = 0.5 * (low + value);
                    } else {
                        value = low;
                    }
                }
                sliding = SplineInterpolator.mode == Phase.SLIDING && TableLookup.values[begIdx] < first;
                if (SplineInterpolator.mode == Phase.FIXED || sliding) {
                    SplineInterpolator.create(task, value, begIdx, endIdx);
                } else {
                    SplineInterpolator.create(RenderTask.getDefault(), value, 0.0);
                }
            }

            // advance past the range in fixed or sliding mode; otherwise begIdx moves on by one
            // entry
            if (SplineInterpolator.mode == Phase.FIXED || sliding) {
                begIdx = endIdx + 1;
            } else {
                begIdx++;
            }
            // begIdx grows by at least one each pass, so the loop always ends here.
            if (begIdx > count - 1) {
                return;
            }
        }
    }
}

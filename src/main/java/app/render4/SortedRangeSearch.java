/*
 * Walks TableLookup.values in consecutive ranges and reports each range, or a single value, to
 * SplineInterpolator, driven by its shared static tolerance, phase and mode. The target stays
 * fixed at the first table entry. In the COUNT phase ranges have a fixed width; otherwise a range
 * runs to the last entry below the target.
 */
package app.render4;

import lib.base.core.types.Mode;
import lib.base.core.types.Phase;
import lib.base.core.math.MathUtil;
import lib.base.core.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class SortedRangeSearch {

    public void searchRange(RenderTask task, CurveFitter2 fitter) {
        // Without a tolerance the interpolator is built directly from this search.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int start = 0;
        // With a limit of zero or less the loop makes one pass and reports nothing.
        int limit = RenderTask.getBufferLimit();
        double target = TableLookup.values[0];
        Profiler.start();

        while (true) {
            double lower = 0.0;
            int index;
            double value;
            int end;
            if (SplineInterpolator.phase != Phase.COUNT) {
                // Advance while the next table value is still below the target.
                lower = target - SplineInterpolator.tolerance * 0.001;
                index = start;
                while (index < limit - 1 && TableLookup.values[index + 1] < target) {
                    index++;
                }
                value = target;
                end = index;
            } else {
                // Fixed-size step of floor(tolerance) entries.
                index = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                end = index;
                if (index < limit) {
                    lower = TableLookup.values[index];
                }
            }

            // A range overrunning the limit is dropped; its next start also lies past the limit,
            // so the loop ends.
            if (end >= limit) {
                index = 0;
            } else {
                // LOWER uses the lower bound, other non-EXACT modes the midpoint: lower 4 and
                // value 6 give 5.
                if (SplineInterpolator.mode != Mode.EXACT) {
                    if (SplineInterpolator.mode != Mode.LOWER) {
                        value = 0.5 * (lower + value);
                    } else {
                        value = lower;
                    }
                }
                // index is reused as a flag, 1 only in THRESHOLD when the range starts below the
                // target.
                if (SplineInterpolator.phase == Phase.THRESHOLD
                        && TableLookup.values[start] < target) {
                    index = 1;
                } else {
                    index = 0;
                }
                if (SplineInterpolator.phase == Phase.COUNT || index != 0) {
                    SplineInterpolator.report(task, value, start, end);
                } else {
                    SplineInterpolator.reportValue(RenderTask.getActive(), value, 0.0);
                }
            }

            int next;
            // The range is consumed when it was reported with its bounds; otherwise start
            // moves on by one entry.
            if (SplineInterpolator.phase == Phase.COUNT || index != 0) {
                next = end + 1;
            } else {
                next = start + 1;
            }
            start = next;
            if (next > limit - 1) {
                return;
            }
        }
    }
}

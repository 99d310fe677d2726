/*
 * Walks the shared TableLookup.values array up to the render task's buffer limit, choosing an end
 * index and a value for each start index and passing them to SplineInterpolator for reporting. The
 * static tolerance, mode and kind settings on SplineInterpolator drive every choice, and a zero
 * tolerance hands the whole search to searchDirect.
 */
package app4;

import base.shared.core.mode.Mode;
import base.shared.core.mode.Phase;
import base.shared.core.math.MathUtil;
import base.shared.core.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class ArraySearcher {

    public void searchSorted(final RenderTask task, final CurveFitter2 fitter) {
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.searchDirect(this, task);
            return;
        }
        int my = 0;
        int limit = RenderTask.getBufferLimit();
        // The first table entry is the reference value for the comparisons and the offset below.
        double first = TableLookup.values[0];
        Profiler.start();
        while (true) {
            double firstBufferV = 0.0;
            double secondBufferV;
            int end;
            if (SplineInterpolator.mode != Phase.NONE) {
                firstBufferV = first - SplineInterpolator.tolerance * 0.001;
                end = my;
                // move forward while the next value is still below the searched one
                while (end < limit - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                secondBufferV = first;
            } else {
                // Without a phase the range is a fixed window of at least one entry, so a rounded
                // width of 3 starting at my 4 gives end 6.
                end = Math.max(MathUtil.roundUp(SplineInterpolator.tolerance), 1) + my - 1;
                secondBufferV = TableLookup.values[my];
                // Past the limit firstBufferV stays 0.0, but nothing is reported then.
                if (end < limit) {
                    firstBufferV = TableLookup.values[end];
                }
            }
            boolean advance = false;
            if (end < limit) {
                // PRIMARY keeps secondBufferV, SECONDARY takes firstBufferV, and other kinds use
                // the midpoint, so 2.0 and 4.0 give 3.0.
                if (SplineInterpolator.kind != Mode.PRIMARY) {
                    if (SplineInterpolator.kind != Mode.SECONDARY) {
                        secondBufferV = 0.5 * (firstBufferV + secondBufferV);
                    } else {
                        secondBufferV = firstBufferV;
                    }
                }
                advance = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[my] < first;
                if (SplineInterpolator.mode == Phase.NONE || advance) {
                    SplineInterpolator.report(task, secondBufferV, my, end);
                } else {
                    SplineInterpolator.reportValue(RenderTask.isEnabled(), secondBufferV, 0.0);
                }
            }
            // without a fixed phase the start index moves past the range after a partial match;
            // otherwise my moves on by one entry
            if (SplineInterpolator.mode == Phase.NONE || advance) {
                my = end + 1;
            } else {
                my++;
            }
            if (my > limit - 1) {
                return;
            }
        }
    }
}

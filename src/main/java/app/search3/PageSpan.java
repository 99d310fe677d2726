/*
 * Walks the shared sample table from index 0, cutting it into spans and reporting each one to
 * SplineInterpolator as a start–end range or as a single value. The phase picks the span rule:
 * FIXED uses a width taken from the tolerance, and other phases extend past samples lower than the
 * first one. A zero tolerance skips the walk entirely.
 */
package app.search3;

import lib.shared.util.Profiler;
import lib.shared.util.math.MathUtil;
import lib.shared.util.modes.Mode;
import lib.shared.util.modes.Phase;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class PageSpan {
    public void splitPath(final RenderTask task, final CurveFitter2 fitter) {
        if (SplineInterpolator.tolerance != 0.0) {
            int start = 0;
            int count = RenderTask.getSampleCount();
            double reference = TableLookup.values[0];
            Profiler.mark();
            while (true) {
                double lower = 0.0;
                double value;
                int end;
                if (SplineInterpolator.phase != Phase.FIXED) {
                    // The tolerance is scaled by 0.001 here. The result only matters in modes
                    // other than NONE.
                    lower = reference - SplineInterpolator.tolerance * 0.001;
                    end = start;
                    // extend the span while the following samples stay below the reference
                    while (end < count - 1 && TableLookup.values[end + 1] < reference) {
                        end++;
                    }
                    value = reference;
                } else {
                    // The width is max(floor(tolerance), 1), so end can pass the table's end. For
                    // example, width 3, start 0 and count 2 give end 2, which the check below
                    // skips.
                    end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
                    value = TableLookup.values[start];
                    if (end < count) {
                        lower = TableLookup.values[end];
                    }
                }
                boolean below = false;
                // In the other branch end never exceeds count - 1, so only a FIXED span can fail
                // this test.
                if (end < count) {
                    if (SplineInterpolator.mode != Mode.NONE) {
                        if (SplineInterpolator.mode != Mode.LOWER) {
                            value = 0.5 * (lower + value);
                        } else {
                            value = lower;
                        }
                    }
                    // values[0] is the reference itself, so index 0 is never below. With reference
                    // 5 and values 5, 3, 4, start 1 gives end 2 and below true, so range 1..2 is
                    // reported under BELOW.
                    below = SplineInterpolator.phase == Phase.BELOW && TableLookup.values[start] < reference;
                    if (SplineInterpolator.phase == Phase.FIXED || below) {
                        SplineInterpolator.reportRange(task, value, start, end);
                    } else {
                        SplineInterpolator.reportValue(RenderTask.isEnabled(), value, 0.0);
                    }
                }
                // a handled range moves start past it; otherwise start moves on by one entry
                int next = SplineInterpolator.phase == Phase.FIXED || below ? end + 1 : start + 1;
                start = next;
                // With count 1 the loop runs once, because next becomes 1, which exceeds 0.
                if (next > count - 1) {
                    return;
                }
            }
        }
        // Reached only when the tolerance is exactly zero.
        SplineInterpolator.report(this, task);
    }
}

/*
 * Walks the table values in order and hands each range to the spline interpolator, either as
 * fixed-size windows or as runs measured against the first value. A zero tolerance skips the walk
 * and passes this searcher and the task to the interpolator instead.
 */
package app.curve14;

import lib.engine.core.state.Mode;
import lib.engine.core.state.Phase;
import lib.engine.core.util.MathUtil;
import lib.engine.core.Profiler;

import app.curve3.TableLookup;

import app.curve5.Bounds2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class SortedSearcher2 {

    public void search(RenderTask task, Bounds2 bounds) {
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int idx = 0;

        int limit = RenderTask.getBufferLimit();

        // In the modes other than NONE, every range is measured against this first table value.
        double first = TableLookup.values[0];

        Profiler.mark();

        while (true) {
            double high = 0.0;
            double low;
            int end;

            if (SplineInterpolator.mode != Phase.NONE) {
                // high sits just below first by a thousandth of the tolerance; for example,
                // tolerance 2.0 and first 5.0 give 4.998.
                high = first - SplineInterpolator.tolerance * 0.001;

                // skip the following entries that are still below the minimum
                end = idx;
                while (end < limit - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }

                low = first;
            } else {
                // The window holds max(tolerance, 1) entries starting at idx; tolerance 3 at idx 0
                // gives end 2, covering entries 0 to 2.
                end = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + idx - 1;

                low = TableLookup.values[idx];

                // A window running past limit leaves high at 0.0 and is skipped below, so the walk
                // ends without it.
                if (end < limit) {
                    high = TableLookup.values[end];
                }
            }

            boolean next = false;

            if (end < limit) {
                if (SplineInterpolator.selection != Mode.LOW) {
                    if (SplineInterpolator.selection != Mode.HIGH) {
                        // Neither LOW nor HIGH takes the midpoint; low 1.0 and high 3.0 give 2.0.
                        low = 0.5 * (high + low);
                    } else {
                        low = high;
                    }
                }

                next = SplineInterpolator.mode == Phase.BELOW && TableLookup.values[idx] < first;

                if (SplineInterpolator.mode == Phase.NONE || next) {
                    // Whole ranges go to create, while the other case only tracks the chosen
                    // value.
                    SplineInterpolator.create(task, low, idx, end);
                } else {
                    SplineInterpolator.track(RenderTask.isEnabled(), low, 0.0);
                }
            }

            // move on past the handled range; otherwise idx moves on by one entry
            if (SplineInterpolator.mode == Phase.NONE || next) {
                idx = end + 1;
            } else {
                idx++;
            }

            // Stops once idx passes the last entry, limit - 1.
            if (idx > limit - 1) {
                return;
            }
        }
    }
}

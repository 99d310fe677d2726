package app.layout;

import lib.shared.core.Profiler;
import lib.shared.core.state.Mode;
import lib.shared.core.state.Phase;
import lib.shared.core.util.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class Interpolator3 {
    public void interpolate(final RenderTask task, final CurveFitter2 fitter) {
        // A zero tolerance hands the whole task to SplineInterpolator.create and skips the table
        // walk.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int start = 0;
        final int count = RenderTask.count();
        final double first = TableLookup.values[0];
        Profiler.mark();
        while (true) {
            double previous = 0.0;
            double value;
            int last;
            if (SplineInterpolator.phase != Phase.NONE) {
                // Previous sits just below first by a thousandth of the tolerance, e.g. a
                // tolerance of 2 gives first minus 0.002.
                previous = first - SplineInterpolator.tolerance * 0.001;
                last = start;
                // Skip entries that still lie before the first sample
                while (last < count - 1 && TableLookup.values[last + 1] < first) {
                    last++;
                }
                value = first;
            } else {
                // The window spans tolerance entries from start, e.g. start 4 and tolerance 3 give
                // last 6, covering entries 4 to 6.
                last = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                if (last < count) {
                    previous = TableLookup.values[last];
                }
            }
            boolean matched = false;
            // A window running past the table end applies nothing.
            if (last < count) {
                if (SplineInterpolator.mode != Mode.CURRENT) {
                    if (SplineInterpolator.mode != Mode.PREVIOUS) {
                        // Modes other than CURRENT and PREVIOUS use the midpoint of previous and
                        // value.
                        value = 0.5 * (previous + value);
                    } else {
                        value = previous;
                    }
                }
                matched = SplineInterpolator.phase == Phase.PARTIAL && TableLookup.values[start] < first;
                if (SplineInterpolator.phase == Phase.NONE || matched) {
                    SplineInterpolator.applyRange(task, value, start, last);
                } else {
                    SplineInterpolator.applyValue(RenderTask.target(), value, 0.0);
                }
            }
            // Without a match, start moves on by one entry
            if (SplineInterpolator.phase == Phase.NONE || matched) {
                // The next window begins right after the last entry covered.
                start = last + 1;
            } else {
                start++;
            }
            // With a count of zero this returns after the first pass.
            if (start > count - 1) {
                return;
            }
        }
    }
}

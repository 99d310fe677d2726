package curve10;

import lib.base.chart.style.Mode;
import lib.base.chart.style.Phase;
import lib.base.chart.math.MathUtil;
import lib.base.chart.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve15.RenderTask;

public class CurveKindMap {

    private static String[] labels;

    public void insertSorted(RenderTask task, CurveFitter2 fitter) {
        // A zero tolerance hands the whole task to create, so nothing below runs for it.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int start = 0;
        int count = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        Profiler.begin();
        do {
            double endValue = 0.0;
            int end;
            double level;
            if (SplineInterpolator.mode != Phase.COUNT) {
                // The end value sits just below the first sample, e.g. first 10 and tolerance 500
                // give 9.5.
                endValue = first - SplineInterpolator.tolerance * 0.001;
                // extend the segment while the following sample stays below the first one
                end = start;
                while (end < count - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                level = first;
            } else {
                // fixed-size segment derived from the tolerance
                end = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + start - 1;
                level = TableLookup.values[start];
                if (end < count) {
                    endValue = TableLookup.values[end];
                }
            }

            boolean matched;
            // A segment running past the buffer limit is not rendered.
            if (end >= count) {
                matched = false;
            } else {
                if (SplineInterpolator.kind != Mode.FIRST) {
                    if (SplineInterpolator.kind != Mode.LAST) {
                        // Any kind other than FIRST or LAST takes the midpoint, e.g. level 2 and
                        // end value 4 give 3.
                        level = 0.5 * (endValue + level);
                    } else {
                        level = endValue;
                    }
                }
                matched = SplineInterpolator.mode == Phase.LEVEL && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == Phase.COUNT || matched) {
                    SplineInterpolator.renderRange(task, level, start, end);
                } else {
                    SplineInterpolator.renderLevel(RenderTask.getClearValue(), level, 0.0);
                }
            }

            // The start moves in COUNT mode or after a matched segment; otherwise start moves
            // on by one entry. A trailing segment that overran the buffer still moves it past
            // the limit, which ends the loop.
            if (SplineInterpolator.mode == Phase.COUNT || matched) {
                start = end + 1;
            } else {
                start++;
            }
        } while (start <= count - 1);
    }
}

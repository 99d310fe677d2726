package app.curve18;

import app.base.core.Profiler;
import app.base.core.state.Mode;
import app.base.core.state.Phase;
import app.base.core.util.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class LineBreaker {

    private static String[] stringTable;

    public LineBreaker() {
    }

    /**
     * Walks the shared sample table in segments and reports either a range or a single value for
     * each step; when the interpolator scale is zero, the work goes to SplineInterpolator.create
     * instead.
     */
    public void breakLine(RenderTask task, CurveFitter2 fitter) {
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int index = 0;
        int size = RenderTask.getSampleCount();
        // Reading entry zero needs a non-empty table, and the bounded phases compare samples
        // against this value.
        double first = TableLookup.values[0];
        Profiler.mark();
        while (true) {
            double lower = 0.0;
            int end;
            double q;
            if (SplineInterpolator.mode != Phase.NONE) {
                // The lower bound sits a thousandth of the scale below the first value; for
                // example, first 10 and scale 2 give 9.998.
                lower = first - SplineInterpolator.scale * 0.001;
                end = index;
                // advance while the next sample stays below the first table value
                while (end < size - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                q = first;
            } else {
                // This segment holds floor(scale) samples, and at least one; scale 3.7 at index 0
                // gives end 2, covering samples 0 to 2.
                end = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + index - 1;
                q = TableLookup.values[index];
                // A short final segment can push end past the table; lower then stays 0.0 and the
                // block below reports nothing.
                if (end < size) {
                    lower = TableLookup.values[end];
                }
            }
            boolean extended = false;
            if (end < size) {
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    if (SplineInterpolator.kind == Mode.PARTIAL) {
                        q = lower;
                    } else {
                        // This takes the midpoint of the bound and q; for example, 9.998 and 10
                        // give 9.999.
                        q = 0.5 * (lower + q);
                    }
                }
                extended = SplineInterpolator.mode == Phase.BOUNDED && TableLookup.values[index] < first;
                if (SplineInterpolator.mode == Phase.NONE || extended) {
                    SplineInterpolator.report(task, q, index, end);
                } else {
                    SplineInterpolator.reportValue(RenderTask.getActive(), q, 0.0);
                }
            }
            // move past the current segment when it was reported as a range; otherwise index moves
            // on by one entry
            if (SplineInterpolator.mode == Phase.NONE || extended) {
                index = end + 1;
            } else {
                index++;
            }
            // The loop ends once index passes the last sample.
            if (index > size - 1) {
                return;
            }
        }
    }

}

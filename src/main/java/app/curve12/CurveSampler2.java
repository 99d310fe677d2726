package app.curve12;

import app.curve3.TableLookup;
import app.curve5.CurveFitter2;
import app.curve10.SplineInterpolator;
import app.curve15.RenderTask;

import lib.base.core.options.Mode;
import lib.base.core.options.Phase;
import lib.base.core.math.MathUtil;
import lib.base.core.Profiler;

public class CurveSampler2 {

    /**
     * Walks the table values window by window and reports one value for each
     * window, either alone or together with the window's bounds.
     */
    public void sample(RenderTask task, CurveFitter2 fitter) {
        // Without a tolerance the whole task is reported at once.
        if (SplineInterpolator.tolerance == 0) {
            SplineInterpolator.report(this, task);
            return;
        }

        int start = 0;
        int end = RenderTask.getBufferLimit();
        int skip;
        int spaces;
        int adjustedStart;
        double step;
        double high;
        boolean skipAppend;

        // The baseline is read once from the first value and stays fixed for the whole walk.
        double baseline = TableLookup.values[start];

        Profiler.mark();
        do {
            if (SplineInterpolator.mode == Phase.SAMPLE_COUNT) {
                // The window spans a fixed number of samples derived from the tolerance.
                spaces = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1);
                adjustedStart = start;
                // With a tolerance of 4 and start 0 the window covers indices 0 to 3, and the next
                // window starts at 4.
                skip = spaces + adjustedStart - 1;
                high = TableLookup.values[adjustedStart];
                step = high; //the window's first value
                // When the window runs past the limit nothing is reported for it, and start moves
                // beyond the limit, which ends the loop.
                if (skip < end) high = TableLookup.values[skip]; //then the value at the window's end
            } else {
                // The window keeps growing while the next value stays below the baseline.
                high = baseline - SplineInterpolator.tolerance * 1E-3d; //baseline lowered by the tolerance
                step = baseline;

                // Skip stops at the last index before the first value at or above the baseline, or
                // at end - 1, so it always stays below the limit here.
                for (skip = start; skip < end - 1; skip++) {
                    if (TableLookup.values[skip + 1] < baseline) {
                        continue;
                    }
                    break;
                }
            }
            skipAppend = false;
            if (skip < end) {
                // pick the value to report for this window
                if (SplineInterpolator.kind != Mode.START) {
                    if (SplineInterpolator.kind == Mode.END) {
                        step = high;
                    } else { // midpoint of both values
                        // A first value of 1.0 and an end value of 3.0 give 2.0.
                        step = 0.5d * (high + step);
                    }
                }

                // the window is passed over only when its start lies below the baseline
                if (SplineInterpolator.mode == Phase.ADVANCE && TableLookup.values[start] < baseline) {
                    skipAppend = true;
                }
                // report the value alone, or together with the window's bounds
                if (SplineInterpolator.mode != Phase.SAMPLE_COUNT && !skipAppend) {
                    SplineInterpolator.report(RenderTask.isEnabled(), step, 0d);
                } else {
                    SplineInterpolator.report(task, step, start, skip);
                }
            }
            if (SplineInterpolator.mode != Phase.SAMPLE_COUNT) {
                spaces = start + 1;
                if (skipAppend) spaces = skip + 1;
            } else {
                // Fixed-count windows never overlap; each one begins right after the previous
                // window's end.
                spaces = skip + 1;
            }
            start = spaces;
        } while (start <= end - 1);
    }

}

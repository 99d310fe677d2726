/*
 * Scans the shared table of values from index 0 up to the task's sample count, passing each range
 * found, or a single value, to the interpolator's static emit calls. Every setting is read from
 * static fields on the interpolator. The phase chooses between fixed-width windows and runs
 * bounded by a reference value, and the mode picks which value is reported.
 */
package app.curve.navigation;

import lib.engine.core.Profiler;
import lib.engine.core.state.Mode;
import lib.engine.core.state.Phase;
import lib.engine.core.math.MathUtil;

import app.curve15.RenderTask;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

public class PathNavigator {

    /**
     * Walks the table of values and hands each found range to the interpolator.
     *
     * @param task  the task the ranges belong to
     * @param fitter not used here
     */
    public void search(RenderTask task, CurveFitter2 fitter) {
        // A zero tolerance triggers a reset with this navigator and the task instead of a scan,
        // and the method returns at once.
        if (SplineInterpolator.tolerance == 0.0) {
            // need initialization
            SplineInterpolator.Reset(this, task);
            return;
        }
        int start = 0;
        int count = RenderTask.sampleCount();
        // The first table entry is the reference and stays fixed for the whole scan.
        double reference = TableLookup.values[0];
        Profiler.begin();
        do {
            double shifted = 0.0;
            double value;
            int end;
            if (SplineInterpolator.type != Phase.NONE) {
                // Tolerance is scaled down before the shift, so a tolerance of 5 gives reference
                // minus 0.005.
                shifted = reference - SplineInterpolator.tolerance * 0.001;
                end = start;
                // advance while the next entry stays below the reference
                while (end < count - 1 && TableLookup.values[end + 1] < reference) {
                    end++;
                }
                value = reference;
            } else {
                // The window spans floor(tolerance) entries, at least one; tolerance 3.7 with
                // start 4 gives end 6.
                end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < count) {
                    shifted = TableLookup.values[end];
                }
            }
            int next;
            if (end >= count) {
                // With a fixed window, an overrun puts next past the last index, which ends the
                // loop.
                next = SplineInterpolator.type == Phase.NONE ? end + 1 : start;
            } else {
                if (SplineInterpolator.mode != Mode.PRIMARY) {
                    if (SplineInterpolator.mode != Mode.SECONDARY) {
                        // Any other mode reports the midpoint, so shifted 4 and value 2 give 3.
                        value = 0.5 * (shifted + value);
                    } else {
                        value = shifted;
                    }
                }
                // In the partial phase a range is emitted only when its first entry is below the
                // reference.
                boolean matched = SplineInterpolator.type == Phase.PARTIAL
                        && TableLookup.values[start] < reference;
                if (SplineInterpolator.type == Phase.NONE || matched) {
                    SplineInterpolator.emit(task, value, start, end);
                    next = end + 1;
                } else {
                    // the walk moves on by one entry on the next pass
                    SplineInterpolator.emitValue(RenderTask.isEnabled(), value, 0.0);
                    next = start + 1;
                }
            }
            start = next;
        } while (start <= count - 1);
    }
}

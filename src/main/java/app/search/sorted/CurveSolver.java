package app.search.sorted;

import lib.shared.core.Profiler;
import lib.shared.core.math.MathUtil;
import lib.shared.core.state.Mode;
import lib.shared.core.state.Phase;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

/**
 * Walks the {@link TableLookup} values and hands the resulting ranges or values
 * to the {@link SplineInterpolator}.
 */
public class CurveSolver {

    /**
     * Solves the curve for the given {@link RenderTask}.
     * <p>
     * If the {@link SplineInterpolator} has no scale yet, it is created for the task instead.
     * </p>
     *
     * @param task The affected {@link RenderTask}.
     * @param fitter The {@link CurveFitter2}; not used.
     */
    public void solve(RenderTask task, CurveFitter2 fitter) {
        // A zero scale means no interpolator state yet, so this call only sets it up and solves
        // nothing.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int k = 0;
        int n = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        Profiler.mark();

        do {
            double setpoint = 0.0;
            double value;
            int l;

            if (SplineInterpolator.phase != Phase.NONE) {
                // Phase-driven pass: the setpoint sits a thousandth of the scale below the first
                // value, and the scan below moves l to the last index whose successor is still
                // under first.
                setpoint = first - SplineInterpolator.scale * 0.001;
                l = k;

                // Advance while the following value is still below the target.
                while (l < n - 1 && TableLookup.values[l + 1] < first) {
                    l++;
                }

                value = first;
            }

            else {
                // Fixed-width pass: the window spans floor(scale) entries from k, so scale 4.0
                // with k = 0 gives l = 3; when l reaches n no setpoint is read.
                l = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + k - 1;
                value = TableLookup.values[k];

                if (l < n) {
                    setpoint = TableLookup.values[l];
                }
            }

            boolean found = false;

            if (l < n) {
                if (SplineInterpolator.mode != Mode.SURFACE) {
                    if (SplineInterpolator.mode != Mode.OCEAN_FLOOR) {
                        // Midpoint of setpoint and the start value, e.g. 2.0 and 4.0 give 3.0.
                        value = 0.5 * (setpoint + value);
                    }

                    else {
                        value = setpoint;
                    }
                }

                // Only a SEARCH phase whose value at k lies below first moves k past l; other phases
                // move k on by one entry.
                found = SplineInterpolator.phase == Phase.SEARCH && TableLookup.values[k] < first;

                if (SplineInterpolator.phase == Phase.NONE || found) {
                    SplineInterpolator.updateRange(task, value, k, l);
                }

                else {
                    SplineInterpolator.updateValue(RenderTask.getCurrent(), value, 0.0);
                }
            }

            // Otherwise k moves on by one entry.
            if (SplineInterpolator.phase == Phase.NONE || found) {
                k = l + 1;
            } else {
                k++;
            }
        } while (k <= n - 1);
    }
}

/*
 * Walks the shared sample table TableLookup.values in windows and sends a value for each window to
 * a render task. All settings are read from static fields on SplineInterpolator: tolerance, mode
 * and kind. Mode NONE uses fixed-width windows. Other modes grow each window while the next sample
 * stays below the sample at index 0.
 */
package app.curve14;

import engine.runtime.core.Profiler;
import engine.runtime.core.state.Mode;
import engine.runtime.core.state.Phase;
import engine.runtime.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app2.SearchBase;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public abstract class CurveSampler extends SearchBase<CurveSampler> {

    /*Constructor*/
    public CurveSampler() {
        super();
    }

    @Override
    public void locate(RenderTask task, CurveFitter2 fitter) {
        /**Without a tolerance the whole task is emitted at once*/
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.emitAll(this, task);
            return;
        }

        int start = 0;

        int limit = RenderTask.getBufferLimit();

        // Read once from index 0 and never updated, so every window is compared against the same
        // threshold.
        double first = TableLookup.values[0];

        Profiler.begin();

        while (true) {
            double second = 0.0;

            double result;

            int end;

            if (SplineInterpolator.mode != Phase.NONE) {
                second = first - SplineInterpolator.tolerance * 0.001;
                end = start;
                /**Advance while the next sample stays below the first one*/
                while (end < limit - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                result = first;
            } else {
                // Fixed width of at least one sample; for example, tolerance 3.7 and start 4 give
                // end 6, which is three samples.
                end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
                result = TableLookup.values[start];
                // If the window runs past the buffer, second stays 0.0 and nothing is emitted on
                // this pass.
                if (end < limit) {
                    second = TableLookup.values[end];
                }
            }

            boolean matched = false;

            if (end < limit) {
                if (SplineInterpolator.kind != Mode.START) {
                    if (SplineInterpolator.kind != Mode.END) {
                        // Midpoint of the two bounds; for example, 2.0 and 4.0 give 3.0.
                        result = 0.5 * (second + result);
                    } else {
                        result = second;
                    }
                }

                // True only in PARTIAL mode when the window's starting sample is below the
                // threshold.
                matched = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;

                if (SplineInterpolator.mode == Phase.NONE || matched) {
                    SplineInterpolator.emitRange(task, result, start, end);
                } else {
                    SplineInterpolator.emitValue(RenderTask.current(), result, 0.0);
                }
            }

            /**Move past the emitted range*/
            if (SplineInterpolator.mode == Phase.NONE || matched) {
                start = end + 1;
            } else {
                // Without a match, the window start moves forward by just one sample.
                start++;
            }

            // Stops once start passes the last buffer index, including after a window that ran
            // past the end.
            if (start > limit - 1) {
                return;
            }
        }
    }
}

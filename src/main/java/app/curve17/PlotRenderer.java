/*
 * Walks the entries of TableLookup.values from index 0 and plots them either as blocks of entries
 * or one value at a time, with the branch, the block width and the plotted value all chosen by
 * SplineInterpolator's shared static tolerance, mode and sampleMode.
 */
package app.curve17;

import lib.engine.core.state.Mode;
import lib.engine.core.state.Phase;
import lib.engine.core.math.MathUtil;
import lib.engine.core.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class PlotRenderer {

    private static String[] labels;

    public void render(RenderTask task, CurveFitter2 fitter) {
        // With a zero tolerance the task goes to report instead of being plotted.
        if (SplineInterpolator.tolerance == 0.0D) {
            SplineInterpolator.report(this, task);
            return;
        }

        int start = 0;
        int count = RenderTask.getCount();
        double target = TableLookup.values[0];
        Profiler.start();

        while (true) {
            double previous = 0.0D;
            int end;
            double value;
            if (SplineInterpolator.mode != Phase.NONE) {
                // The previous value sits a thousandth of the tolerance below the target, e.g.
                // target 10 and tolerance 2 give 9.998.
                previous = target - SplineInterpolator.tolerance * 0.001D;
                end = start;
                // skip every following entry that still lies before the target
                while (end < count - 1 && TableLookup.values[end + 1] < target) {
                    end++;
                }
                value = target;
            } else {
                // fixed step width taken from the tolerance
                end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < count) {
                    previous = TableLookup.values[end];
                }
            }

            boolean advance;
            // A block running past the table is not plotted; in Phase.NONE it still advances,
            // which pushes start past the last index and ends the loop.
            if (end >= count) {
                advance = SplineInterpolator.mode == Phase.NONE;
            } else {
                if (SplineInterpolator.sampleMode != Mode.CURRENT) {
                    if (SplineInterpolator.sampleMode != Mode.PREVIOUS) {
                        // Any other sample mode plots the midpoint, e.g. previous 9.998 and value
                        // 10 give 9.999.
                        value = 0.5D * (previous + value);
                    } else {
                        value = previous;
                    }
                }
                boolean inRange = SplineInterpolator.mode == Phase.RANGE && TableLookup.values[start] < target;
                if (SplineInterpolator.mode == Phase.NONE || inRange) {
                    SplineInterpolator.plotRange(task, value, start, end);
                } else {
                    SplineInterpolator.plotValue(RenderTask.current(), value, 0.0D);
                }
                // the mode is read again, the plot calls may have changed it
                advance = SplineInterpolator.mode == Phase.NONE || inRange;
            }

            if (advance) {
                start = end + 1;
            } else {
                // Without an advance only one entry is consumed.
                start++;
            }
            if (start > count - 1) {
                return;
            }
        }
    }
}

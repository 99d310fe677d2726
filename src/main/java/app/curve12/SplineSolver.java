/*
 * Fills a render task in segments from a shared value table, using the step, mode and filter
 * settings held as static fields of SplineInterpolator. solve walks the table from index 0 to the
 * buffer limit, picks a segment end and a value, blends the value by filter, then writes it as a
 * range or as a single point. The table and settings are read from shared static state, so they
 * must be set before solve runs.
 */
package app.curve12;

import lib.engine.core.Profiler;
import lib.engine.core.math.MathUtil;
import lib.engine.core.modes.Mode;
import lib.engine.core.modes.Phase;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app6.Cursor;
import app6.Flag;

public final class SplineSolver extends CurveBase {

    public SplineSolver(int y, String id) {
        super(y, id);
    }

    @Override
    public Cursor createResult() {
        return new Cursor(Flag.SPLINE);
    }

    @Override
    public void solve(RenderTask task, CurveFitter2 fitter) {
        // Without a step the whole task is filled in one go.
        if (SplineInterpolator.step == 0.0) {
            SplineInterpolator.fillConstant(this, task);
            return;
        }

        int start = 0;
        int limit = RenderTask.getBufferLimit();
        // base is fixed for the whole loop, and both the segment scan and the below test compare
        // against it.
        double base = TableLookup.values[0];
        Profiler.begin();
        do {
            double lower = 0.0;
            double value;
            int end;
            if (SplineInterpolator.mode != Phase.NONE) {
                // lower sits one thousandth of step under base; with step 2 it is base minus
                // 0.002.
                lower = base - SplineInterpolator.step * 0.001;
                // Extend the segment while the following entries stay below the base value.
                end = start;
                while (end < limit - 1 && TableLookup.values[end + 1] < base) {
                    end++;
                }
                value = base;
            } else {
                // The segment length is floor of step, but never less than 1: step 2.7 gives end =
                // start + 1, and step 0.5 gives end = start.
                end = Math.max(MathUtil.floor(SplineInterpolator.step), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < limit) {
                    lower = TableLookup.values[end];
                }
            }

            boolean below = false;
            // A segment ending past the limit writes nothing, though start still advances below.
            if (end < limit) {
                if (SplineInterpolator.filter != Mode.SURFACE) {
                    if (SplineInterpolator.filter != Mode.OCEAN_FLOOR) {
                        // With lower 4 and value 6, the default filter gives 5.
                        value = 0.5 * (lower + value);
                    } else {
                        value = lower;
                    }
                }
                below = SplineInterpolator.mode == Phase.BELOW && TableLookup.values[start] < base;
                if (SplineInterpolator.mode == Phase.NONE || below) {
                    SplineInterpolator.fillRange(task, value, start, end);
                } else {
                    // Entries not filled as a range write one point to RenderTask.current() rather
                    // than to the given task.
                    SplineInterpolator.fillPoint(RenderTask.current(), value, 0.0);
                }
            }

            // Move past the segment once it has been filled as a range; otherwise start moves on by
            // one entry.
            if (SplineInterpolator.mode == Phase.NONE || below) {
                start = end + 1;
            } else {
                start++;
            }
        } while (start <= limit - 1);
    }
}

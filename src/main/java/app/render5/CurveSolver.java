/*
 * Walks the TableLookup.values entries from index 0 up to RenderTask.count() and hands each chosen
 * value to SplineInterpolator, either as a range or as a single value. The static interval, phase
 * and mode on SplineInterpolator decide how far each step reaches and which value is sent.
 */
package app.render5;

import engine.common.core.Profiler;
import engine.common.core.enums.Mode;
import engine.common.core.enums.Phase;
import engine.common.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class CurveSolver {

    public void fit(RenderTask task, CurveFitter2 fitter) {
        // Without an interval the interpolator has to be prepared first.
        if (SplineInterpolator.interval == 0.0) {
            SplineInterpolator.prepare(this, task);
            return;
        }
        int start = 0;
        int end = RenderTask.count();
        double first = TableLookup.values[0];
        Profiler.begin();
        while (true) {
            double sample = 0.0;
            double value;
            int pos;
            if (SplineInterpolator.phase != Phase.NONE) {
                // Steps back from the first entry by a thousandth of the interval; for example,
                // first 2.0 with interval 500 gives 1.5.
                sample = first - SplineInterpolator.interval * 0.001;
                pos = start;
                // Moves pos forward while the following entry is still below the first entry,
                // stopping at end - 1.
                while (pos < end - 1 && TableLookup.values[pos + 1] < first) {
                    pos++;
                }
                value = first;
            } else {
                // The window covers the interval, truncated to an int with a minimum of 1, counted
                // from start; interval 3 with start 4 gives pos 6.
                pos = Math.max(MathUtil.toInt(SplineInterpolator.interval), 1) + start - 1;
                value = TableLookup.values[start];
                if (pos < end) {
                    sample = TableLookup.values[pos];
                }
            }
            int next;
            if (pos >= end) {
                // With phase NONE, next lands beyond end - 1, so the loop stops.
                next = SplineInterpolator.phase == Phase.NONE ? pos + 1 : start;
            } else {
                // The mode picks the start value, the end value or their midpoint.
                if (SplineInterpolator.mode != Mode.START) {
                    value = SplineInterpolator.mode == Mode.END ? sample : 0.5 * (sample + value);
                }
                boolean leading = SplineInterpolator.phase == Phase.LEADING && TableLookup.values[start] < first;
                if (SplineInterpolator.phase == Phase.NONE || leading) {
                    SplineInterpolator.emitRange(task, value, start, pos);
                } else {
                    SplineInterpolator.emitValue(RenderTask.current(), value, 0.0);
                }
                // A ranged emit skips past its whole window; a single emit advances one entry.
                next = SplineInterpolator.phase == Phase.NONE || leading ? pos + 1 : start + 1;
            }
            start = next;
            if (next > end - 1) {
                return;
            }
        }
    }
}

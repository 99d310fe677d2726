/*
 * Walks TableLookup.values from index 0 to the buffer limit and hands SplineInterpolator either
 * whole index ranges or single values. Its static scale, phase and mode pick the window width,
 * which value is sent and which submit call is used.
 */
package app.curve11;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import common.base.core.enums.Mode;
import common.base.core.enums.Phase;
import common.base.core.math.MathUtil;
import common.base.core.Profiler;

public class DoubleArrayScanner {
    public DoubleArrayScanner() {
    }

    public void scan(RenderTask task, CurveFitter2 fitter) {
        // A zero scale goes to the fallback instead.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.fallback(this, task);
            return;
        }
        int from = 0;
        int limit = RenderTask.getBufferLimit();
        // Entry 0 is read once and is the reference value for every comparison in the loop.
        double first = TableLookup.values[0];
        Profiler.mark();
        while (true) {
            double alternate = 0.0;
            int end;
            double value;
            if (SplineInterpolator.phase != Phase.NONE) {
                alternate = first - SplineInterpolator.scale * 0.001;
                end = from;
                // advance while the following entry stays below the first one
                while (end < limit - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
            } else {
                // With phase NONE the window is floor(scale) entries wide and never less than one,
                // so scale 3.7 from 0 gives end 2, and the next pass starts at 3.
                end = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + from - 1;
                value = TableLookup.values[from];
                if (end < limit) {
                    alternate = TableLookup.values[end];
                }
            }
            boolean matched = false;
            // A window that runs past the limit submits nothing; in phase NONE the advance below
            // then moves from past the limit and the method returns.
            if (end < limit) {
                if (SplineInterpolator.mode != Mode.START) {
                    if (SplineInterpolator.mode != Mode.END) {
                        // Modes other than START and END use the midpoint, so 2.0 and 4.0 give
                        // 3.0.
                        value = 0.5 * (alternate + value);
                    } else {
                        value = alternate;
                    }
                }
                matched = SplineInterpolator.phase == Phase.PARTIAL && TableLookup.values[from] < first;
                if (SplineInterpolator.phase == Phase.NONE || matched) {
                    SplineInterpolator.submitRange(task, value, from, end);
                } else {
                    SplineInterpolator.submitValue(RenderTask.getTarget(), value, 0.0);
                }
            }
            // a handled range moves from past it; otherwise from moves on by one entry
            if (SplineInterpolator.phase == Phase.NONE || matched) {
                from = end + 1;
            } else {
                from++;
            }
            if (from > limit - 1) {
                return;
            }
        }
    }
}

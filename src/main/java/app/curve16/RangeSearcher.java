/*
 * Walks the shared value table from index zero to the render buffer limit, splitting it into
 * ranges that go to the spline interpolator's apply methods. Fixed mode steps by windows of
 * tolerance entries; other modes extend runs of entries below the first table value. All settings
 * come from static interpolator fields, and a zero tolerance hands the whole call to the fallback.
 */
package app.curve16;

import engine.core.base.Profiler;
import engine.core.base.state.Mode;
import engine.core.base.state.Phase;
import engine.core.base.math.MathUtil;

import app.curve3.TableLookup;

import fitting.CurveFitter;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class RangeSearcher {

    private static String[] labels;

    public void searchRange(RenderTask task, CurveFitter fitter) {
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.fallback(this, task);
            return;
        }

        int start = 0;
        int end = RenderTask.getBufferLimit();
        // The threshold stays at the first table entry for the whole search.
        double threshold = TableLookup.values[0];

        Profiler.begin();

        while (true) {
            double alternate = 0.0;
            int pos;
            double value;
            int last;
            if (SplineInterpolator.mode != Phase.FIXED) {
                alternate = threshold - SplineInterpolator.tolerance * 0.001;
                pos = start;
                // Advance while the next sample stays below the threshold.
                while (pos < end - 1 && TableLookup.values[pos + 1] < threshold) {
                    pos++;
                }
                value = threshold;
                last = pos;
            } else {
                // The window spans max(tolerance, 1) entries from start, e.g. tolerance 3 and
                // start 4 give pos 6, covering entries 4 to 6.
                pos = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                last = pos;
                if (pos < end) {
                    alternate = TableLookup.values[pos];
                }
            }

            boolean hit;
            // A window past the buffer limit applies nothing, but in fixed mode next still jumps
            // beyond it, ending the loop.
            if (last >= end) {
                hit = false;
            } else {
                if (SplineInterpolator.kind != Mode.KEEP) {
                    if (SplineInterpolator.kind == Mode.NEXT) {
                        value = alternate;
                    } else {
                        // Any other kind takes the midpoint, e.g. alternate 2 and value 4 give 3.
                        value = 0.5 * (alternate + value);
                    }
                }
                hit = SplineInterpolator.mode == Phase.THRESHOLD && TableLookup.values[start] < threshold;
                if (SplineInterpolator.mode == Phase.FIXED || hit) {
                    SplineInterpolator.applyRange(task, value, start, last);
                } else {
                    SplineInterpolator.applyValue(RenderTask.current(), value, 0.0);
                }
            }

            // A handled range moves start past it; otherwise start moves on by one entry.
            int next;
            if (SplineInterpolator.mode == Phase.FIXED || hit) {
                next = last + 1;
            } else {
                next = start + 1;
            }

            start = next;
            // With an end of 0 or 1 the body runs once.
            if (next > end - 1) {
                return;
            }
        }
    }

}

/*
 * Splits the shared TableLookup.values table, from index 0 up to the render task's buffer limit,
 * into segments and reports one value per segment through SplineInterpolator. Span, phase and mode
 * are read from static SplineInterpolator fields, so they must be set before fitSegment runs. In
 * COUNT phase a segment's length comes from span; otherwise its end is found by comparing entries
 * with the first table value.
 */
package app.cache.loader;

import lib.base.core.types.Mode;
import lib.base.core.types.Phase;
import lib.base.core.math.MathUtil;
import lib.base.core.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class CurveFitter {

    private static String[] names;

    public void fitSegment(RenderTask task, CurveFitter2 fitter) {
        // A zero span is handed to create and the method returns.
        if (SplineInterpolator.span == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int start = 0;
        int limit = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        Profiler.update();
        while (true) {
            double endValue = 0.0;
            double value;
            int end;
            if (SplineInterpolator.phase != Phase.COUNT) {
                // Outside COUNT phase the end value sits span thousandths below first, so first 10
                // and span 500 give 9.5.
                endValue = first - SplineInterpolator.span * 0.001;
                end = start;
                // skip entries that still lie below the first table value
                while (end < limit - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
            } else {
                // Span is floored and clamped to at least one entry, so span 3.7 at start 0 gives
                // end 2 (three entries), while span 0.4 gives end equal to start.
                end = Math.max(MathUtil.floor(SplineInterpolator.span), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < limit) {
                    endValue = TableLookup.values[end];
                }
            }

            boolean matched;
            // A segment whose end passes the buffer limit reports nothing, and because matched
            // stays false, start then advances by a single entry.
            if (end >= limit) {
                matched = false;
            } else {
                if (SplineInterpolator.mode != Mode.START) {
                    if (SplineInterpolator.mode == Mode.END) {
                        value = endValue;
                    } else {
                        // Modes other than START and END report the midpoint, so a start value of
                        // 2 and an end value of 6 give 4.
                        value = 0.5 * (endValue + value);
                    }
                }
                matched = SplineInterpolator.phase == Phase.TIME && TableLookup.values[start] < first;
                if (SplineInterpolator.phase == Phase.COUNT || matched) {
                    SplineInterpolator.report(task, value, start, end);
                } else {
                    SplineInterpolator.reportValue(RenderTask.current(), value, 0.0);
                }
            }

            // move on to the next segment once the current one was reported by index; otherwise
            // start moves on by one entry
            if (SplineInterpolator.phase == Phase.COUNT || matched) {
                start = end + 1;
            } else {
                start++;
            }
            if (start > limit - 1) {
                return;
            }
        }
    }

}

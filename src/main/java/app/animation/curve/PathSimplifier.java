/*
 * Walks the sample table from index zero up to the render task's buffer limit and turns runs of
 * samples into drawn segments or single points through SplineInterpolator. Its static scale, mode
 * and anchor settings steer every step. A zero scale hands off to init instead.
 */
package app.animation.curve;

import core.shared.base.Profiler;
import core.shared.base.enums.Mode;
import core.shared.base.enums.Phase;
import core.shared.base.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class PathSimplifier {

    public void simplify(RenderTask task, CurveFitter2 fitter) {
        // A zero scale skips the walk entirely, so nothing is drawn on this pass.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.init(this, task);
            return;
        }
        int start = 0;
        int count = RenderTask.getBufferLimit();
        // The reference sample stays at index zero for the whole walk.
        double first = TableLookup.values[0];
        Profiler.mark();
        while (true) {
            double next = 0.0;
            double value;
            int last;
            if (SplineInterpolator.mode != Phase.FIXED) {
                // In non-fixed modes, next is the reference lowered by a thousandth of the scale.
                next = first - SplineInterpolator.scale * 0.001;
                int end = start;
                // extend the segment while the following samples stay below the first one
                while (end < count - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
                last = end;
            } else {
                // Fixed runs span floor(scale) samples, at least one. With scale 3.7 and start 0,
                // last is 2, so samples 0 to 2 form one segment and the next run begins at 3.
                last = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
                value = TableLookup.values[start];
                if (last < count) {
                    next = TableLookup.values[last];
                }
            }
            boolean skipAhead = false;
            if (last < count) {
                // START keeps the run's first value, END takes next, and any other anchor uses
                // their midpoint.
                if (SplineInterpolator.anchor != Mode.START) {
                    if (SplineInterpolator.anchor != Mode.END) {
                        value = 0.5 * (next + value);
                    } else {
                        value = next;
                    }
                }
                // ADAPTIVE mode draws a whole segment only when the start sample itself is below
                // the reference.
                skipAhead = SplineInterpolator.mode == Phase.ADAPTIVE && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == Phase.FIXED || skipAhead) {
                    SplineInterpolator.drawSegment(task, value, start, last);
                } else {
                    SplineInterpolator.drawPoint(RenderTask.isEnabled(), value, 0.0);
                }
            }
            int nextStart;
            // After a segment the walk jumps past its end; after a point it moves on by one
            // sample.
            if (SplineInterpolator.mode == Phase.FIXED || skipAhead) {
                nextStart = last + 1;
            } else {
                nextStart = start + 1;
            }
            start = nextStart;
            if (nextStart > count - 1) {
                return;
            }
        }
    }
}

/*
 * Renders a RenderTask by stepping through the shared TableLookup.values table and drawing points
 * or segments through SplineInterpolator. The static tolerance, phase and mode of
 * SplineInterpolator decide how far each step advances and which value is drawn. When tolerance is
 * zero, rendering is handed to SplineInterpolator.schedule with this object as the callback, and
 * invoke writes through the stored ErrorReporter.
 */
package app.render.curve;

import engine.base.core.Profiler;
import engine.base.core.math.MathUtil;
import engine.base.core.state.Mode;
import engine.base.core.state.Phase;

import app.curve.ErrorReporter;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app2.RenderCallback;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class CurveRenderer implements RenderCallback {
    public final ErrorReporter sink;

    public CurveRenderer(final ErrorReporter sink) {
        this.sink = sink;
    }

    @Override
    public void invoke(final Object... o) {
        ErrorReporter.write(sink);
    }

    public void render(final RenderTask task, final CurveFitter2 fitter) {
        if (SplineInterpolator.tolerance == 0.0) {
            // no tolerance set: hand this callback and the task to the interpolator instead
            SplineInterpolator.schedule(this, task);
            return;
        }
        int start = 0;
        int count = RenderTask.getCount();
        double first = TableLookup.values[0];
        Profiler.begin();
        do {
            double previous = 0.0;
            int end;
            double value;
            if (SplineInterpolator.phase != Phase.FIXED_STEP) {
                // Previous sits just below first by tolerance/1000, e.g. first 2.0 and tolerance 5
                // give 1.995.
                previous = first - SplineInterpolator.tolerance * 0.001;
                end = start;
                // advance over the entries that are still below the first value
                while (end < count - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
            } else {
                // The window spans max(integer tolerance, 1) entries from start, e.g. 3 from start
                // 4 gives end 6.
                end = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                // When the window runs past the table, previous stays 0.0 and the check below
                // skips drawing.
                if (end < count) {
                    previous = TableLookup.values[end];
                }
            }
            boolean split = false;
            if (end < count) {
                // RAW keeps value, PREVIOUS takes previous, and other modes average them, e.g.
                // 1.995 and 2.0 give 1.9975.
                if (SplineInterpolator.mode != Mode.RAW) {
                    if (SplineInterpolator.mode != Mode.PREVIOUS) {
                        value = 0.5 * (previous + value);
                    } else {
                        value = previous;
                    }
                }
                split = SplineInterpolator.phase == Phase.SPLIT && TableLookup.values[start] < first;
                if (SplineInterpolator.phase == Phase.FIXED_STEP || split) {
                    SplineInterpolator.drawSegment(task, value, start, end);
                } else {
                    SplineInterpolator.drawPoint(task.getTarget(), value, 0.0);
                }
            }
            // After a segment, the next step jumps past the drawn window so its entries are not
            // drawn again. A point step advances one entry.
            if (SplineInterpolator.phase == Phase.FIXED_STEP || split) {
                start = end + 1;
            } else {
                start++;
            }
        } while (start <= count - 1);
    }
}

/*
 * Draws the entries of a shared value table through static spline state, either in one call when
 * the step is zero or segment by segment from index 0 up to the buffer limit. Phase and mode
 * fields on SplineInterpolator choose each segment's bounds and level, and run separately closes
 * the presenter's handle.
 */
package app.render3;

import lib.common.core.Profiler;
import lib.common.core.math.MathUtil;
import lib.common.core.state.Mode;
import lib.common.core.state.Phase;

import app.curve.CurvePresenter;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve7.Context2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class ScheduledTask implements Runnable {

    private static String[] strings;

    /**
     * run closes this presenter's handle.
     */
    public final CurvePresenter presenter;

    public ScheduledTask(CurvePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        Context2.close(presenter.handle);
    }

    public void process(RenderTask task, CurveFitter2 fitter) {
        // A zero step means no segmenting, so the whole task is drawn in one call.
        if (SplineInterpolator.step == 0.0) {
            SplineInterpolator.drawAll(this, task);
            return;
        }
        int start = 0;
        int count = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        Profiler.begin();
        // The body runs at least once; with a limit of zero, end is never below count, so nothing
        // is drawn.
        do {
            double next = 0.0;
            int end;
            double value;
            if (SplineInterpolator.phase != Phase.COUNT) {
                // Outside count phase, next sits just below the first value: first 2.0 and step 10
                // give 1.99.
                next = first - SplineInterpolator.step * 0.001;
                end = start;
                // Extends the segment over following entries below the first value, never past the
                // last index.
                while (end < count - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
            } else {
                // fixed-size segment of toInt(step) entries
                end = Math.max(MathUtil.toInt(SplineInterpolator.step), 1) + start - 1;
                value = TableLookup.values[start];
                // With a segment length of 3 and count 7, segments are 0 to 2 and 3 to 5; start 6
                // gives end 8, so next stays 0.0 and that segment is skipped.
                if (end < count) {
                    next = TableLookup.values[end];
                }
            }
            boolean split;
            // Only count phase can overrun, since the other branch caps end at count - 1.
            if (end >= count) {
                split = false;
            } else {
                if (SplineInterpolator.mode != Mode.START) {
                    if (SplineInterpolator.mode != Mode.END) {
                        // Neither START nor END takes the midpoint, so 2.0 and 1.99 give 1.995.
                        value = 0.5 * (next + value);
                    } else {
                        value = next;
                    }
                }
                split = SplineInterpolator.phase == Phase.SPLIT && TableLookup.values[start] < first;
                if (SplineInterpolator.phase == Phase.COUNT || split) {
                    SplineInterpolator.drawSegment(task, value, start, end);
                } else {
                    SplineInterpolator.drawLevel(RenderTask.current(), value, 0.0);
                }
            }
            // the start moves past the segment in count mode or after a split; otherwise start
            // moves on by one entry
            if (SplineInterpolator.phase == Phase.COUNT || split) {
                start = end + 1;
            } else {
                start++;
            }
        } while (start <= count - 1);
    }
}

/*
 * Draws a table of values as runs of index ranges or single points, under static settings held in
 * SplineInterpolator. interpolate hands off to SplineInterpolator.animate when lastRx_screen is
 * zero. Otherwise it walks TableLookup.values from index 0. Each pass finds an end index and a
 * value, draws with drawRange or drawPoint, and moves start on until start passes the last index.
 */
package app;

import lib.engine.common.Profiler;
import lib.engine.common.enums.Mode;
import lib.engine.common.enums.Phase;
import lib.engine.common.math.MathUtil;

import app.curve3.TableLookup;

import app.curve4.TextNode;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;
import app.curve15.Animator;

import app.curve21.Mode2;

public class PageRenderer extends Animator {
    private static String[] labels;

    public PageRenderer(final TextNode node) {
        super(node);
    }

    @Override
    public Mode2 getKind() {
        return Mode2.DEFAULT;
    }

    @Override
    public void interpolate(final RenderTask task, final CurveFitter2 fitter) {
        // Without a current value, hand over to the animator and stop.
        if (SplineInterpolator.lastRx_screen == 0.0) {
            SplineInterpolator.animate(this, task);
            return;
        }
        int start = 0;
        int count = RenderTask.getCount();
        // Every pass compares entries against this first table value, not against the entry at
        // start.
        double first = TableLookup.values[0];
        Profiler.begin();
        while (true) {
            double previous = 0.0;
            int end;
            double value;
            if (SplineInterpolator.rendererMode != Phase.NONE) {
                // Outside NONE mode, previous is the first value lowered by a thousandth of
                // lastRx_screen, and end grows while the next entry is below the first value.
                previous = first - SplineInterpolator.lastRx_screen * 0.001;
                end = start;
                while (end < count - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
            } else {
                // The window spans floor(lastRx_screen) entries, at least one. With 3.7 and start
                // 0, end is 2, so the next pass starts at 3; with 0.4 the window holds one entry.
                end = Math.max(MathUtil.floor(SplineInterpolator.lastRx_screen), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < count) {
                    previous = TableLookup.values[end];
                }
            }
            boolean useRange = false;
            // A window that runs past the table draws nothing, but start still moves on.
            if (end < count) {
                // Pick the drawn value: current, previous, or the mean of both.
                if (SplineInterpolator.valueMode != Mode.CURRENT) {
                    if (SplineInterpolator.valueMode != Mode.PREVIOUS) {
                        value = 0.5 * (previous + value);
                    } else {
                        value = previous;
                    }
                }
                // RANGE mode draws a range only when the start entry is below the first value, and
                // a point otherwise.
                useRange = SplineInterpolator.rendererMode == Phase.RANGE
                        && TableLookup.values[start] < first;
                if (SplineInterpolator.rendererMode == Phase.NONE || useRange) {
                    SplineInterpolator.drawRange(task, value, start, end);
                } else {
                    SplineInterpolator.drawPoint(RenderTask.getTarget(), value, 0.0);
                }
            }
            // A drawn range moves on past its end index; otherwise start moves on by one entry.
            if (SplineInterpolator.rendererMode == Phase.NONE || useRange) {
                start = end + 1;
            } else {
                start++;
            }
            if (start > count - 1) {
                return;
            }
        }
    }

}

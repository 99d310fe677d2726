/*
 * Walks TableLookup.values in windows, turning each window into a SplineInterpolator segment or a
 * single point, unless a zero scale hands the task to SplineInterpolator.create. The static fields
 * scale, mode and kind on SplineInterpolator steer the loop: they set how far each window reaches,
 * which x it reports, and how far the start then moves.
 */
package app.curve.layout;

import app.curve15.RenderTask;

import app.curve3.TableLookup;

import fitting.CurveFitter;

import lib.graph.core.Profiler;
import lib.graph.core.math.MathUtil;
import lib.graph.core.model.Mode;
import lib.graph.core.model.Phase;

import app.curve10.SplineInterpolator;

public class CurveSampler {

    public void sampleCurve(RenderTask task, CurveFitter fitter) {
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int start = 0;
        int end = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        Profiler.begin();
        while (true) {
            double endValue = 0.0;
            int index;
            double x;
            if (SplineInterpolator.mode != Phase.NONE) {
                // The minimum sits one thousandth of the scale below first, e.g. first 2.0 and
                // scale 5 give 1.995.
                endValue = first - SplineInterpolator.scale * 0.001;
                index = start;
                // Skip ahead while the following sample is still below first.
                while (index < end - 1 && TableLookup.values[index + 1] < first) {
                    index++;
                }
                x = first;
            } else {
                // The max with 1 keeps index at or after start, so a width of 3 at start 4 gives
                // index 6, covering samples 4 to 6.
                index = Math.max(MathUtil.toInt(SplineInterpolator.scale), 1) + start - 1;
                x = TableLookup.values[start];
                // Near the buffer end index can pass end - 1; then endValue stays 0.0 and nothing
                // is emitted for this window.
                if (index < end) {
                    endValue = TableLookup.values[index];
                }
            }
            boolean rising = false;
            if (index < end) {
                // FIRST keeps the leading x, SECOND takes endValue, and any other kind uses their
                // midpoint, e.g. 2.0 and 3.0 give 2.5.
                if (SplineInterpolator.kind != Mode.FIRST) {
                    if (SplineInterpolator.kind != Mode.SECOND) {
                        x = 0.5 * (endValue + x);
                    } else {
                        x = endValue;
                    }
                }
                rising = SplineInterpolator.mode == Phase.RISING
                        && TableLookup.values[start] < first;
                // Outside NONE mode, only a rising start below first yields a segment; every other
                // case adds a point with value 0.0.
                if (SplineInterpolator.mode == Phase.NONE || rising) {
                    SplineInterpolator.addSegment(task, x, start, index);
                } else {
                    SplineInterpolator.addPoint(RenderTask.isEnabled(), x, 0.0);
                }
            }
            // A segment moves the start past the sampled range; a point moves it by one.
            int next = SplineInterpolator.mode == Phase.NONE || rising ? index + 1 : start + 1;
            start = next;
            // Stops once the next start would fall past the last buffer slot.
            if (next > end - 1) {
                return;
            }
        }
    }
}

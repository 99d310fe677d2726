/*
 * Walks the sample table in TableLookup.values and, on each pass, picks a window of entries and a
 * value, then hands them to SplineInterpolator, either over the range start..last or at the render
 * target. SplineInterpolator's static tolerance, phase and mode shape each pass. A zero tolerance
 * hands all the work to SplineInterpolator.create instead.
 */
package app.curve20;

import a.b.c.Profiler;
import a.b.c.f.Mode;
import a.b.c.f.Phase;
import a.b.c.j.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app5.PageScheduler;

import app6.FitException;

public class CurveRenderer extends FitException {

    private static String[] labels;

    private CurveRenderer(String message) {
        super(message);
    }

    public CurveRenderer(String message, PageScheduler scheduler) {
        this(message);
    }

    @Override
    public void interpolate(RenderTask task, CurveFitter2 fitter) {
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int start = 0;
        int count = RenderTask.getSampleCount();
        // Entry 0 is read once, so every pass compares against this same value even as start moves
        // on.
        double first = TableLookup.values[0];
        Profiler.mark();

        while (true) {
            double end = 0.0;
            int index;
            double value;
            int last;

            if (SplineInterpolator.phase != Phase.FIXED_STEP) {
                // Tolerance is scaled by 0.001 below first; a tolerance of 500 gives end = first -
                // 0.5.
                end = first - SplineInterpolator.tolerance * 0.001;
                index = start;
                // skip forward over entries that lie below the first value
                while (index < count - 1 && TableLookup.values[index + 1] < first) {
                    index++;
                }
                value = first;
                last = index;
            } else {
                // The window length is MathUtil.floor(tolerance) held to at least 1; a result of 3
                // with start 4 gives index 6, covering entries 4 to 6.
                index = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                last = index;
                // If the window runs past the table, end stays 0.0 and the check on last below
                // skips evaluation for this pass.
                if (index < count) {
                    end = TableLookup.values[index];
                }
            }

            boolean advance = false;
            if (last < count) {
                // pick the start value, the end value or their midpoint
                if (SplineInterpolator.mode != Mode.START) {
                    if (SplineInterpolator.mode != Mode.END) {
                        value = 0.5 * (end + value);
                    } else {
                        value = end;
                    }
                }

                // Advance holds only in THRESHOLD phase when the start entry lies below first.
                advance = SplineInterpolator.phase == Phase.THRESHOLD
                        && TableLookup.values[start] < first;

                if (SplineInterpolator.phase == Phase.FIXED_STEP || advance) {
                    SplineInterpolator.evaluateRange(task, value, start, last);
                } else {
                    SplineInterpolator.evaluateAt(RenderTask.getTarget(), value, 0.0);
                }
            }

            int next;
            // Fixed step or advance moves start past last; otherwise start moves on by one entry.
            if (SplineInterpolator.phase == Phase.FIXED_STEP || advance) {
                next = last + 1;
            } else {
                next = start + 1;
            }

            start = next;
            // The loop ends once start passes the last table index.
            if (next > count - 1) {
                return;
            }
        }
    }
}

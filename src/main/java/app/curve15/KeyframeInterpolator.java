/*
 * Fills a render task from a shared lookup table, one index range at a time, using settings read
 * from static fields of SplineInterpolator. Zero tolerance hands the task to attach instead; NONE
 * mode uses fixed-width ranges, while other modes compare entries against entry zero.
 */
package app.curve15;

import lib.shared.core.Profiler;
import lib.shared.core.state.Mode;
import lib.shared.core.state.Phase;
import lib.shared.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve4.HandlerRegistry;

import app.curve5.CurveFitter2;

import app.curve7.CipherSession;

import app.curve10.SplineInterpolator;

import app.curve16.TransformPipeline;

public class KeyframeInterpolator extends TransformPipeline {
    private static String[] labels;

    public final HandlerRegistry target;

    public KeyframeInterpolator(HandlerRegistry registry) {
        target = registry;
    }

    @Override
    public void build() {
        mapValues(new CipherSession(this));
    }

    @Override
    public void interpolate(RenderTask task, CurveFitter2 fitter) {
        // Only an exact 0.0 takes this path; any other tolerance, however small, runs the table
        // walk.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.attach(this, task);
            return;
        }
        int start = 0;
        int count = RenderTask.getBufferLimit();
        // Entry zero is read once and is the threshold for all later comparisons, so the table
        // needs at least one entry.
        double first = TableLookup.values[0];
        Profiler.mark();
        // Walks the table segment by segment until the start index passes the last entry
        while (true) {
            double low = 0.0;
            double value;
            int last;
            if (SplineInterpolator.mode != Phase.NONE) {
                // Tolerance is scaled by a thousandth, so first 10 and tolerance 500 give low 9.5;
                // end then runs over following entries below first.
                low = first - SplineInterpolator.tolerance * 0.001;
                int end = start;
                while (end < count - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
                last = end;
            } else {
                // Width is toIndex(tolerance) raised to at least one; width 3 at start 0 gives
                // last 2, value from entry 0 and low from entry 2.
                last = Math.max(MathUtil.toIndex(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                if (last < count) {
                    low = TableLookup.values[last];
                }
            }
            int next;
            if (last >= count) {
                next = SplineInterpolator.mode == Phase.NONE ? last + 1 : start;
            } else {
                if (SplineInterpolator.kind != Mode.KEEP) {
                    if (SplineInterpolator.kind == Mode.LOWER) {
                        value = low;
                    } else {
                        // Any kind other than KEEP or LOWER averages, so low 2 and value 4 give 3.
                        value = 0.5 * (low + value);
                    }
                }
                // below holds only in STRICT mode when the start entry is less than entry zero.
                boolean below = SplineInterpolator.mode == Phase.STRICT && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == Phase.NONE || below) {
                    SplineInterpolator.fillRange(task, value, start, last);
                } else {
                    SplineInterpolator.emit(RenderTask.isEnabled(), value, 0.0);
                }
                // Outside NONE mode the start index advances when the range was filled; otherwise
                // start moves on by one entry
                next = (SplineInterpolator.mode == Phase.NONE || below) ? last + 1 : start + 1;
            }
            start = next;
            if (start > count - 1) {
                return;
            }
        }
    }
}

package app6;

import engine.core.common.model.Mode;
import engine.core.common.model.Phase;
import engine.core.common.math.MathUtil;
import engine.core.common.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class FitException extends RuntimeException {
    private static String[] lookupTable;

    /**
     * Create a new FitException.
     * 
     * @param message A message providing details on the exceptional condition.
     */
    public FitException(String message) {
        super(message);
    }

    /**
     * Walks the shared sample table segment by segment and hands the value chosen for each
     * segment to the spline interpolator. Without a tolerance this exception is reported instead.
     */
    public void interpolate(RenderTask task, CurveFitter2 fitter) {
        // A zero tolerance reports the exception, and nothing is walked.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.report(this, task);
            return;
        }
        int start = 0;
        int limit = RenderTask.getBufferLimit();
        double reference = TableLookup.values[0];
        Profiler.mark();
        while (true) {
            double upperBound = 0.0;
            double outerBound;
            int end;
            if (SplineInterpolator.phase != Phase.NONE) {
                // The bound sits just below the reference, scaled by a thousandth of the
                // tolerance; tolerance 2 gives reference minus 0.002.
                upperBound = reference - SplineInterpolator.tolerance * 0.001;
                int bound = start;
                // Extends the segment while the following entry is still below the reference,
                // never past index limit - 1.
                while (bound < limit - 1 && TableLookup.values[bound + 1] < reference) {
                    bound++;
                }
                outerBound = reference;
                end = bound;
            } else {
                // Fixed-width segments span floor(tolerance) entries; tolerance 4.7 from start 8
                // gives end 11.
                end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
                outerBound = TableLookup.values[start];
                // End may lie beyond the buffer; the bound then stays 0.0.
                if (end < limit) {
                    upperBound = TableLookup.values[end];
                }
            }
            boolean stepPast;
            // A segment running past the limit is neither fitted nor bounded.
            if (end >= limit) {
                stepPast = false;
            } else {
                // START keeps the segment's own value, END takes the bound, anything else the midpoint
                if (SplineInterpolator.mode != Mode.START) {
                    if (SplineInterpolator.mode == Mode.END) {
                        outerBound = upperBound;
                    } else {
                        outerBound = 0.5 * (upperBound + outerBound);
                    }
                }
                stepPast = SplineInterpolator.phase == Phase.PARTIAL
                        && TableLookup.values[start] < reference;
                if (SplineInterpolator.phase == Phase.NONE || stepPast) {
                    SplineInterpolator.fitRange(task, outerBound, start, end);
                } else {
                    SplineInterpolator.applyBound(RenderTask.current(), outerBound, 0.0);
                }
            }
            int next;
            // A fitted segment advances the start past its end; otherwise start moves on by one
            // entry.
            if (SplineInterpolator.phase == Phase.NONE || stepPast) {
                next = end + 1;
            } else {
                next = start + 1;
            }
            start = next;
            // Stops once the next start would leave the buffer.
            if (next > limit - 1) {
                return;
            }
        }
    }
}

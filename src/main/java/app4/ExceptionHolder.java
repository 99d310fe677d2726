/*
 * Collects throwables so that one can be rethrown with the rest attached to it as suppressed, and
 * also walks TableLookup.values in windows, reporting each to SplineInterpolator. The search
 * method reads shared static state (tolerance, mode, kind) from SplineInterpolator, and it needs
 * TableLookup.values to hold at least one entry.
 */
package app4;

import base.engine.core.state.Mode;
import base.engine.core.state.Phase;
import base.engine.core.math.MathUtil;
import base.engine.core.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class ExceptionHolder<T extends Throwable> {
    private T primary;

    /**
     * The first throwable added becomes the primary; each later one is attached to it with
     * Throwable.addSuppressed, which throws if given null or the primary itself.
     */
    public void add(final T other) {
        if (primary != null) {
            primary.addSuppressed(other);
        } else {
            primary = other;
        }
    }

    /**
     * Returns quietly when nothing was added; otherwise throws the primary, carrying every later
     * throwable as suppressed.
     */
    public void rethrow() throws T {
        while (true) {
            if (primary == null) {
                return;
            }
            throw primary;
        }
    }

    public void search(final RenderTask task, final CurveFitter2 fitter) {
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int start = 0;
        final int limit = RenderTask.getBufferLimit();
        final double first = TableLookup.values[0];
        Profiler.mark();
        while (true) {
            double other = 0.0;
            double value;
            int end;
            if (SplineInterpolator.mode != Phase.NONE) {
                other = first - SplineInterpolator.tolerance * 0.001;
                end = start;
                // advance while the next table entry is still below the first one
                while (end < limit - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
            } else {
                // Each window spans at least one entry: if MathUtil.floor returns 3 and start is
                // 0, end is 2, so value is values[0] and other is values[2].
                end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < limit) {
                    other = TableLookup.values[end];
                }
            }
            boolean below = false;
            // Only a fixed-width window can run past the limit; such a trailing partial window is
            // not reported.
            if (end < limit) {
                if (SplineInterpolator.kind != Mode.START) {
                    if (SplineInterpolator.kind == Mode.END) {
                        value = other;
                    } else {
                        // Neither START nor END, so the midpoint is used: ends 2 and 6 give 4.
                        value = 0.5 * (other + value);
                    }
                }
                below = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == Phase.NONE || below) {
                    SplineInterpolator.report(task, value, start, end);
                } else {
                    SplineInterpolator.reportPoint(RenderTask.current(), value, 0.0);
                }
            }
            // the start index advances in NONE mode or after an entry below the first one;
            // otherwise start moves on by one entry
            if (SplineInterpolator.mode == Phase.NONE || below) {
                start = end + 1;
            } else {
                start++;
            }
            // Since start grows on every pass, the loop ends once it passes the last index.
            if (start > limit - 1) {
                return;
            }
        }
    }
}

/*
 * Walks the shared TableLookup.values array from index 0 and reports consecutive index ranges, or
 * single levels, to SplineInterpolator, with the exception class itself driving that walk.
 * searchSorted reads tolerance, phase and mode as static state on SplineInterpolator, so these
 * must be set before it runs. A zero tolerance hands the whole job to SplineInterpolator.create.
 * The message constructor passes straight to SearchError, and fillInStackTrace returns the
 * instance unchanged.
 */
package app5;

import lib.common.util.flags.Mode;
import lib.common.util.flags.Phase;
import lib.common.util.math.MathUtil;
import lib.common.util.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve11.SearchError;

import app.curve15.RenderTask;

/**
 * Error raised while searching the sampled value table; it also walks the
 * table and hands the found ranges to {@link SplineInterpolator}.
 */
public final class SearchException extends SearchError {
    /**
     * Constructor of class SearchException with details message in parameters.
     * 
     * @param message
     *            exception details.
     */
    public SearchException(final String message) {
        super(message);
    }

    // No stack trace is captured for this exception.
    @Override
    public Throwable fillInStackTrace() {
        return this;
    }

    @Override
    public void searchSorted(final RenderTask task,
            final CurveFitter2 fitter) {
        // Only an exact zero tolerance skips the walk; any other value, including a negative one,
        // goes through the loop below.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        // Indices 0 to limit - 1 are walked, and first is the reference sample that every phased
        // comparison uses.
        final int limit = RenderTask.getBufferLimit();
        int published = 0;
        final double first = TableLookup.values[0];
        Profiler.start();
        while (true) {
            double additionalSampleValue = 0.0;
            int maximum;
            double level;
            int end;
            if (SplineInterpolator.phase != Phase.NONE) {
                // With tolerance 0.5 and first 10.0 this gives 9.9995, which replaces the level
                // only in END or midpoint mode.
                additionalSampleValue = first
                        - SplineInterpolator.tolerance * 0.001;
                maximum = published;
                // advance while the following sample stays below the first one
                while (maximum < limit - 1
                        && TableLookup.values[maximum + 1] < first) {
                    maximum++;
                }
                level = first;
                end = maximum;
            } else {
                // Fixed-width window: if tolerance rounds to 3 and published is 0, the range is
                // 0..2 and the level starts at values[0]; a rounded tolerance below 1 still gives
                // a width of 1.
                maximum = Math.max(MathUtil.round(SplineInterpolator.tolerance), 1)
                        + published - 1;
                level = TableLookup.values[published];
                end = maximum;
                if (maximum < limit) {
                    additionalSampleValue = TableLookup.values[maximum];
                }
            }
            int next;
            // In NONE phase, a window running past the table emits nothing, and next = end + 1
            // then exceeds limit - 1, which ends the walk.
            if (end >= limit) {
                if (SplineInterpolator.phase == Phase.NONE) {
                    next = end + 1;
                } else {
                    next = published;
                }
            } else {
                if (SplineInterpolator.mode != Mode.START) {
                    if (SplineInterpolator.mode == Mode.END) {
                        level = additionalSampleValue;
                    } else {
                        // Midpoint mode: a level of 2.0 with an extra sample of 4.0 gives 3.0.
                        level = 0.5 * (additionalSampleValue + level);
                    }
                }
                // below can hold only in BELOW phase, when the current sample is under first;
                // other phased cases go to emitLevel instead.
                final boolean below = SplineInterpolator.phase == Phase.BELOW
                        && TableLookup.values[published] < first;
                if (SplineInterpolator.phase == Phase.NONE || below) {
                    SplineInterpolator.emit(task, level, published, end);
                } else {
                    SplineInterpolator.emitLevel(RenderTask.isEnabled(),
                            level, 0.0);
                }
                // An emitted range moves the walk past its end, while a single level moves it by
                // one index.
                if (SplineInterpolator.phase == Phase.NONE || below) {
                    next = end + 1;
                } else {
                    next = published + 1;
                }
            }
            published = next;
            // The walk stops once next passes the last valid index, limit - 1.
            if (next > limit - 1) {
                return;
            }
        }
    }
}

package app.curve12;

import lib.engine.core.state.Mode;
import lib.engine.core.state.Phase;
import lib.engine.core.math.MathUtil;
import lib.engine.core.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve13.Knot;

import app4.Partition.RenderTask;

/**
 * Holds a shared table of knots and walks the lookup table, reporting one value per run of entries.
 */
public class SplineSampler2 {
    private static String[] tags;
    public static final Knot[] knots;

    static {
        knots = new Knot[1153];
        for (int i = 0; i < knots.length; i++) {
            // Knot i gets value -128 + i, so the 1153 knots cover -128 through 1024 in order.
            knots[i] = new Knot((short) (-128 + i), null);
        }
    }

    /**
     * Creates a new instance of this class
     */
    public SplineSampler2() {
    }

    /**
     * Walks the lookup table from its first entry and reports a value for each run of entries.
     *
     * @param task the rendering task
     * @param fitter the curve fitter
     */
    public void interpolate(final RenderTask task, final CurveFitter2 fitter) {
        // A zero step is handed straight to report, and the lookup table is never read.
        if (SplineInterpolator.step == 0.0) {
            SplineInterpolator.report(this, task);
            return;
        }
        int j = 0;
        final int limit = RenderTask.getBufferLimit();
        // This stays at the first table entry for the whole walk; it is never updated inside the
        // loop.
        double first = TableLookup.values[0];
        Profiler.start();
        while (true) {
            double adjusted = 0.0;
            double heightAbove;
            int end;
            if (SplineInterpolator.mode != Phase.NONE) {
                adjusted = first - SplineInterpolator.step * 0.001;
                end = j;
                // extend the run while the following entries stay below the first value
                while (end < limit - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                // In this mode the run's upper value is the fixed first entry.
                heightAbove = first;
            } else {
                // A fixed-width run of step entries: step 4 from j = 0 gives end = 3.
                end = Math.max(MathUtil.toInt(SplineInterpolator.step), 1) + j - 1;
                heightAbove = TableLookup.values[j];
                if (end < limit) {
                    adjusted = TableLookup.values[end];
                }
            }
            boolean advance;
            // When a run would pass the buffer limit, only Phase.NONE moves j on, which lets the
            // walk finish.
            if (end >= limit) {
                advance = SplineInterpolator.mode == Phase.NONE;
            } else {
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                        // The midpoint of the two values: 2 and 6 give 4.
                        heightAbove = 0.5 * (adjusted + heightAbove);
                    } else {
                        heightAbove = adjusted;
                    }
                }
                final boolean partial = SplineInterpolator.mode == Phase.PARTIAL
                        && TableLookup.values[j] < first;
                advance = SplineInterpolator.mode == Phase.NONE || partial;
                if (advance) {
                    SplineInterpolator.report(task, heightAbove, j, end);
                } else {
                    SplineInterpolator.report(RenderTask.isEnabled(), heightAbove, 0.0);
                }
            }
            if (advance) {
                // The next run starts just after this one, so runs never overlap.
                j = end + 1;
            } else {
                j++;
            }
            if (j > limit - 1) {
                return;
            }
        }
    }
}

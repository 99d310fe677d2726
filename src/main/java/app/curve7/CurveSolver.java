/*
 * Walks the shared sample table TableLookup.values from index 0 up to RenderTask's buffer limit,
 * splitting it into runs and passing each run's value to SplineInterpolator as a plotted range or
 * a single point. How the runs are split and which value they get depend on SplineInterpolator's
 * static scale, mode and kind. A zero scale hands the whole task to SplineInterpolator.create
 * instead.
 */
package app.curve7;

import lib.base.core.types.Mode;
import lib.base.core.types.Phase;
import lib.base.core.math.MathUtil;
import lib.base.core.Profiler;

import app.curve3.TableLookup;

import app.curve4.CurveData;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.render6.GlCapability;

public class CurveSolver {
    private static String[] labels;

    public final GlCapability buffer;

    public int index;

    private CurveSolver() {
        buffer = new GlCapability(0x0DE1); // GL_TEXTURE_2D
    }

    /**
     * Creates a new curve solver.
     *
     * @param config config
     */
    public CurveSolver(CurveData config) {
        this();
    }

    /**
     * Plots the sampled values for the given task.
     *
     * @param task      task
     * @param fitter    curve fitter
     */
    public void plot(RenderTask task, CurveFitter2 fitter) {
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int from = 0;
        int limit = RenderTask.getBufferLimit();
        // Every pass compares against this first entry, so the table must hold at least one value.
        double first = TableLookup.values[0];
        Profiler.mark();
        while (true) {
            double before = 0.0;
            int end;
            double value;

            if (SplineInterpolator.mode != Phase.NONE) {
                // Outside NONE mode, a run extends from `from` across the following entries that
                // stay below the first entry.
                before = first - SplineInterpolator.scale * 0.001;
                // last index whose following value is still below the first one
                int idx = from;
                while (idx < limit - 1 && TableLookup.values[idx + 1] < first) {
                    idx++;
                }
                value = first;
                end = idx;
            } else {
                // Fixed-width runs of floor(scale) entries, at least one: with scale 3.7 and from
                // 0, end is 2 and the next pass starts at 3.
                end = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + from - 1;
                value = TableLookup.values[from];
                if (end < limit) {
                    before = TableLookup.values[end];
                }
            }

            boolean advance = false;
            if (end < limit) {
                // SURFACE keeps the run's own value, OCEAN_FLOOR takes before, and any other kind
                // averages the two.
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                        // midpoint of both samples
                        value = 0.5 * (before + value);
                    } else {
                        value = before;
                    }
                }
                advance = SplineInterpolator.mode == Phase.ACTIVE && TableLookup.values[from] < first;
                if (SplineInterpolator.mode == Phase.NONE || advance) {
                    SplineInterpolator.plotRange(task, value, from, end);
                } else {
                    SplineInterpolator.plotPoint(task.getTarget(), value, 0.0);
                }
            }

            int next;
            // Without an advance, from moves on by one entry for the next pass.
            if (SplineInterpolator.mode == Phase.NONE || advance) {
                next = end + 1;
            } else {
                next = from + 1;
            }
            from = next;
            // The loop ends once the next start index passes limit - 1. In NONE mode an end past
            // the limit plots nothing and stops here.
            if (!(next <= limit - 1)) {
                return;
            }
        }
    }
}

/*
 * Creates interpolator nodes from a sampler and walks TableLookup.values in windows, passing each
 * window's indices and chosen value to SplineInterpolator.create. The walk reads static
 * SplineInterpolator state (tolerance, mode, kind), so that state must be set before traverse
 * runs.
 */
package app.curve18;

import engine.base.core.types.Mode;
import engine.base.core.types.Phase;
import engine.base.core.util.MathUtil;
import engine.base.core.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.render.RenderDefaults;

import app2.Context;

import app.curve10.SplineInterpolator;

import app.render3.AbstractNodeRenderer;

import app.curve15.RenderTask;

import app.curve17.Sampler;

import app6.Cursor;

import app7.Creature;

public final class CurveSampler3 extends AbstractNodeRenderer {

    private static String[] segmentNames;

    public CurveSampler3() {
        super();
    }

    @Override
    public Creature createNode(final Context context, final Sampler sampler, final Cursor cursor) {
        // The lower bound, upper bound and tolerance come straight from the sampler; attaching the
        // cursor and setting the default strategy happen before the node is returned.
        final Interpolator interpolator = new Interpolator(
                context,
                sampler.getLowerBound(),
                sampler.getUpperBound(),
                sampler.getTolerance()
        );
        interpolator.attach(cursor);
        interpolator.strategy = RenderDefaults.DEFAULT_STRATEGY;
        return interpolator;
    }

    @Override
    public void traverse(final RenderTask task, final CurveFitter2 fitter) {
        // Without a tolerance the whole task is handed over in one call.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        // Indices stay below limit; the walk stops once i passes limit - 1.
        final int limit = RenderTask.getBufferLimit();
        final double first = TableLookup.values[0];
        Profiler.mark();
        int i = 0;
        while (true) {
            double tMin = 0.0;
            int j;
            double value;
            if (SplineInterpolator.mode != Phase.NONE) {
                // With a tolerance of 5, tMin is first - 0.005, so tolerance is read here in
                // thousandths.
                tMin = first - SplineInterpolator.tolerance * 0.001;
                j = i;
                // Extend the run while the following entries stay below first.
                while (j < limit - 1 && TableLookup.values[j + 1] < first) {
                    j++;
                }
                value = first;
            } else {
                // The window holds tolerance entries starting at i, at least one: a tolerance of
                // 3.0 with i = 4 gives j = 6.
                j = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + i - 1;
                value = TableLookup.values[i];
                if (j < limit) {
                    tMin = TableLookup.values[j];
                }
            }
            boolean advance;
            // A window that runs past limit creates nothing; in NONE mode i then jumps beyond
            // limit and the walk ends.
            if (j >= limit) {
                advance = false;
            } else {
                // START keeps value, END takes tMin, any other kind takes the midpoint, so value
                // 2.0 and tMin 4.0 give 3.0.
                if (SplineInterpolator.kind != Mode.START) {
                    if (SplineInterpolator.kind == Mode.END) {
                        value = tMin;
                    } else {
                        value = 0.5 * (tMin + value);
                    }
                }
                // Only PARTIAL mode with an entry at i below first hands over the whole window
                // i..j.
                advance = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[i] < first;
                if (SplineInterpolator.mode == Phase.NONE || advance) {
                    SplineInterpolator.create(task, value, i, j);
                } else {
                    SplineInterpolator.create(RenderTask.isEnabled(), value, 0.0);
                }
            }
            // A consumed window moves i; otherwise i moves on by one entry.
            if (SplineInterpolator.mode == Phase.NONE || advance) {
                i = j + 1;
            } else {
                i++;
            }
            if (i > limit - 1) {
                return;
            }
        }
    }
}

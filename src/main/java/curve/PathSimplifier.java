/*
 * Reduces a table of sampled values to runs and reports one level per run through the spline
 * interpolator; it also serves as a sampler that forwards to whichever sampler the shared
 * configuration holds. With a zero interpolator scale, simplify only sets the interpolator up, so
 * the run walk happens on a later call. Runs have a fixed size in the NONE phase and are driven by
 * a threshold otherwise, with the first table value as that threshold.
 */
package curve;

import engine.core.runtime.Profiler;
import engine.core.runtime.options.Mode;
import engine.core.runtime.options.Phase;
import engine.core.runtime.math.MathUtil;

import app.curve3.TableLookup;

import bounds.Bounds2;

import app.curve10.SplineInterpolator;

import app.curve11.Sampler;

import app.text.layout.Vector3;
import app.curve15.RenderTask;
import app.search.sorted.BlockState;
import app4.ConfigHolder;

import app5.GradientTable;
import app.curve16.Scorer;

public final class PathSimplifier implements Sampler {
    public PathSimplifier() {
        super();
    }

    private static String[] names;

    @Override
    public int sample(BlockState blk, Scorer evaluator, Vector3 pos) {
        // With no configured sampler the gradient table limit is returned instead; blk is never
        // used.
        var cf = ConfigHolder.getSampler();
        return cf == null
                ? GradientTable.getLimit()
                : cf.sample(evaluator, pos)
        ;
    }

    @Override
    public boolean isDone() {
        var cf = ConfigHolder.getSampler();
        // Done exactly when no sampler is configured, matching the fallback in sample.
        return cf == null;
    }

    public void simplify(RenderTask task, Bounds2 bounds) {
        if (SplineInterpolator.scale == 0.0) {
            // no scale yet: set up the interpolator and stop here
            SplineInterpolator.create(this, task);
            return;
        }
        int start = 0;
        int limit = RenderTask.getBufferLimit();
        double threshold = TableLookup.values[0];
        Profiler.begin();
        do {
            double lower = 0.0;
            double level;
            int stop;
            if (SplineInterpolator.mode != Phase.NONE) {
                lower = threshold - SplineInterpolator.scale * 0.001;
                stop = start;
                // extend the run while the following samples stay below the threshold
                while (stop < limit - 1 && TableLookup.values[stop + 1] < threshold) {
                    stop++;
                }
                level = threshold;
            } else {
                // fixed-size runs
                stop = Math.max(MathUtil.toInt(SplineInterpolator.scale), 1) + start - 1;
                level = TableLookup.values[start];
                if (stop < limit) {
                    lower = TableLookup.values[stop];
                }
            }

            boolean below = false;
            // A fixed-size run that would pass the buffer limit is not reported, so a short tail
            // is dropped; threshold runs never end past limit - 1, so they always pass this check.
            if (stop < limit) {
                if (SplineInterpolator.kind != Mode.FIRST) {
                    // Kinds other than FIRST and LAST use the midpoint, so lower 2 and level 4
                    // give 3.
                    level = SplineInterpolator.kind == Mode.LAST
                            ? lower
                            : 0.5 * (lower + level);
                }
                // Only the PARTIAL phase can accept a run, and only when the run's first value is
                // below the threshold.
                below = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < threshold;
                if (SplineInterpolator.mode == Phase.NONE || below) {
                    SplineInterpolator.report(task, level, start, stop);
                } else {
                    SplineInterpolator.reportLevel(RenderTask.current(), level, 0.0);
                }
            }
            // fixed-size and accepted runs move past their end; otherwise start moves on by one entry
            if (SplineInterpolator.mode == Phase.NONE || below) {
                start = stop + 1;
            } else {
                start++;
            }
        } while (start <= limit - 1);
    }

}

package app.search;

import lib.engine.core.Profiler;
import lib.engine.core.mode.Mode;
import lib.engine.core.mode.Phase;
import lib.engine.core.math.MathUtil;

import com.google.common.collect.ImmutableMap;

import app.animation.curve.Entity;

import app.curve3.TableLookup;

import app.fitting.CurveFitter;

import app.curve8.PathFinder;

import app.position.Anchor;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;
import app.search.sorted.DefaultValues;

import app.curve16.Context;
import app.curve16.Key;

import app.render5.RefreshableCache;

/**
 * Supplies default first, second and source registry entries to the cache and, on refresh, either
 * attaches a particle to its source anchor or lays a weighted corridor toward it.
 */
public class WeightedRouteNode<E extends Entity> extends RefreshableCache<E>{

    private static String[] labels;
    /**
     * Weight handed to PathFinder.addCorridor whenever the source anchor does not yet accept the
     * particle.
     */
    private final float weight;

    public WeightedRouteNode(float weight)
    {
        // resolveSource later reads the source key back from the particle's registry.
        super(ImmutableMap.of(Key.FIRST, DefaultValues.FIRST_DEFAULT,
                Key.SECOND, DefaultValues.SECOND_DEFAULT,
                Key.SOURCE, DefaultValues.SOURCE_DEFAULT));
        this.weight = weight;
    }

    @Override
    public boolean isUsable(Context context, E particle)
    {
        // A stale particle is unusable; any other particle is usable.
        boolean usable;
        if (particle.isStale())
        {
            usable = false;
        } else
        {
            usable = true;
        }

        return usable;
    }

    @Override
    public void doRefresh(Context context, E particle, long id)
    {
        // Ready means the source anchor accepts the particle at factor 1.0; a ready particle is
        // attached directly, otherwise a corridor with the stored weight and a count of 1 is added
        // toward the anchor.
        if (!isReady(particle))
        {
            PathFinder.addCorridor(particle, resolveSource(particle), weight, 1);
        } else
        {
            particle.attach(resolveSource(particle));
        }
    }

    private boolean isReady(E particle)
    {
        return resolveSource(particle).accepts(particle, 1.D);
    }

    private Anchor resolveSource(E particle)
    {
        // get() is called without a check, so the registry must hold a source entry.
        return particle.getRegistry().lookup(Key.SOURCE).get();
    }

    @Override
    public void fillFrom(RenderTask task, CurveFitter curve)
    {
        // Zero tolerance hands the whole task to apply.
        if (SplineInterpolator.tolerance == 0.D)
        {
            SplineInterpolator.apply(this, task);
            return;
        }

        // Walks the lookup table from index 0 to depth-1, filling one span or one level per pass
        // and advancing start until it passes the last index.
        int start = 0;
        int depth = RenderTask.getDepth();
        double base = TableLookup.values[0];
        Profiler.push();
        while (true)
        {
            double lower = 0.0;
            int end;
            double level;
            if (SplineInterpolator.mode != Phase.NONE)
            {
                // In a phased mode the lower bound sits tolerance thousandths below the first
                // table value, e.g. base 2.0 with tolerance 5 gives 1.995.
                lower = base - SplineInterpolator.tolerance * 0.001;
                end = start;
                // extend the span while the next table value stays below the base value
                while (end < depth - 1 && TableLookup.values[end + 1] < base)
                {
                    end++;
                }
                level = base;
            } else
            {
                // Fixed-width span of round(tolerance) entries, at least one: tolerance 3 from
                // start 0 gives end 2, level values[0] and lower values[2].
                end = Math.max(MathUtil.round(SplineInterpolator.tolerance), 1) + start - 1;
                level = TableLookup.values[start];
                if (end < depth)
                {
                    lower = TableLookup.values[end];
                }
            }

            // true when the span itself was filled, so the next span starts after it
            boolean ranged = false;
            // A fixed-width span may run past the table; then nothing is filled for it, but start
            // still advances.
            if (end < depth)
            {
                // Surface keeps the top value, ocean floor takes the lower one, and any other kind
                // takes the midpoint, e.g. 4.0 and 2.0 give 3.0.
                if (SplineInterpolator.kind != Mode.SURFACE)
                {
                    if (SplineInterpolator.kind != Mode.OCEAN_FLOOR)
                    {
                        level = 0.5 * (lower + level);
                    } else
                    {
                        level = lower;
                    }
                }
                ranged = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < base;
                if (SplineInterpolator.mode == Phase.NONE || ranged)
                {
                    SplineInterpolator.fillRange(task, level, start, end);
                } else
                {
                    // When the span is not filled as a range, only a single level is filled on the
                    // default task.
                    SplineInterpolator.fillLevel(RenderTask.getDefault(), level, 0.0);
                }
            }

            int next;
            if (SplineInterpolator.mode == Phase.NONE || ranged)
            {
                next = end + 1;
            } else
            {
                // Non-ranged phased passes step one entry at a time, so later indexes are scanned
                // again from each new start.
                next = start + 1;
            }
            start = next;
            // A depth of 0 or 1 ends the loop after its first pass.
            if (next > depth - 1)
            {
                return;
            }
        }
    }

}

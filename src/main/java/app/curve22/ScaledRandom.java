/*
 * Maps any input to a random float scaled by a mutable factor, and walks TableLookup.values to
 * feed runs of entries to SplineInterpolator. fillSamples starts at index 0 and repeatedly picks a
 * run end and a value from the current SplineInterpolator mode and blend mode. It emits a create
 * call per run, then advances until the buffer limit is reached.
 */
package app.curve22;

import engine.common.util.Profiler;
import engine.common.util.state.Mode;
import engine.common.util.state.Phase;
import engine.common.util.math.MathUtil;

import app.curve3.TableLookup;

import app.curve4.Sampler4;

import app.curve5.Bounds2;

import app3.FloatMapper;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.search5.ArraySearch;

public class ScaledRandom
    implements FloatMapper
{
    private float scale;
    public final Sampler4 engine;
    
    private ScaledRandom(Sampler4 engine, float scale)
    {
        this.engine = engine;
        this.scale = scale;
    }

    @Override
    public float map(float nil)
    {
        // Math.random gives [0, 1), so the result lies in [0, scale), e.g. scale 4 yields up to
        // just under 4; the argument plays no part.
        return (float) (Math.random() * this.scale);
    }
    
    public void setScale(float scale)
    {
        this.scale = scale;
    }
    
    public float getScale()
    {
        return this.scale;
    }
    
    private static String[] labels;

    public ScaledRandom(Sampler4 engine, float scale, ArraySearch search)
    {
        this(engine, scale);
    }

    public void fillSamples(RenderTask task, Bounds2 bounds)
    {
        // A zero range hands the whole task to a single create call with this mapper, skipping the
        // table walk.
        if (SplineInterpolator.range == 0.0)
        {
            SplineInterpolator.create(this, task);
            return;
        }

        int start = 0;
        int limit = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        Profiler.mark();

        while (true)
        {
            double lowerBound = 0.0;
            double value;
            int last;

            if (SplineInterpolator.mode != Phase.NONE)
            {
                // The bound sits a thousandth of range below the first table value, e.g. first 10
                // and range 200 give 9.8.
                lowerBound = first - SplineInterpolator.range * 0.001;
                last = start;
                // Extend the run over the following entries that stay below the first value.
                while (last < limit - 1 && TableLookup.values[last + 1] < first)
                {
                    last++;
                }
                value = first;
            }
            else
            {
                // The run spans range entries, at least one, from start; e.g. range 3 and start 5
                // give last 7.
                last = Math.max(MathUtil.toInt(SplineInterpolator.range), 1) + start - 1;
                value = TableLookup.values[start];
                if (last < limit)
                {
                    lowerBound = TableLookup.values[last];
                }
            }

            boolean matched = false;
            // A run ending past the limit emits nothing and only advances start.
            if (last < limit)
            {
                // UPPER keeps value, LOWER takes lowerBound, and any other mode averages them,
                // e.g. 9.8 and 10 give 9.9.
                if (SplineInterpolator.blendMode != Mode.UPPER)
                {
                    if (SplineInterpolator.blendMode != Mode.LOWER)
                    {
                        value = 0.5 * (lowerBound + value);
                    }
                    else
                    {
                        value = lowerBound;
                    }
                }

                // Only FULL mode can match, and only when the run's first entry lies below the
                // table's first value.
                matched = SplineInterpolator.mode == Phase.FULL && TableLookup.values[start] < first;

                if (SplineInterpolator.mode == Phase.NONE || matched)
                {
                    SplineInterpolator.create(task, value, start, last);
                }
                else
                {
                    SplineInterpolator.create(RenderTask.current(), value, 0.0);
                }
            }

            // A handled range moves start past it; otherwise start moves on by one entry.
            int next = SplineInterpolator.mode == Phase.NONE || matched ? last + 1 : start + 1;
            // The walk ends once next would pass the last valid index, limit - 1.
            if (next > limit - 1)
            {
                return;
            }
            start = next;
        }
    }
}

/*
 * Scatters candidate positions within a 16-wide horizontal area around a base position, and drives
 * a sample pass over a shared lookup table. The typed scatter streams config.count indices and
 * filters each one with a random draw against config.probability. For each survivor it picks x/z
 * offsets and a y below a height taken from the renderer. The untyped override casts its context
 * to Config and delegates. sample walks TableLookup.values in runs whose length or bounds come
 * from SplineInterpolator's static tolerance, mode and kind, and calls a create overload for each
 * run.
 */
package app.render6;

import lib.core.util.Profiler;
import lib.core.util.mode.Mode;
import lib.core.util.mode.Phase;
import lib.core.util.math.MathUtil;

import com.mojang.serialization.Codec;

import java.util.Objects;
import java.util.Random;
import java.util.stream.IntStream;
import java.util.stream.Stream;

import app.curve.HeightRange;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve6.Axis;

import app.search.GenerationContext;

import app.curve10.SplineInterpolator;

import app.text.layout.Vector3;
import app.curve15.RenderTask;

import app5.Renderer;

import app.curve20.Feature;

import app.curve23.Config;

public class RandomSpreadFeature extends Feature
{
    public RandomSpreadFeature(Codec codec) {
        super(codec);

    }

    /**
     * Random draws happen lazily as the stream is consumed; a sequential pipeline runs the filter
     * draw for an index before that index's coordinate draws.
     */
    public Stream<Vector3> scatter(Renderer renderer, HeightRange range, Random random, Config config, Vector3 position)
    {
        return IntStream.range(21546 & -21547, config.count).filter(amount ->
        {
            int i1 = 0xd7f43d94 & 0xd4f6a1bf;

            int i2;

            // One float is drawn per index whatever the outcome, so the random sequence advances
            // the same way on every pass.
            if (!(random.nextFloat() < config.probability)) {
                i1 &= 0xe1f659fe;

                i2 = ~0x53cb & 0x138a;
            } else {
                i2 = 0x108 ^ 0x109;
            }

            int i3 = i1 & 0x64f5cfb4;
            return i2 != 0;
        }).mapToObj(index ->
        {
            int i1 = 0x91fdf2e4 & 0xf9fefafd;

            // Both offsets fall in 0..15 and are added to the base position's x and z.
            int x = random.nextInt(16) + position.getX();
            int z = random.nextInt(16) + position.getZ();

            int yRange = renderer.transform(Axis.Y, x, z) * (0xffff8821 ^ 0xffff8823);
            // nextInt throws for a non-positive bound, so such columns yield null, and the final
            // filter drops them.
            Vector3 point = yRange > 0 ? new Vector3(x, random.nextInt(yRange), z) : null;

            int i3 = i1 & 0xcfbdfb5f;
            return point;
        }).filter(Objects::nonNull);
    }

    @Override
    public Stream scatter(Renderer renderer, HeightRange range, Random random, GenerationContext context, Vector3 position)
    {
        // The cast throws ClassCastException if the context is not a Config.
        return scatter(renderer, range, random, (Config)context, position);
    }

    @Override
    public void sample(RenderTask task, CurveFitter2 fitter)
    {

        // A zero tolerance hands the whole task to the other create overload and skips the table
        // walk.
        if (SplineInterpolator.tolerance == 0.0D)
        {
            SplineInterpolator.create(this, task);
            return;
        }

        int start = 0;
        int limit = RenderTask.getBufferLimit();
        double currentSample = TableLookup.values[0x6ba4 & ~0x6fa4];
        Profiler.mark();

        while (true)
        {
            double previous = 0.0D;
            double sample;
            int end;

            // With a phase set, the run extends from start to the last entry below currentSample.
            // previous sits just below currentSample, offset by tolerance/1000; for example,
            // tolerance 5 and currentSample 2.0 give 1.995.
            if (SplineInterpolator.mode != Phase.NONE)
            {
                previous = currentSample - SplineInterpolator.tolerance * 0.001D;
                int k = start;

                // advance while the next entry still lies before the current sample
                while (k < limit - 1 && TableLookup.values[k + 1] < currentSample)
                {
                    ++k;
                }

                sample = currentSample;
                end = k;
            }
            else
            {
                // Otherwise each run has a fixed length of roundSteps(tolerance), at least 1; a
                // length of 3 from start 4 gives end 6.
                end = Math.max(MathUtil.roundSteps(SplineInterpolator.tolerance), 1) + start - 1;
                sample = TableLookup.values[start];

                if (end < limit)
                {
                    previous = TableLookup.values[end];
                }
            }

            boolean matched = false;

            if (end < limit)
            {
                // Kinds other than SURFACE replace the sample: EDGE takes previous, and the rest
                // take the midpoint of previous and sample.
                if (SplineInterpolator.kind != Mode.SURFACE)
                {
                    if (SplineInterpolator.kind == Mode.EDGE)
                    {
                        sample = previous;
                    }
                    else
                    {
                        sample = 0.5D * (previous + sample);
                    }
                }

                matched = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < currentSample;

                if (SplineInterpolator.mode == Phase.NONE || matched)
                {
                    SplineInterpolator.create(task, sample, start, end);
                }
                else
                {
                    SplineInterpolator.create(RenderTask.current(), sample, 0.0D);
                }
            }

            int next;

            // Unmatched phased runs step one entry at a time; otherwise the next run begins after
            // end, so runs never overlap.
            if (SplineInterpolator.mode != Phase.NONE && !matched)
            {
                next = start + 1;
            }
            else
            {
                next = end + 1;
            }

            start = next;

            // The loop ends once start passes the last index. A run whose end reaches limit skips
            // create but still advances.
            if (next > limit - 1)
            {
                return;
            }
        }
    }
}

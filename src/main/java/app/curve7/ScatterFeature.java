/*
 * Picks a few random surface positions near an origin, and walks a shared value table in windows,
 * applying each window either as a range or as a single value. generate takes both the count and
 * the coordinates from one Random, so its output depends on what else has already drawn from that
 * Random. place reads static settings from SplineInterpolator and the static TableLookup.values
 * array, and stops when its window start passes the last index below RenderTask.getBufferLimit().
 */
package app.curve7;

import lib.common.core.Profiler;
import lib.common.core.options.Mode;
import lib.common.core.options.Phase;
import lib.common.core.math.MathUtil;

import com.mojang.serialization.Codec;

import java.util.Objects;
import java.util.Random;
import java.util.stream.IntStream;
import java.util.stream.Stream;

import app.curve.HeightRange;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.render.EquipmentSlotType.Axis;

import app.curve10.SplineInterpolator;

import app.text.layout.Vector3;
import app.curve15.RenderTask;

import app5.Renderer;

import app.curve20.Feature;

public class ScatterFeature extends Feature<CurveCodec>
{
    public ScatterFeature(Codec<CurveCodec> config)
    {
        super(config);
    }

    public Stream<Vector3> generate(Renderer level, HeightRange generator, Random random, CurveCodec config, Vector3 origin)
    {
        // Gives 0 to 4 attempts; an attempt that hits a height of zero or below is filtered out,
        // so the stream can be shorter than i.
        int i = random.nextInt(5);

        return IntStream.range(0, i)
                        .mapToObj(index -> {
                            // Adds offsets 0 to 15 to the origin, so an origin X of 32 gives j in
                            // 32..47.
                            int j = random.nextInt(16) + origin.getX();
                            int k = random.nextInt(16) + origin.getZ();
                            int m = level.transform(Axis.HEIGHTMAP, j, k);
                            if (m <= 0)
                            {
                                return null;
                            }
                            else
                            {
                                // Uses one below the reported height, so m of 1 gives y 0.
                                return new Vector3(j, m - 1, k);
                            }
                        })
                        .filter(Objects::nonNull);
    }

    @Override
    public void place(RenderTask task, CurveFitter2 fitter)
    {
        // With zero tolerance, SplineInterpolator.begin does all the work and no window loop runs.
        if (SplineInterpolator.tolerance == 0.0)
        {
            SplineInterpolator.begin(this, task);
            return;
        }

        int start = 0;
        int limit = RenderTask.getBufferLimit();
        // Non-fixed windows always compare against this first table entry, not the entry at the
        // window start.
        double firstValue = TableLookup.values[0];

        Profiler.start();

        while (true)
        {
            double lowerValue = 0.0;
            double value;
            int end;

            if (SplineInterpolator.phase != Phase.FIXED)
            {
                // Scales tolerance by 0.001, so tolerance 2 and a first value of 10 give 9.998.
                lowerValue = firstValue - SplineInterpolator.tolerance * 0.001;
                end = start;

                /* extend the window while the following values stay below the first value */
                while (end < limit - 1 && TableLookup.values[end + 1] < firstValue)
                {
                    end++;
                }
                value = firstValue;
            }
            else
            {
                /* fixed window size derived from the tolerance */
                end = Math.max(MathUtil.ceil(SplineInterpolator.tolerance), 1) + start - 1;
                // With tolerance 2.5, ceil gives 3, so start 4 yields end 6; the value comes from
                // the window start and lowerValue from its end when in bounds.
                value = TableLookup.values[start];
                if (end < limit)
                {
                    lowerValue = TableLookup.values[end];
                }
            }

            boolean useRange = false;

            // Only a fixed window can run past the table; it is then skipped, but start still
            // advances.
            if (end < limit)
            {
                if (SplineInterpolator.mode != Mode.NONE)
                {
                    if (SplineInterpolator.mode != Mode.LOWER)
                    {
                        // Takes the midpoint, e.g. 9.998 and 10 give 9.999.
                        value = 0.5 * (lowerValue + value);
                    }
                    else
                    {
                        value = lowerValue;
                    }
                }

                useRange = SplineInterpolator.phase == Phase.RANGED && TableLookup.values[start] < firstValue;

                if (SplineInterpolator.phase == Phase.FIXED || useRange)
                {
                    SplineInterpolator.applyRange(task, value, start, end);
                }
                else
                {
                    // Applies to RenderTask.getCurrent() rather than the task argument.
                    SplineInterpolator.applyValue(RenderTask.getCurrent(), value, 0.0);
                }
            }

            /* the window only advances when it was applied as a range */
            int next;
            if (SplineInterpolator.phase == Phase.FIXED || useRange)
            {
                next = end + 1;
            }
            else
            {
                next = start + 1;
            }

            start = next;
            // Single-value passes step by one index, so each start position is visited until next
            // passes limit - 1.
            if (next > limit - 1)
            {
                return;
            }
        }
    }
}

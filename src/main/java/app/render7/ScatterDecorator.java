/*
 * Produces random scatter positions for a placement and, in generate, walks a table of values in
 * ranges and passes each range's chosen value to SplineInterpolator. All the range logic reads
 * static state on SplineInterpolator and TableLookup rather than fields of this class. When
 * tolerance is zero, generate hands the whole job to SplineInterpolator.create instead.
 */
package app.render7;

import engine.core.base.Profiler;
import engine.core.base.interp.Mode;
import engine.core.base.interp.Phase;
import engine.core.base.math.MathUtil;

import com.mojang.serialization.Codec;

import java.util.Random;
import java.util.stream.IntStream;
import java.util.stream.Stream;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.search.GenerationContext;

import app.curve10.SplineInterpolator;

import app.text.layout.Vector3;
import app.curve15.RenderTask;

import app.search4.ScatterArea;

import app.curve23.ConfiguredPlacement;

public class ScatterDecorator extends ConfiguredPlacement
{
    public ScatterDecorator(Codec codec)
    {
        super(codec);
    }

    public Stream<Vector3> getPositions(Random random, ScatterArea area, Vector3 origin)
    {
        // The count is drawn twice, which skews it toward small numbers: with count 4 the inner
        // draw gives 0 to 3, so the outer bound is 1 to 4 and the result is 0 to 3. A count of
        // zero makes nextInt throw.
        return IntStream.range(0, random.nextInt(random.nextInt(area.count) + 1)).mapToObj((index) ->
        {
            int i = random.nextInt(16) + origin.getX();
            int j = random.nextInt(16) + origin.getZ();
            // Heights fall in 4 to 123, while x and z stay inside the 16 by 16 column starting at
            // origin.
            int k = random.nextInt(120) + 4;
            return new Vector3(i, k, j);
        });
    }

    @Override
    public Stream getPositions(Random random, GenerationContext context, Vector3 origin)
    {
        // The context must be a ScatterArea, or the cast throws ClassCastException.
        return this.getPositions(random, (ScatterArea)context, origin);
    }

    @Override
    public void generate(RenderTask task, CurveFitter2 fitter)
    {
        if (SplineInterpolator.tolerance == 0.0D)
        {
            SplineInterpolator.create(this, task);
            return;
        }

        int start = 0;
        int limit = RenderTask.getBufferLimit();
        // Reading index 0 requires the table to be non-empty.
        double first = TableLookup.values[0];
        Profiler.mark();

        while (true)
        {
            double lower = 0.0D;
            int j;
            double value;
            int end;

            if (SplineInterpolator.mode != Phase.NONE)
            {
                lower = first - SplineInterpolator.tolerance * 1.0E-3D;

                // The range grows while the next entry is below first, and the scan stops at limit
                // - 1.
                for (j = start; j < limit - 1 && TableLookup.values[j + 1] < first; ++j)
                {
                    ;
                }

                value = first;
                end = j;
            }
            else
            {
                // This is a fixed-width window of floor(tolerance) entries, at least one;
                // tolerance 2.7 with start 3 gives j = 4, covering entries 3 and 4.
                j = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                end = j;

                // When the window runs past limit, lower stays 0 and the range is skipped below.
                if (j < limit)
                {
                    lower = TableLookup.values[j];
                }
            }

            if (end < limit)
            {
                // LOWER keeps value, UPPER takes lower, and any other kind takes the midpoint, so
                // lower 2 and value 4 give 3.
                if (SplineInterpolator.kind != Mode.LOWER)
                {
                    if (SplineInterpolator.kind != Mode.UPPER)
                    {
                        value = 0.5D * (lower + value);
                    }
                    else
                    {
                        value = lower;
                    }
                }

                // j now flags whether the entry at start lies below the first value
                if (SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first)
                {
                    j = 1;
                }
                else
                {
                    j = 0;
                }

                if (SplineInterpolator.mode == Phase.NONE || j != 0)
                {
                    SplineInterpolator.addMappings(task, value, start, end);
                }
                else
                {
                    SplineInterpolator.setValue(RenderTask.getCurrent(), value, 0.0D);
                }
            }
            else
            {
                j = 0;
            }

            // advance past the handled range; otherwise start moves on by one entry
            if (SplineInterpolator.mode == Phase.NONE || j != 0)
            {
                start = end + 1;
            }
            else
            {
                ++start;
            }

            // Each pass moves start forward by at least one, because end is never below start, so
            // the loop ends.
            if (start > limit - 1)
            {
                return;
            }
        }
    }
}

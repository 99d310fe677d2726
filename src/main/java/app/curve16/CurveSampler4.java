/*
 * Walks the shared TableLookup.values samples up to the render buffer limit, groups them into
 * runs, and passes each run or a single value to SplineInterpolator.create. The static
 * SplineInterpolator settings tolerance, mode and kind decide the run shape, the emitted value and
 * how far the start moves. A zero tolerance hands the whole task over in one call instead.
 */
package app.curve16;

import base.shared.util.Profiler;
import base.shared.util.types.Mode;
import base.shared.util.types.Phase;
import base.shared.util.math.MathUtil;

import java.util.EnumSet;

import app.curve2.MoveFlag;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;
import app.search.sorted.TargetChaseGoal;

import animation.paging.items.PageItem;

import app.curve22.Mob;

public class CurveSampler4 extends TargetChaseGoal
{
    private static String labels[];

    public CurveSampler4(final Mob mob, final Class<? extends PageItem> type, final float distance, final float chance)
    {
        super(mob, type, distance, chance);
        // Sets the FIRST and SECOND move flags after the inherited setup.
        setFlags(EnumSet.of(MoveFlag.FIRST, MoveFlag.SECOND));
    }

    @Override
    public void interpolate2(final RenderTask task, final CurveFitter2 fitter)
    {
        // A tolerance of exactly zero skips the sampling loop entirely.
        if (SplineInterpolator.tolerance == 0.0)
        {
            SplineInterpolator.create(this, task);
            return;
        }

        int start = 0;
        final int limit = RenderTask.getBufferLimit();
        // The first sample is the threshold that every run is compared against.
        final double threshold = TableLookup.values[0];
        Profiler.mark();

        while (true)
        {
            double next = 0.0;
            int end;
            double value;
            if (SplineInterpolator.mode != Phase.NONE)
            {
                // Sits just below the threshold by tolerance thousandths, e.g. threshold 2.0 and
                // tolerance 5 give 1.995.
                next = threshold - SplineInterpolator.tolerance * 0.001;
                end = start;
                // extend the run while the following samples stay below the threshold
                while (end < limit - 1 && TableLookup.values[end + 1] < threshold)
                {
                    end++;
                }
                value = threshold;
            }
            else
            {
                // Fixed window of floor(tolerance) samples, at least one; tolerance 3.7 from start
                // 4 gives end 6.
                end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < limit)
                {
                    next = TableLookup.values[end];
                }
            }

            // whether the run is passed on as a range and the start moves past it
            boolean advance;
            // A window past the last sample emits nothing; in NONE mode start then jumps beyond
            // limit and the loop returns.
            if (end >= limit)
            {
                advance = false;
            }
            else
            {
                // SURFACE keeps the value; NEXT takes next; any other kind averages, e.g. 1.0 and
                // 3.0 give 2.0.
                if (SplineInterpolator.kind != Mode.SURFACE)
                {
                    if (SplineInterpolator.kind == Mode.NEXT)
                    {
                        value = next;
                    }
                    else
                    {
                        value = 0.5 * (next + value);
                    }
                }
                advance = SplineInterpolator.mode == Phase.RANGE && TableLookup.values[start] < threshold;
                if (SplineInterpolator.mode == Phase.NONE || advance)
                {
                    SplineInterpolator.create(task, value, start, end);
                }
                else
                {
                    // Otherwise only a single value is emitted.
                    SplineInterpolator.create(RenderTask.isEnabled(), value, 0.0);
                }
            }

            if (SplineInterpolator.mode == Phase.NONE || advance)
            {
                start = end + 1;
            }
            else
            {
                // When no range was emitted, start moves by one sample, so the next run overlaps
                // this one.
                start++;
            }

            if (start > limit - 1)
            {
                return;
            }
        }
    }
}

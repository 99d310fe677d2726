/*
 * Walks the shared TableLookup.samples array in consecutive index ranges and passes each range,
 * with a value taken from its samples, to SplineInterpolator. SplineInterpolator's static
 * tolerance, mode and kind fields steer every step. With zero tolerance the whole job goes to
 * SplineInterpolator.create instead. Tween only adds a stored count to the PitchShifter it
 * extends.
 */
package app4;

import shared.base.core.options.Mode;
import shared.base.core.options.Phase;
import shared.base.core.math.MathUtil;
import shared.base.core.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.render3.PitchShifter;

import app.curve15.RenderTask;

public class Tween extends PitchShifter
{
    private static String[] tags5;

    /**
     * Set once by the constructor and read through getCount; processSamples does not use it.
     */
    private final int count;

    public Tween(final int count)
    {
        super();

        this.count = count;
    }

    public int getCount()
    {
        return this.count;
    }

    @Override
    public void processSamples(final RenderTask task, final CurveFitter2 fitter)
    {
        // Zero tolerance bypasses the range loop entirely.
        if (SplineInterpolator.tolerance == 0.0)
        {
            SplineInterpolator.create(this, task);
            return;
        }

        int start = 0;
        final int limit = RenderTask.getBufferLimit();
        // Every range is compared against the first sample, so target stays fixed for the whole
        // walk.
        final double target = TableLookup.samples[0];
        Profiler.start();

        while (true)
        {
            double next = 0.0;
            int index;
            double value;
            int end;

            if (SplineInterpolator.mode != Phase.NONE)
            {
                next = target - SplineInterpolator.tolerance * 0.001;
                index = start;

                // Move to the last sample that still lies before the target
                while (index < limit - 1 && TableLookup.samples[index + 1] < target)
                {
                    index++;
                }

                value = target;
                end = index;
            }
            else
            {
                // Fixed-width window of max(round(tolerance), 1) entries. For example, tolerance
                // 3.4 from start 0 gives end 2, value samples[0] and next samples[2].
                index = Math.max(MathUtil.round(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.samples[start];
                end = index;

                if (index < limit)
                {
                    next = TableLookup.samples[index];
                }
            }

            // A window running past the buffer applies nothing; in NONE mode, start then jumps
            // past limit and the loop returns.
            if (end >= limit)
            {
                index = 0;
            }
            else
            {
                // STEP keeps value, OCEAN_FLOOR takes next, and any other kind uses the midpoint,
                // so 2.0 and 4.0 give 3.0.
                if (SplineInterpolator.kind != Mode.STEP)
                {
                    if (SplineInterpolator.kind == Mode.OCEAN_FLOOR)
                    {
                        value = next;
                    }
                    else
                    {
                        value = 0.5 * (next + value);
                    }
                }

                // index is reused as a flag: it is 1 only under ACTIVE when the range's first
                // sample lies below target.
                if (SplineInterpolator.mode == Phase.ACTIVE && TableLookup.samples[start] < target)
                {
                    index = 1;
                }
                else
                {
                    index = 0;
                }

                if (SplineInterpolator.mode == Phase.NONE || index != 0)
                {
                    SplineInterpolator.apply(task, value, start, end);
                }
                else
                {
                    // Unflagged ranges under a mode other than NONE set a single value on the
                    // current task instead of the range.
                    SplineInterpolator.applyValue(RenderTask.current(), value, 0.0);
                }
            }

            // Otherwise start moves on by one entry
            if (SplineInterpolator.mode == Phase.NONE || index != 0)
            {
                start = end + 1;
            }
            else
            {
                start++;
            }

            // The walk ends once start passes the last index below limit.
            if (start > limit - 1)
            {
                return;
            }
        }
    }
}

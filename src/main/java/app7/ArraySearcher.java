package app7;

import lib.core.engine.Profiler;
import lib.core.engine.types.Mode;
import lib.core.engine.types.Phase;
import lib.core.engine.math.MathUtil;

import app.curve3.TableLookup;

import fitting.CurveFitter;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class ArraySearcher
    {
    public void locate(final RenderTask task, final CurveFitter bounds)
        {
        // Zero tolerance is handled up front.
        if (SplineInterpolator.tolerance == 0.0)
            {
            SplineInterpolator.report(this, task);
            return;
            }

        int i = 0;
        int limit = RenderTask.getBufferLimit();
        double pivot = TableLookup.values[0];
        Profiler.prepare();
        while (true)
            {
            double max = 0.0;
            double value;
            int j;
            if (SplineInterpolator.mode != Phase.NONE)
                {
                // The offset is tolerance/1000 below the pivot; for example, a pivot of 2.0 and a
                // tolerance of 5 give 1.995.
                max = pivot - SplineInterpolator.tolerance * 0.001;
                j = i;
                // advance to the last entry that still lies before the pivot
                while (j < limit - 1 && TableLookup.values[j + 1] < pivot)
                    ++j;
                value = pivot;
                }
            else
                {
                // fixed-size step of floor(tolerance) entries
                j = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + i - 1;
                value = TableLookup.values[i];
                // With a tolerance of 4.7 and i = 10, j is 13, so entries 10 to 13 form one block.
                if (j < limit)
                    max = TableLookup.values[j];
                }

            boolean inRange = false;
            // A block that runs past the limit is not sampled, but i still moves past it, which
            // ends the loop.
            if (j < limit)
                {
                // FIRST keeps the start value, LAST takes the end value, anything else the midpoint
                if (SplineInterpolator.kind != Mode.FIRST)
                    {
                    if (SplineInterpolator.kind != Mode.LAST)
                        value = 0.5 * (max + value);
                    else
                        value = max;
                    }

                inRange = SplineInterpolator.mode == Phase.RANGE && TableLookup.values[i] < pivot;
                if (SplineInterpolator.mode == Phase.NONE || inRange)
                    SplineInterpolator.sampleRange(task, value, i, j);
                else
                    SplineInterpolator.sampleAt(RenderTask.getCurrent(), value, 0.0);
                }

            // This step moves i forward, and the loop returns once i passes limit - 1; otherwise i
            // moves on by one entry.
            if (SplineInterpolator.mode == Phase.NONE || inRange)
                i = j + 1;
            else
                ++i;
            if (i > limit - 1)
                return;
            }
        }
    }

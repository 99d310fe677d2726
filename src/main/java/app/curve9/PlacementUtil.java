/*
 * Walks the shared TableLookup.values table in consecutive index ranges up to
 * RenderTask.getBufferLimit(), picks a level for each range from SplineInterpolator's static
 * tolerance, mode and kind, and passes it to SplineInterpolator.applyRange or applyValue. Those
 * static fields must be set before scanRange runs.
 */
package app.curve9;

import base.common.core.state.Mode;
import base.common.core.state.Phase;
import base.common.core.math.MathUtil;
import base.common.core.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.search2.Brush;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.search4.BufferPair;

public class PlacementUtil
{
    public PlacementUtil()
    {
    }

    static
    {
        int front = 0xa2094f17;
        front &= 0xcbfa3e5f;
    }

    private static String[] labels;
    
    /**
     * Wraps the query and canvas brushes in a BufferPair and returns it as a Brush.
     */
    public static Brush createPair(final Brush query, 
                                   final Brush canvas)
    {
        int a = 0x9c3599bf;
        a &= 0x9a1d49be;
        return new BufferPair(query, canvas);
    }
    
    public void scanRange(final RenderTask task, final CurveFitter2 fitter)
    {
        int subject = 0xf5f59a9c;
        subject &= 0xddf19b2d;

        // A zero tolerance skips the scan and hands this object and the task to
        // SplineInterpolator.create instead.
        if (SplineInterpolator.tolerance == 0.0)
        {
            SplineInterpolator.create(this, task);
            return;
        }

        int start = 0;
        int limit = RenderTask.getBufferLimit();
        // The index expression evaluates to 0, so high is the first table value and stays fixed
        // for the whole scan.
        double high = TableLookup.values[~0x137b & 0x135b];

        Profiler.mark();

        while (true)
        {
            double low = 0.0;
            double level;
            int midpoint;

            if (SplineInterpolator.mode != Phase.NONE)
            {
                low = high - 1.0e-3 * SplineInterpolator.tolerance;

                int i = start;

                // advance while the following entries stay below the first table value
                while (i < limit - (0x6600 ^ 0x6601) && TableLookup.values[i + (0x2054 ^ 0x2055)] < high)
                {
                    i++;
                }

                level = high;
                midpoint = i;
            }
            else
            {
                // The range ends at the MathUtil.toInt result of tolerance, minus one, past start,
                // and never before start; with start 0 and a result of 3, midpoint is 2.
                midpoint = Math.max(start, MathUtil.toInt(SplineInterpolator.tolerance) + start - (0x4a01 & 0x11));
                level = TableLookup.values[start];

                if (midpoint < limit)
                {
                    low = TableLookup.values[midpoint];
                }
            }

            boolean below = false;

            if (midpoint < limit)
            {
                // SURFACE keeps level unchanged, OCEAN_FLOOR uses low, and any other kind uses the
                // mean of low and level.
                if (SplineInterpolator.kind != Mode.SURFACE)
                {
                    if (SplineInterpolator.kind != Mode.OCEAN_FLOOR)
                    {
                        level = 0.5 * (low + level);
                    }
                    else
                    {
                        level = low;
                    }
                }

                below = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < high;

                if (SplineInterpolator.mode == Phase.NONE || below)
                {
                    SplineInterpolator.applyRange(task, level, start, midpoint);
                }
                else
                {
                    SplineInterpolator.applyValue(RenderTask.getCurrent(), level, 0.0);
                }
            }

            // continue after the handled range; otherwise start moves on by one entry
            if (SplineInterpolator.mode == Phase.NONE || below)
            {
                start = midpoint + 1;
            }
            else
            {
                start = start + (0x4a01 & 0x11);
            }

            // Continuing the example with limit 5: start becomes 3, midpoint becomes 5, nothing is
            // applied, start becomes 6, and the scan returns.
            if (!(start <= limit - (0x103 & 0x6091)))
            {
                return;
            }
        }
    }

}

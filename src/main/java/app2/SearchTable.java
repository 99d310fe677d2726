/*
 * Walks the entries of TableLookup.values up to the render buffer limit and plots one expected
 * value per segment through SplineInterpolator. That class's mode sets how a segment is cut, and
 * its filter sets which value is plotted. Stepped mode cuts fixed windows, while other modes
 * compare entries against the first entry; a zero scale hands the whole job to
 * SplineInterpolator.create.
 */
package app2;

import lib.shared.core.types.Mode;
import lib.shared.core.types.Phase;
import lib.shared.core.math.MathUtil;
import lib.shared.core.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class SearchTable
{
    private static String[] labels;

    /** The case number a switch over facings gives each facing, by ordinal: its place in the list, from 1. */
    public static final int[] $SwitchMap$navigation$Direction = new int[app.curve18.Direction.values().length];

    static
    {
        for (int i = 0; i < $SwitchMap$navigation$Direction.length; i++)
        {
            // Ordinal 0 maps to 1, ordinal 1 to 2, and so on, so no entry is 0.
            $SwitchMap$navigation$Direction[i] = i + 1;
        }
    }

    public void interpolate(RenderTask task, CurveFitter2 fitter)
    {
        // without a scale there is nothing to step through; hand over to create instead
        if (SplineInterpolator.scale == 0.0)
        {
            SplineInterpolator.create(this, task);
            return;
        }
        int h = 0;
        int limit = RenderTask.getBufferLimit();
        // The first entry is the threshold for the whole walk and never changes inside the loop.
        double threshold = TableLookup.values[0];
        Profiler.begin();
        while (true)
        {
            double low = 0.0;
            double y;
            int end;
            if (SplineInterpolator.mode != Phase.STEPPED)
            {
                // The lower bound sits a thousandth of the scale below the threshold, e.g.
                // threshold 10 and scale 2 give 9.998.
                low = threshold - SplineInterpolator.scale * 0.001;
                int i = h;
                // move on while the following entry is still below the threshold
                while (i < limit - 1 && TableLookup.values[i + 1] < threshold)
                {
                    i++;
                }
                y = threshold;
                // The segment runs from h to the last entry before the first one that reaches the
                // threshold; if the next entry already reaches it, end equals h.
                end = i;
            }
            else
            {
                // The window holds floor(scale) entries and at least one: scale 3.7 and h 4 give
                // end 6, covering entries 4 to 6.
                end = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + h - 1;
                y = TableLookup.values[h];
                if (end < limit)
                {
                    low = TableLookup.values[end];
                }
            }
            boolean advance = false;
            // Only a stepped window can run past the limit; it is not plotted, and since h then
            // jumps beyond it, the walk ends.
            if (end < limit)
            {
                if (SplineInterpolator.filter != Mode.CURRENT)
                {
                    if (SplineInterpolator.filter != Mode.NEXT)
                    {
                        // Any filter other than CURRENT and NEXT averages the two, e.g. 9.998 and
                        // 10 give 9.999.
                        y = 0.5 * (low + y);
                    }
                    else
                    {
                        y = low;
                    }
                }
                // Only searched mode advances, and only while the segment's first entry lies below
                // the threshold.
                advance = SplineInterpolator.mode == Phase.SEARCHED && TableLookup.values[h] < threshold;
                if (SplineInterpolator.mode == Phase.STEPPED || advance)
                {
                    SplineInterpolator.plotExpectedValue(task, y, h, end);
                }
                else
                {
                    // A segment that does not advance is plotted on the current render task with
                    // no entry range, and h then moves on by a single entry.
                    SplineInterpolator.plotExpectedValue(RenderTask.getCurrent(), y, 0.0);
                }
            }
            // the next segment starts behind the current one; otherwise h moves on by one entry
            if (SplineInterpolator.mode == Phase.STEPPED || advance)
            {
                h = end + 1;
            }
            else
            {
                h++;
            }
            if (h > limit - 1)
            {
                return;
            }
        }
    }
}

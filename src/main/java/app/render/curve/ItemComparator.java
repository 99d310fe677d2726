/*
 * Sorts items by descending value, and walks a table of values in segments, emitting each segment
 * either as a range or as a single value through the interpolator's static state. The untyped
 * compare casts its arguments and delegates to the typed one. arrange reads step, mode and filter
 * from SplineInterpolator and entries from TableLookup, so these must be set before it is called.
 */
package app.render.curve;

import lib.engine.core.Profiler;
import lib.engine.core.state.Mode;
import lib.engine.core.state.Phase;
import lib.engine.core.util.MathUtil;

import java.util.Comparator;

import app.curve3.TableLookup;

import app.curve4.Item;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public final class ItemComparator implements Comparator
{
    private static String[] labels;

    public ItemComparator()
    {
    }

    // Orders items by descending value.
    public int compare(Item item1, Item item2)
    {
        int ret;

        if (item1.getValue() >= item2.getValue())
        {
            if (item1.getValue() > item2.getValue())
            {
                return -1;
            }

            // Equal values give 0, and a smaller first value gives 1; for example, values 3 and 5
            // compare as 1.
            ret = 0;
        }

        else
        {
            ret = 1;
        }

        return ret;
    }

    @Override
    public int compare(Object o1, Object o2)
    {
        // Any argument that is not an Item throws ClassCastException here.
        return compare((Item) o1, (Item) o2);
    }

    public void arrange(RenderTask task, CurveFitter2 fitter)
    {
        // A zero step is handed to create instead.
        if (SplineInterpolator.step == 0d)
        {
            SplineInterpolator.create(this, task);
            return;
        }

        int start = 0;
        int limit = RenderTask.getBufferLimit();
        // The table's first entry is the threshold that the non-NONE modes compare later entries
        // against.
        double first = TableLookup.values[0];
        Profiler.begin();

        do
        {
            double next = 0.0d;
            int end;
            double value;
            int last;

            if (SplineInterpolator.mode != Phase.NONE)
            {
                // The step is scaled by 1E-3, so a step of 2 gives first minus 0.002.
                next = first - SplineInterpolator.step * 1E-3d;

                // skip the following entries that lie below the first value
                for (end = start; end < limit - 1 && TableLookup.values[end + 1] < first; end++);

                value = first;
                last = end;
            }

            else
            {
                // Each segment spans the rounded step, and at least one entry; if the rounded step
                // is 3 and start is 0, end is 2.
                end = Math.max(MathUtil.round(SplineInterpolator.step), 1) + start - 1;
                value = TableLookup.values[start];
                last = end;

                // The segment may run past the table end, and then next stays 0.
                if (end < limit)
                {
                    next = TableLookup.values[end];
                }
            }

            boolean found = false;

            // A segment reaching past the buffer limit emits nothing.
            if (last < limit)
            {
                // SURFACE keeps value unchanged, OPEN takes next, and any other filter uses the
                // midpoint of next and value.
                if (SplineInterpolator.filter != Mode.SURFACE)
                {
                    if (SplineInterpolator.filter != Mode.OPEN)
                    {
                        value = 0.5d * (next + value);
                    }

                    else
                    {
                        value = next;
                    }
                }

                found = SplineInterpolator.mode == Phase.PARTIAL
                        && TableLookup.values[start] < first;

                if (SplineInterpolator.mode == Phase.NONE || found)
                {
                    SplineInterpolator.emit(
                        task,
                        value,
                        start,
                        last);
                }

                else
                {
                    SplineInterpolator.emitValue(RenderTask.getTarget(), value, 0.0d);
                }
            }

            // the next segment starts after the current one; otherwise start moves on by one entry
            if (SplineInterpolator.mode == Phase.NONE || found)
            {
                // In NONE mode segments do not overlap: start 0 and last 2 give a next start of 3.
                start = last + 1;
            } else {
                start++;
            }
        }
        while (start <= limit - 1);
    }
}

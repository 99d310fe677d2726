/*
 * Orders Module objects by a SortKey value, largest first with names breaking ties, and walks the
 * shared TableLookup.values table to hand either value ranges or single values to
 * SplineInterpolator. fitCurve reads SplineInterpolator's static tolerance, phase and mode on
 * every pass, so these must be set before it is called. A zero tolerance skips the table walk and
 * passes the whole task to SplineInterpolator.process.
 */
package app3;

import lib.common.core.Profiler;
import lib.common.core.modes.Mode;
import lib.common.core.modes.Phase;
import lib.common.core.math.MathUtil;

import java.util.Comparator;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import sorting.keys.SortKey;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve23.Module;

public class PageComparator implements Comparator
{
    /**
     * The key each module is scored with through SortKey.keyValue; it is fixed at construction.
     */
    public final SortKey keyFunction;

    private static String[] labels;

    public PageComparator(SortKey key)
    {
        keyFunction = key;
    }

    public int compare(Module m1, Module m2)
    {
        // The comparison is reversed to give descending order, so key values 7 and 3 return -1 and
        // put the 7 module first.
        int v1 = SortKey.keyValue(keyFunction, m1);
        int v2 = SortKey.keyValue(keyFunction, m2);
        // Higher key values sort first
        if (v1 > v2) return -1;
        if (v1 < v2) return 1;

        // When values match, fall back on alpha compare
        String name1 = m1.getName();
        String name2 = m2.getName();
        // Equal keys fall back to String.compareTo, so names sort ascending and only identical
        // names compare as equal.
        return name1.compareTo(name2);
    }

    /**
     * Compares two objects in collection.
     *
     * @param v1, v2 the two objects to be compared.
     */
    @Override
    public int compare(Object v1, Object v2)
    {
        // Serves the raw Comparator interface; an argument that is not a Module throws
        // ClassCastException.
        return compare((Module) v1, (Module) v2);
    }

    public void fitCurve(RenderTask task, CurveFitter2 fitter)
    {
        if (SplineInterpolator.tolerance == 0.0)
        {
            SplineInterpolator.process(this, task);
            return;
        }

        int start = 0;
        int count = RenderTask.getCount();
        // The first table entry is the reference for every non-stepped pass and is not changed
        // inside the loop.
        double first = TableLookup.values[0];
        Profiler.mark();

        for (;;)
        {
            double low = 0.0;
            double value;
            int index;
            int end;

            if (SplineInterpolator.phase != Phase.STEPPED)
            {
                // Tolerance is scaled by a thousandth, so a tolerance of 5 puts low 0.005 below
                // first.
                low = first - SplineInterpolator.tolerance * 0.001;
                index = start;
                // Advance while the next table entry is still below the first value
                while (index < count - 1 && TableLookup.values[index + 1] < first)
                {
                    index++;
                }
                value = first;
                end = index;
            }
            else
            {
                // Jump ahead by a whole number of steps
                index = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
                // With tolerance 2.7 and start 4, the floor is 2, so the range ends at index 5; a
                // tolerance below 1 still spans one entry because of the max with 1.
                value = TableLookup.values[start];
                end = index;
                if (index < count)
                {
                    // When the step runs past the table, low stays 0.0, end is out of range, and
                    // this pass processes nothing.
                    low = TableLookup.values[index];
                }
            }

            boolean advance = false;
            if (end < count)
            {
                // Mode.START keeps value as it is, Mode.END replaces it with low, and any other
                // mode takes the midpoint.
                if (SplineInterpolator.mode != Mode.START)
                {
                    if (SplineInterpolator.mode != Mode.END)
                    {
                        // Use the midpoint of both bounds
                        value = 0.5 * (low + value);
                    }
                    else
                    {
                        value = low;
                    }
                }

                advance = SplineInterpolator.phase == Phase.FORWARD
                        && TableLookup.values[start] < first;

                if (SplineInterpolator.phase == Phase.STEPPED || advance)
                {
                    SplineInterpolator.processRange(task, value, start, end);
                }
                else
                {
                    // Passes that are neither stepped nor advancing send one value to the current
                    // RenderTask instead of a range.
                    SplineInterpolator.processSingle(RenderTask.current(), value, 0.0);
                }
            }

            // Start moves past the processed range after processRange ran; otherwise start moves
            // on by one entry.
            start = SplineInterpolator.phase == Phase.STEPPED || advance ? end + 1 : start + 1;
            // The loop ends once start passes the last table index; with count 6 it stops when
            // start reaches 6.
            if (start > count - 1)
            {
                return;
            }
        }
    }
}

/*
 * Classifies curve cells and walks the shared TableLookup.table, reporting spans or anchor values
 * through SplineInterpolator. Cells that are not a CurveEditor count as accepted and not rejected;
 * otherwise their enabled and selected flags decide. insertSorted reads SplineInterpolator's
 * static tolerance, mode and kind, so these must be set before it runs.
 */
package app.curve14;

import lib.common.core.Profiler;
import lib.common.core.enums.Mode;
import lib.common.core.enums.Phase;
import lib.common.core.math.MathUtil;

import app.curve.Element2;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app4.CurveEditor;
import app.curve15.RenderTask;

public class SortedSearch
{
    private static String[] keyNames;

    public SortedSearch()
    {
    }

    public static boolean isAccepted(Element2 cell)
    {
        if ( !(cell instanceof CurveEditor) )
        {
            return true;
        }

        return ((CurveEditor)cell).isEnabled();
    }

    public static boolean isRejected(Element2 cell)
    {
        if ( !(cell instanceof CurveEditor) )
        {
            return false;
        }

        return ((CurveEditor)cell).isSelected();
    }

    /**
     * Each pass finds an end index and an anchor and reports them. It then moves start to end + 1
     * after a range report, or to start + 1 after a single value, and returns once start passes
     * count - 1.
     */
    public void insertSorted(RenderTask task, CurveFitter2 fitter)
    {
        int start;
        int count;
        double first;

        // With zero tolerance no spans are built and the whole task goes to report.
        if ( SplineInterpolator.tolerance == 0.0 )
        {
            SplineInterpolator.report(this, task);
            return;
        }

        start = 0;
        count = RenderTask.getBufferLimit();
        first = TableLookup.table[0];

        Profiler.start();

        while ( true )
        {
            double bound = 0.0;
            double anchor;
            int end;
            int next;

            if ( SplineInterpolator.mode != Phase.COUNT )
            {
                // The bound sits a thousandth of the tolerance below the first value, so first 2.0
                // with tolerance 5 gives 1.995.
                bound = first - SplineInterpolator.tolerance * 0.001;
                end = start;

                // Skip the following entries that still lie before the first value
                while ( end < count - 1 && TableLookup.table[end + 1] < first )
                {
                    end++;
                }

                anchor = first;
            }
            else
            {
                // In count mode the tolerance is the number of entries per span
                end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
                anchor = TableLookup.table[start];

                if ( end < count )
                {
                    bound = TableLookup.table[end];
                }
            }

            // A span that runs past count is not reported. In count mode next lands past the end,
            // so the loop returns.
            if ( end >= count )
            {
                if ( SplineInterpolator.mode == Phase.COUNT )
                {
                    next = end + 1;
                }
                else
                {
                    next = start;
                }
            }
            else
            {
                boolean shifted;

                if ( SplineInterpolator.kind != Mode.ANCHOR )
                {
                    if ( SplineInterpolator.kind != Mode.BOUND )
                    {
                        // Any kind other than ANCHOR or BOUND takes the midpoint, so bound 1.995
                        // and anchor 2.0 give 1.9975.
                        anchor = 0.5 * (bound + anchor);
                    }
                    else
                    {
                        anchor = bound;
                    }
                }

                // Offset mode reports a range only while the start entry lies below the first
                // table value.
                shifted = SplineInterpolator.mode == Phase.OFFSET && TableLookup.table[start] < first;

                if ( SplineInterpolator.mode == Phase.COUNT || shifted )
                {
                    SplineInterpolator.reportRange(task, anchor, start, end);
                }
                else
                {
                    // Other cases report only the anchor against the default task, and the next
                    // pass moves on by one entry.
                    SplineInterpolator.reportValue(RenderTask.getDefault(), anchor, 0.0);
                }

                if ( SplineInterpolator.mode == Phase.COUNT || shifted )
                {
                    next = end + 1;
                }
                else
                {
                    next = start + 1;
                }
            }

            start = next;

            if ( next > count - 1 )
            {
                return;
            }
        }
    }
}

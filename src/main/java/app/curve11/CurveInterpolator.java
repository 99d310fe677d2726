package app.curve11;

import lib.base.core.Profiler;
import lib.base.core.enums.Mode;
import lib.base.core.enums.Phase;
import lib.base.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve4.CurveData;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.render6.GlCapability;

/**
 * Walks the lookup table from index 0 and reports either index ranges or single values, depending
 * on the spline settings.
 */
@Deprecated
public class CurveInterpolator
{
    private static String[] labels;

    public final GlCapability buffer;
    public int limit;
    public int count;

    private CurveInterpolator()
    {
        this.buffer = new GlCapability(2903);
        this.limit = 1032;
        this.count = 5634;
        return;
    }

    public CurveInterpolator(final CurveData data)
    {
        this();
        return;
    }

    public void interpolate(RenderTask task, CurveFitter2 fitter)
    {
        // Without a tolerance the whole task is handed over at once
        if (SplineInterpolator.tolerance == 0.0D)
        {
            SplineInterpolator.reportAll(this, task);
            return;
        }

        int start = 0;
        int limit = RenderTask.getBufferLimit();
        // The reference value comes from the first table entry and stays fixed for the whole loop.
        double reference = TableLookup.values[0];
        Profiler.begin();

        for (;;)
        {
            double lower = 0.0D;
            double value;
            int end;
            boolean inRange = false;

            if (SplineInterpolator.mode != Phase.NONE)
            {
                // The lower bound sits slightly below the reference; a tolerance of 5 gives reference
                // minus 0.005.
                lower = reference - SplineInterpolator.tolerance * 0.001D;
                end = start;
                // Advance while the following entries stay below the first value
                while (end < limit - 1 && TableLookup.values[end + 1] < reference)
                {
                    end++;
                }
                value = reference;
            }
            else
            {
                // The window spans toIndex(tolerance) entries; with 4 entries and start 10, end is
                // 13.
                end = Math.max(MathUtil.toIndex(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                // A window running past the limit leaves lower at zero and reports nothing.
                if (end < limit)
                {
                    lower = TableLookup.values[end];
                }
            }

            if (end < limit)
            {
                // START keeps the first value, END takes lower, and any other blend uses the
                // midpoint, so 2 and 4 give 3.
                if (SplineInterpolator.blend != Mode.START)
                {
                    if (SplineInterpolator.blend != Mode.END)
                    {
                        value = 0.5D * (lower + value);
                    }
                    else
                    {
                        value = lower;
                    }
                }

                inRange = SplineInterpolator.mode == Phase.RANGE && TableLookup.values[start] < reference;

                if (SplineInterpolator.mode == Phase.NONE || inRange)
                {
                    SplineInterpolator.reportRange(task, value, start, end);
                }
                else
                {
                    SplineInterpolator.reportValue(RenderTask.isEnabled(), value, 0.0D);
                }
            }

            // A reported range moves the start past its end; otherwise the start advances by one
            int next;
            if (SplineInterpolator.mode == Phase.NONE || inRange)
            {
                next = end + 1;
            }
            else
            {
                next = start + 1;
            }

            start = next;
            // The loop ends only once start has passed the last valid index.
            if (next > limit - 1)
            {
                return;
            }
        }
    }
}

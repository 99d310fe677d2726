/*
 * Splits TableLookup.values, up to RenderTask's buffer limit, into consecutive runs and reports
 * one value per run to SplineInterpolator, whose static scale, mode and kind steer every choice. A
 * zero scale hands the task over whole. Mode NONE uses fixed-length runs taken from the scale, and
 * other modes group entries by comparing them with the first one. Each pass resumes past the index
 * its branch chose, so runs never overlap.
 */
package app.render3;

import lib.shared.core.Profiler;
import lib.shared.core.types.Mode;
import lib.shared.core.types.Phase;
import lib.shared.core.math.MathUtil;

import app.TypeDescriptor;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve16.TransformPipeline;

public final class MarkerTracer
extends TransformPipeline
{
    private static String[]  labels;


    public MarkerTracer()
    {
        super();
    }

    @Override
    public final void build()
    {
        super.map5(TypeDescriptor.shortType);
        super.map3(TypeDescriptor.sqlTypeArrayB,
                TypeDescriptor.sqlTypeArrayC);
    }

    @Override
    public final void partition(final RenderTask task,
                                final CurveFitter2 fitter)
    {
        // A zero scale is handed off entirely to the interpolator.
        if (0.0 == SplineInterpolator.scale)
        {
            SplineInterpolator.create(this, task);
            return;
        }

        int index = 0;
        final int     limit  = RenderTask.getBufferLimit();
        // In the comparison modes every run is measured against this entry, not against the run's
        // own start.
        final double  first  = TableLookup.values[0];
        Profiler.mark();

        do
        {
            double last = 0.0;
            double value;
            int    boundary;
            int    next;

            if (Phase.NONE != SplineInterpolator.mode)
            {
                // last sits just below first, offset by a thousandth of the scale; for example,
                // first 10 and scale 200 give 9.8.
                last = first - SplineInterpolator.scale * 1.0E-3;
                boundary = index;

                // extend the run while the following entries stay below the first one
                while (boundary < limit - 1
                        && TableLookup.values[1 + boundary] < first)
                    ++boundary;

                value = first;

                // Only a first pass with a limit of zero or less gets here, since the scan above
                // stops at limit - 1.
                if (boundary >= limit)
                    break;

                // UPPER keeps value, LOWER takes last, and any other kind averages them, so 10 and
                // 9.8 give 9.9.
                if (SplineInterpolator.kind != Mode.UPPER)
                {
                    if (SplineInterpolator.kind != Mode.LOWER)
                        value = 0.5 * (last + value);
                    else
                        value = last;
                }

                if (Phase.PARTIAL == SplineInterpolator.mode
                        && TableLookup.values[index] < first)
                {
                    SplineInterpolator.report(task, value, index, boundary);
                    next = boundary + 1;
                }
                else
                {
                    // Outside PARTIAL mode, or when the entry at index is not below first, only
                    // the enabled flag and value are reported, with a zero third argument, and the
                    // scan steps by one entry.
                    SplineInterpolator.report(RenderTask.isEnabled(), value, 0.0);
                    next = index + 1;
                }
            }
            else
            {
                // fixed-size runs derived from the scale
                boundary = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + index - 1;
                // With scale 2.7, floor gives 2, so a run starting at index 0 ends at 1; a scale
                // below 1 still gives single-entry runs because of the max.
                value = TableLookup.values[index];

                // On the final run, floor(scale) can push the boundary past the limit. Scanning
                // stops there and that run is not reported.
                if (boundary >= limit)
                    break;
                last = TableLookup.values[boundary];

                if (SplineInterpolator.kind != Mode.UPPER)
                {
                    if (SplineInterpolator.kind != Mode.LOWER)
                        value = 0.5 * (last + value);
                    else
                        value = last;
                }

                SplineInterpolator.report(task, value, index, boundary);
                next = boundary + 1;
            }

            // next is always greater than index, so the loop ends once it passes limit - 1.
            index = next;
        }
        while (index <= limit - 1);
    }
}

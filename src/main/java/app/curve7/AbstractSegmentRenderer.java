/*
 * Splits the shared table of values into index ranges from 0 to the buffer limit and passes each
 * range, with one value for it, to the spline interpolator. Settings read from SplineInterpolator
 * pick the behaviour. Ranges are either fixed-width or grown while entries stay below the first
 * table value. The settings also decide which value is emitted for each range.
 */
package app.curve7;

import engine.base.core.Profiler;
import engine.base.core.types.Mode;
import engine.base.core.types.Phase;
import engine.base.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.render2.Listener;

import app.curve13.AbstractLoader;

import render.partition.Context;

/**
 * Walks the lookup table in segments and hands each segment to the spline interpolator.
 */
public abstract class AbstractSegmentRenderer extends AbstractLoader implements Listener 
{

public AbstractSegmentRenderer() 
{
}

    @Override
    public void layoutSegments(Context context, CurveFitter2 model) 
    {
        // without a tolerance there is nothing to segment
        if (SplineInterpolator.tolerance == 0.0)
        {
            SplineInterpolator.create(this, context);
            return;
        }

        final double SCALING = 0.001;

        int start = 0;
        int limit = Context.getBufferLimit();
        // The first table entry is the threshold for the whole pass and is never updated inside
        // the loop.
        double threshold = TableLookup.values[0];

        Profiler.begin();

        do
        {
            double endValue = 0.0;
            double value;
            int end;

            if (SplineInterpolator.mode != Phase.NONE)
            {
                // Tolerance is scaled to thousandths below the threshold, e.g. tolerance 2 gives
                // threshold - 0.002.
                endValue = threshold - SplineInterpolator.tolerance * SCALING;

                // extend the segment while the following entries stay below the threshold
                int at = start;
                // The scan stops at the last buffer index, so in this branch end never passes
                // limit - 1.
                while (at < limit - 1 && TableLookup.values[at + 1] < threshold)
                {
                    at++;
                }

                value = threshold;
                end = at;
            }
            else
            {
                // fixed-width segment
                end = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + start - 1;
                // The range just computed covers max(tolerance, 1) entries, e.g. tolerance 4 at
                // start 0 gives 0..3. The minimum of 1 keeps start advancing, and endValue is read
                // only when end is inside the buffer.
                value = TableLookup.values[start];

                if (end < limit)
                {
                    endValue = TableLookup.values[end];
                }
            }

            boolean below = false;

            // When end reaches limit nothing is emitted, and in NONE mode start then moves past
            // limit, ending the loop.
            if (end < limit)
            {
                // SURFACE keeps value, END takes endValue, and any other kind uses their midpoint,
                // e.g. 1.0 and 3.0 give 2.0.
                if (SplineInterpolator.kind != Mode.SURFACE)
                {
                    if (SplineInterpolator.kind == Mode.END)
                    {
                        value = endValue;
                    }
                    else
                    {
                        value = 0.5 * (endValue + value);
                    }
                }

                // Start 0 never counts as below, since values[0] equals the threshold, so outside
                // NONE mode that index goes to emitVertical.
                below = SplineInterpolator.mode == Phase.ACTIVE && TableLookup.values[start] < threshold;

                if (SplineInterpolator.mode == Phase.NONE || below)
                {
                    SplineInterpolator.emit(context, value, start, end);
                }
                else
                {
                    SplineInterpolator.emitVertical(Context.isEnabled(), value, 0.0);
                }
            }

            // advance past the emitted segment
            if (SplineInterpolator.mode == Phase.NONE || below)
            {
                start = end + 1;
            }
            else
            {
                // Only one index is consumed here, so the next pass scans again from start + 1.
                start++;
            }
        }
        while (start <= limit - 1);
    }

}

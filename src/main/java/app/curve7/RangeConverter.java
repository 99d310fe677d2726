/*
 * Converts between Envelope values and their Float amounts for the Converter interface, and walks
 * the shared TableLookup.values table to build segments for a render task. fillSegments reads the
 * static tolerance, phase and mode of SplineInterpolator to set each segment's bounds and value,
 * and to choose between emitting a range with addSegment or a single point with addPoint.
 */
package app.curve7;

import base.common.util.Profiler;
import base.common.util.option.Mode;
import base.common.util.option.Phase;
import base.common.util.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.AbstractValue;
import app4.Partition.RenderTask;

import app.search5.Envelope;

import app.render6.Converter;

public class RangeConverter implements Converter
{
    private static String[] fields;

    public RangeConverter()
    {
    }

    public Float toFloat(Envelope amp)
    {
        return amp.getAmount();
    }

    public Envelope createEnvelope(String amp, Float amount)
    {
        return new Envelope(amp, amount.floatValue());
    }

    @Override
    public AbstractValue createValue(String name, Object value)
    {
        // A value that is not a Float throws ClassCastException here, and a null one fails inside
        // createEnvelope when floatValue is called.
        return createEnvelope(name, (Float) value);
    }

    @Override
    public Object convert(AbstractValue node)
    {
        return toFloat((Envelope) node);
    }

    public void fillSegments(RenderTask task, CurveFitter2 fitter)
    {
        // A tolerance of exactly zero hands the whole task to SplineInterpolator.create and skips
        // the segment loop.
        if (SplineInterpolator.tolerance == 0.0)
        {
            SplineInterpolator.create(this, task);
            return;
        }
        int start = 0;
        int count = RenderTask.getCount();
        // Read once, so in every phase but COUNT each pass compares against this same first entry.
        double first = TableLookup.values[0];
        Profiler.begin();
        do
        {
            double lower = 0.0;
            int end;
            double value;
            if (SplineInterpolator.phase != Phase.COUNT)
            {
                // With first 10 and tolerance 500, lower is 9.5.
                lower = first - SplineInterpolator.tolerance * 0.001;
                end = start;
                while (end < count - 1 && TableLookup.values[end + 1] < first)
                {
                    end++;
                }
                value = first;
            }
            else
            {
                // Fixed-size segment of floor(tolerance) entries
                end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
                // With tolerance 3.7 and start 0, end is 2, so entries 0 to 2 form the segment. A
                // tolerance below 1 still gives one entry.
                value = TableLookup.values[start];
                if (end < count)
                {
                    lower = TableLookup.values[end];
                }
            }
            boolean below = false;
            // A segment whose end runs past the table emits nothing, but start still advances.
            if (end < count)
            {
                if (SplineInterpolator.mode != Mode.UPPER)
                {
                    if (SplineInterpolator.mode != Mode.LOWER)
                    {
                        // The default mode takes the midpoint, so 9.5 and 10 give 9.75; LOWER uses
                        // lower, and UPPER keeps value.
                        value = 0.5 * (lower + value);
                    }
                    else
                    {
                        value = lower;
                    }
                }
                below = SplineInterpolator.phase == Phase.THRESHOLD && TableLookup.values[start] < first;
                if (SplineInterpolator.phase == Phase.COUNT || below)
                {
                    SplineInterpolator.addSegment(task, value, start, end);
                }
                else
                {
                    SplineInterpolator.addPoint(RenderTask.current(), value, 0.0);
                }
            }
            // Advance past the segment when it was emitted as a range; otherwise start moves on by
            // one entry
            if (SplineInterpolator.phase == Phase.COUNT || below)
            {
                // Jumping past end means no entry of an emitted range is visited again.
                start = end + 1;
            }
            else
            {
                start++;
            }
        }
        while (start <= count - 1);
    }
}

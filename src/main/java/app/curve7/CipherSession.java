/*
 * Splits the lookup table's values into segments and reports them to the spline interpolator for a
 * keyframe source, and also writes two fresh byte arrays through the settings. perform allocates
 * both arrays, resets the settings and writes them through the shared handler registry. fillBuffer
 * reads scale, mode and fill mode from static SplineInterpolator fields, so those must be set
 * before it runs.
 */
package app.curve7;

import engine.core.base.state.Mode;
import engine.core.base.state.Phase;
import engine.core.base.math.MathUtil;
import engine.core.base.Profiler;

import app.TypeDescriptor;
import app.layout.Settings;

import lookup.LookupTable;

import app.curve4.HandlerRegistry;
import app.curve4.ThrowingAction;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;
import app.curve15.KeyframeInterpolator;

public class CipherSession implements ThrowingAction
{
    private static String[] names;
    public final KeyframeInterpolator source;
    public CipherSession(KeyframeInterpolator source)
    {
        this.source = source;
    }

    @Override
    public void perform(Settings settings) throws Exception
    {
        byte[] a = settings.createArray(TypeDescriptor.primitiveByteArrayType);
        // Both arrays are created before the reset, so the reset falls between allocation and the
        // two writes, and a is always written ahead of b.
        byte[] b = settings.createArray(TypeDescriptor.primitiveByteArrayType);
        settings.reset();
        settings.write(HandlerRegistry.INSTANCE, a);
        settings.write(HandlerRegistry.INSTANCE, b);
    }

    public void fillBuffer(RenderTask task, CurveFitter2 fitter)
    {
        // A zero scale is handed to create and never enters the loop.
        if (SplineInterpolator.scale == 0.0)
        {
            SplineInterpolator.create(this, task);
            return;
        }
        int start = 0;
        int limit = RenderTask.getBufferLimit();
        // Every segment is measured against this first table value; it is read once and not
        // updated inside the loop.
        double reference = LookupTable.values[0];
        Profiler.begin();
        do
        {
            double next = 0.0;
            int end;
            double value;
            if (SplineInterpolator.mode != Phase.FIXED)
            {
                // Here end grows only while the following entry lies below reference, so a run of
                // lower entries forms one segment; next sits a thousandth of scale below
                // reference.
                next = reference - SplineInterpolator.scale * 0.001;
                end = start;
                while (end < limit - 1 && LookupTable.values[end + 1] < reference)
                {
                    end++;
                }
                value = reference;
            }
            else
            {
                // The segment spans floor(scale) entries but at least one: scale 3.7 from start 0
                // gives end 2, and scale 0.4 gives end equal to start.
                end = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
                value = LookupTable.values[start];
                if (end < limit)
                {
                    next = LookupTable.values[end];
                }
            }
            boolean below = false;
            // A FIXED segment running past the table end is not reported, yet start still moves
            // past it, which ends the loop.
            if (end < limit)
            {
                if (SplineInterpolator.fillMode != Mode.FIRST)
                {
                    if (SplineInterpolator.fillMode != Mode.LAST)
                    {
                        // Any fill mode other than FIRST or LAST averages the two ends, so 2.0 and
                        // 4.0 give 3.0.
                        value = 0.5 * (next + value);
                    }
                    else
                    {
                        value = next;
                    }
                }
                below = SplineInterpolator.mode == Phase.ADAPTIVE && LookupTable.values[start] < reference;
                if (SplineInterpolator.mode == Phase.FIXED || below)
                {
                    SplineInterpolator.report(task, value, start, end);
                }
                else
                {
                    // Segments not reported as a range pass only the chosen value and a zero,
                    // using the current render task rather than the task passed in.
                    SplineInterpolator.reportLevel(RenderTask.current(), value, 0.0);
                }
            }
            // Outside FIXED mode the start moves past a segment that lies below the reference value,
            // and otherwise on by one entry
            if (SplineInterpolator.mode == Phase.FIXED || below)
            {
                start = end + 1;
            }
            else
            {
                start++;
            }
        }
        while (start <= limit - 1);
    }
}

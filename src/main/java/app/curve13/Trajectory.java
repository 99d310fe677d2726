/*
 * Smooths a run of samples using settings held in SplineInterpolator's shared static state, and
 * also carries a trajectory's settings, origin, length and points. smoothPath walks Samples.values
 * from index 0 up to the RenderTask buffer limit. For each window it picks a value and hands it
 * either to applySegment for an index range or to applyValue on the render target.
 */
package app.curve13;

import engine.core.runtime.smoothing.Mode;
import engine.core.runtime.smoothing.Phase;
import engine.core.runtime.math.MathUtil;
import engine.core.runtime.Profiler;

import java.util.Collection;

import dsp.Samples;

import curve5.Bounds;

import app.curve8.Parameter;

import app.curve10.SplineInterpolator;

import curve11.Point;

import render2.Settings;

import app.curve15.RenderTask;

/***************************************** Trajectory *****************************************/

public class Trajectory
{
    public final Settings settings;
    private final Parameter origin;
    private final double length;
    private final Collection<Point> points;

    public Trajectory(Settings settings, Parameter origin, double length, Collection<Point> points)
    {
        this.settings = settings;
        this.origin = origin;
        this.length = length;
        this.points = points;
    }

    public Parameter getOrigin()
    {
        return this.origin;
    }

    public double getLength()
    {
        return this.length;
    }

    public Collection<Point> getPoints()
    {
        return this.points;
    }

    /********************************  Modeling  ********************************/

    public void smoothPath(RenderTask context, Bounds bounds)
    {
        // A zero scale hands the whole job to SplineInterpolator.create and skips the sample walk.
        if (SplineInterpolator.scale == 0.0)
        {
            SplineInterpolator.create(this, context);
            return;
        }

        int start = 0;
        int limit = RenderTask.getBufferLimit();
        // The first sample is the reference value that modes other than NONE compare later samples
        // against.
        double first = Samples.values[0];
        Profiler.mark();

        while (true)
        {
            double next = 0.0;
            double value;
            int end;

            if (SplineInterpolator.mode != Phase.NONE)
            {
                next = first - SplineInterpolator.scale * 0.001;
                // This extends end while the following sample stays below the reference, never
                // past limit - 1.
                for (end = start; end < limit - 1 && Samples.values[end + 1] < first; ++end)
                    ;
                value = first;
            }
            else
            {
                // The window is fixed-width and at least one entry wide, so start always advances;
                // for scale 3 and start 0, end is 2, and a midpoint selection gives 0.5 *
                // (values[0] + values[2]) applied to indices 0 to 2.
                end = Math.max(MathUtil.toInt(SplineInterpolator.scale), 1) + start - 1;
                value = Samples.values[start];
                if (end < limit) { next = Samples.values[end]; }
            }

            boolean partial = false;

            if (end < limit)
            {
                // FIRST keeps value, LAST takes next, and any other selection averages the two.
                if (SplineInterpolator.valueSelection != Mode.FIRST)
                {
                    if (SplineInterpolator.valueSelection != Mode.LAST)
                        value = 0.5 * (next + value);
                    else
                        value = next;
                }

                // A window counts as partial only when the mode is PARTIAL and its first sample is
                // below the reference.
                partial = SplineInterpolator.mode == Phase.PARTIAL && Samples.values[start] < first;

                if (SplineInterpolator.mode == Phase.NONE || partial)
                    SplineInterpolator.applySegment(context, value, start, end);
                else
                    SplineInterpolator.applyValue(RenderTask.getTarget(), value, 0.0);
            }

            // Without a partial range the start index moves on by one entry
            if (SplineInterpolator.mode == Phase.NONE || partial)
                start = end + 1;
            else
                start++;

            // The loop stops once start has passed every index below the buffer limit.
            if (start > limit - 1)
                return;
        }
    }
}

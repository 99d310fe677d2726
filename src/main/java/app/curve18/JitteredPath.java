/*
 * Defines a path walker with a random lifespan whose movement step walks the shared sample table
 * in TableLookup.values and reports one value per step through SplineInterpolator. Static settings
 * in SplineInterpolator control the behaviour: a zero tolerance hands the whole step to
 * SplineInterpolator.create, the mode chooses between fixed-size strides and scanning against the
 * first sample, and the interpolation setting chooses which value is reported.
 */
package app.curve18;

import base.shared.common.state.Mode;
import base.shared.common.state.Phase;
import base.shared.common.math.MathUtil;
import base.shared.common.Profiler;

import app.layout.RenderShape2;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.render2.World;

import engine.text.collision.Collision;
import app.curve15.RenderTask;

import app.curve20.PathWalker;

public class JitteredPath extends PathWalker
{
    private static String stringTable[];

    /**
     * Creates a path walker with a random lifespan between 16 and 80.
     */
    private JitteredPath(World world, double x, double y, double z, RenderShape2 plotter)
    {
        super(world, x, y, z, plotter, null);
        // If Math.random() returns 0.5, the divisor is 0.6, 16 / 0.6 is about 26.67, and
        // truncation makes maxAge 26.
        this.maxAge = (int) (16.0 / (Math.random() * 0.8 + 0.2));
    }

    /**
     * Creates a path walker with a random lifespan between 16 and 80; the collision argument is ignored.
     */
    public JitteredPath(World world, double x, double y, double z, RenderShape2 plotter, Collision runFunc)
    {
        this(world, x, y, z, plotter);
    }

    @Override
    public void moveWithCollision(RenderTask task, CurveFitter2 fitter)
    {
        if (SplineInterpolator.tolerance == 0.0)
        {
            SplineInterpolator.create(this, task);
            return;
        }

        int idx = 0;
        int lim = RenderTask.getBufferLimit();
        // The first sample is read once and stays the reference value for every comparison in the
        // loop.
        double first = TableLookup.values[0];

        Profiler.mark();

        while (true)
        {
            double y1 = 0.0;
            double workingVal;
            int targetIdx;

            if (SplineInterpolator.mode != Phase.FIXED_STEP)
            {
                // Outside fixed-step mode, the comparison value lies just below the first sample,
                // offset by the tolerance in thousandths.
                y1 = first - SplineInterpolator.tolerance * 0.001;
                targetIdx = idx;
                // Advance to the last sample that is still below the target value.
                while (targetIdx < lim - 1 && TableLookup.values[targetIdx + 1] < first)
                { targetIdx++; }
                workingVal = first;
            }
            else
            {
                // The stride is the tolerance rounded down, with a minimum of one; for a tolerance
                // of 3.7 at idx 2, the target is 3 + 2 - 1 = 4.
                targetIdx = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + idx - 1;
                workingVal = TableLookup.values[idx];
                if (targetIdx < lim)
                { y1 = TableLookup.values[targetIdx]; }
            }

            boolean advance;
            // A target past the buffer limit reports nothing; in fixed-step mode the index then
            // jumps beyond the limit, which ends the method.
            if (targetIdx >= lim)
            {
                advance = false;
            }
            else
            {
                // NONE keeps workingVal, NEXT takes y1, and any other setting reports the mean of
                // the two.
                if (SplineInterpolator.interpolation != Mode.NONE)
                {
                    if (SplineInterpolator.interpolation != Mode.NEXT)
                    { workingVal = 0.5 * (y1 + workingVal); }
                    else
                    { workingVal = y1; }
                }

                // Is the sample point behind?
                advance = SplineInterpolator.mode == Phase.THRESHOLD && TableLookup.values[idx] < first;

                if (SplineInterpolator.mode == Phase.FIXED_STEP || advance)
                { SplineInterpolator.report(task, workingVal, idx, targetIdx); }
                else
                { SplineInterpolator.reportValue(RenderTask.isEnabled(), workingVal, 0.0); }
            }

            // Move past the reached sample point, or on to the next one.
            if (SplineInterpolator.mode == Phase.FIXED_STEP || advance)
            { idx = targetIdx + 1; }
            else
            {
            idx++;
            }

            // The loop ends once every index below the limit has been either visited or skipped by
            // a stride.
            if (idx > lim - 1)
            { return; }
        }
    }
}

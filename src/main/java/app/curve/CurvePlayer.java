/*
 * Walks the table samples in segments and hands each one to the spline interpolator, and also
 * holds an enabled flag that starts true. In a fixed phase, segment length comes from the
 * tolerance; in other phases, a segment is a run of samples below the first table value. The mode
 * sets each segment's value to its start value, to the next value, or to the midpoint of the two.
 * A zero tolerance defers to the interpolator's own setup instead.
 */
package app.curve;

import common.support.core.state.Mode;
import common.support.core.state.Phase;
import common.support.core.numeric.MathUtil;
import common.support.core.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class CurvePlayer
{
    private boolean enabled;

    public boolean isEnabled()
    {
        return enabled;
    }

    public CurvePlayer()
    {
        enabled = true;
    }

    public void setEnabled(boolean value)
    {
        enabled = value;
    }

//region Interpolate

    public void interpolate(RenderTask task, CurveFitter2 fitter)
    {
        // No tolerance yet: let the interpolator set itself up for this player
        if (SplineInterpolator.tolerance == 0.0)
        {
            SplineInterpolator.create(this, task);
            return;
        }

        int start = 0;
        int limit = RenderTask.getBufferLimit();
        // The threshold is read once, from the first entry, and is reused for every segment.
        double threshold = TableLookup.values[0];

        Profiler.start();

        while (true)
        {
            double next = 0.0;
            double value;
            int end;

            if (SplineInterpolator.phase != Phase.FIXED)
            {
                // Sits just below the threshold, by tolerance thousandths: threshold 5.0 and
                // tolerance 2.0 give 4.998.
                next = threshold - SplineInterpolator.tolerance * 0.001;
                end = start;

                // extend the segment while the following samples stay below the threshold
                while (end < limit - 1 && TableLookup.values[end + 1] < threshold)
                    end++;

                value = threshold;
            }

            else
            {
                // fixed segment length taken from the tolerance
                end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];

                // An overrunning segment leaves next at 0.0, but the check that follows returns
                // before it is used.
                if (end < limit)
                    next = TableLookup.values[end];
            }

            if (end >= limit)
                return;

            // FIRST keeps the value, LAST takes next, and any other mode averages them: 4 and 6
            // give 5.
            if (SplineInterpolator.mode != Mode.FIRST)
            {
                if (SplineInterpolator.mode != Mode.LAST)
                    value = 0.5 * (next + value);

                else
                    value = next;
            }

            boolean below = SplineInterpolator.phase == Phase.THRESHOLD && TableLookup.values[start] < threshold;

            // A whole segment is applied and skipped; otherwise only one entry advances, so start
            // grows on every pass.
            if (SplineInterpolator.phase == Phase.FIXED || below)
            {
                SplineInterpolator.apply(task, value, start, end);
                start = end + 1;
            }

            else
            {
                // the next pass starts one entry later
                SplineInterpolator.setValue(RenderTask.current(), value, 0.0);
                start++;
            }

            // Stops once start passes the last index.
            if (start > limit - 1)
                return;
        }
    }
//endregion Interpolate
}

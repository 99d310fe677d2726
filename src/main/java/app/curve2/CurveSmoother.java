/*
 * Walks the shared sample table in runs, reduces each run to one value and passes it to the spline
 * emitter. The interpolator's static mode, kind and scale decide how runs are formed. A zero scale
 * skips the walk and hands off to the interpolator's create step. Running an instance only runs
 * its task's callback.
 */
package app.curve2;

import base.shared.core.modes.Mode;
import base.shared.core.modes.Phase;
import base.shared.core.math.MathUtil;
import base.shared.core.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app7.ScheduledTask;

public class CurveSmoother implements Runnable
{
    private static String[] tokens;
    public final ScheduledTask task;


    public CurveSmoother (final ScheduledTask scheduledTask)
    {
        super ();
        task = scheduledTask;
    }


    @Override
    public void run ()
    {
        this.task.callback.run ();
    }


    public
    void smoothPath (RenderTask task, CurveFitter2 fitter)
    {
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create (this, task);
            return;
        }
        int start = 0;
        final int limit = RenderTask.getBufferLimit ();
        final double first = TableLookup.values[0];
        Profiler.mark ();
        for (;;) {
            double endValue = 0.0;
            int end;
            double value;
            if (SplineInterpolator.mode != Phase.NONE) {
                // The end value sits a thousandth of scale below the first sample; for example,
                // scale 50 and first 2.0 give 1.95.
                endValue = first - SplineInterpolator.scale * 0.001;
                end = start;
                // extend the run while the following samples stay below the first one
                while (end < limit - 1 && TableLookup.values[end + 1] < first)
                    end++;
                value = first;
            }
            else {
                // Without a phase, runs have a fixed width of floor(scale), at least one sample;
                // for example, scale 2.7 and start 4 give end 5.
                end = Math.max ( MathUtil.floor (SplineInterpolator.scale), 1 ) + start - 1;
                value = TableLookup.values[start];
                if (end < limit)
                    endValue = TableLookup.values[end];
            }
            int nextStart;
            // A run that reaches past the buffer emits nothing.
            if (end >= limit) {
                nextStart = SplineInterpolator.mode == Phase.NONE ? end + 1 : start;
            }
            else {
                // pick the start value, the end value or their average
                if (SplineInterpolator.kind != Mode.START) {
                    if (SplineInterpolator.kind == Mode.END)
                        value = endValue;
                    else
                        value = 0.5 * (endValue + value);
                }
                // A whole run is emitted only in PARTIAL phase when the start sample lies below
                // the first sample.
                final boolean advance = SplineInterpolator.mode == Phase.PARTIAL
                                        && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == Phase.NONE || advance)
                    SplineInterpolator.emit (task, value, start, end);
                else
                    SplineInterpolator.emitPoint (RenderTask.current (), value, 0.0);
                // A whole run skips past its end, while a single point moves on by one sample.
                nextStart = SplineInterpolator.mode == Phase.NONE || advance ? end + 1 : start + 1;
            }
            start = nextStart;
            // The walk ends once the next start passes the last index.
            if (nextStart > limit - 1)
                return;
        }
    }
}

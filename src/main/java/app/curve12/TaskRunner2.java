/*
 * Walks the shared TableLookup.values table from index 0 up to the render task's buffer limit and
 * passes one value per step to SplineInterpolator, either as a segment over a range of entries or
 * as a single value on the current render task. SplineInterpolator's static scale, mode and kind
 * decide each step's range and value. run itself only queues a Job wrapping this runner on the
 * Dispatcher.
 */
package app.curve12;

import lib.base.core.Profiler;
import lib.base.core.state.Mode;
import lib.base.core.state.Phase;
import lib.base.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;
import app.search3.Dispatcher;

import app.animation.curve.Endpoint;

import app.curve23.Job;

public class TaskRunner2 implements Runnable {

    public final Endpoint source;
    
    public final Endpoint target;

    private static String[] labels;

    public TaskRunner2(
        final Endpoint source,
        final Endpoint target
    ) {
        this.source = source;
        this.target = target;
    }

    @Override
    public void run() {
        Dispatcher.submit(new Job(this));
    }

    public void process(
        RenderTask task, 
        CurveFitter2 fitter
    ) {
        // A scale of exactly zero skips the walk and hands this runner and the task to
        // SplineInterpolator.create instead.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int index = 0;
        int limit = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        Profiler.mark();

        while (true) {
            double previous = 0.0;
            double value;
            int end;

            if (SplineInterpolator.mode != Phase.NONE) {
                // Places the lower reference just below first, scaled by a thousandth. For
                // example, scale 2.0 gives first minus 0.002.
                previous = first - SplineInterpolator.scale * 0.001;
                end = index;
                // skip the entries that still lie before the first value
                while (end < limit - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
            } else {
                // With mode NONE a step spans floor(scale) entries, at least one; for example
                // scale 3.7 at index 4 gives end 6, covering entries 4 to 6.
                end = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + index - 1;
                value = TableLookup.values[index];
                if (end < limit) {
                    previous = TableLookup.values[end];
                }
            }

            boolean advance = false;
            if (end < limit) {
                // CURRENT keeps value, PREVIOUS takes previous, and any other kind averages them,
                // so previous 2.0 and value 4.0 give 3.0.
                if (SplineInterpolator.kind != Mode.CURRENT) {
                    if (SplineInterpolator.kind != Mode.PREVIOUS) {
                        value = 0.5 * (previous + value);
                    } else {
                        value = previous;
                    }
                }

                // A segment is applied only for mode NONE, or for ACTIVE while the entry at index
                // is still below first.
                advance = SplineInterpolator.mode == Phase.ACTIVE
                        && TableLookup.values[index] < first;

                if (SplineInterpolator.mode == Phase.NONE || advance) {
                    SplineInterpolator.applySegment(task, value, index, end);
                } else {
                    SplineInterpolator.applyValue(RenderTask.getCurrent(), value, 0.0);
                }
            }

            // without an advance, index moves on by one entry
            if (SplineInterpolator.mode == Phase.NONE || advance) {
                index = end + 1;
            } else {
                index++;
            }
            // Every pass moves index forward by at least one, so the loop always ends.
            if (index > limit - 1) {
                return;
            }
        }
    }

}

/*
 * Splits the shared TableLookup.values buffer into segments for a render task, using settings read
 * from static SplineInterpolator fields. A zero tolerance hands the whole job to
 * SplineInterpolator.create; otherwise indices 0 to getBufferLimit() - 1 are scanned. Each segment
 * either goes to emit with its start and end, or becomes one place call at the render target.
 */
package app.curve5;

import engine.core.common.Profiler;
import engine.core.common.types.Mode;
import engine.core.common.types.Phase;
import engine.core.common.math.MathUtil;

import app.TypeDescriptor;

import app.curve3.TableLookup;

import app3.TimingTrigger;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve16.TransformPipeline;

public final class TimingTask extends TransformPipeline {
    private static String[] lookupKeys;

    public TimingTask() {
    }

    @Override
    /**
     * Adds the appropriate transformation tasks to the pipeline.
     */
    public void build() {
        addStage(TypeDescriptor.DEFAULT);
        addStage(TypeDescriptor.DEFAULT);
        addStage(TypeDescriptor.DEFAULT);
        addTrigger(new TimingTrigger(this));
    }

    @Override
    public void partition(RenderTask task, CurveFitter2 fitter) {
        if (SplineInterpolator.tolerance == 0.0) {
            // delegate to the interpolator
            SplineInterpolator.create(this, task);
            return;
        }

        int start = 0;
        int limit = RenderTask.getBufferLimit();
        // The table must hold at least one entry, because index 0 is read before any segment and
        // serves as the reference value in the threshold modes.
        double firstValue = TableLookup.values[0];
        Profiler.begin();
        while (true) {
            double cutoff = 0.0;
            double value;
            int end;
            if (SplineInterpolator.mode != Phase.NONE) {
                // The cutoff is tolerance thousandths below the first value, so tolerance 2.0 and
                // a first value of 10.0 give 9.998.
                cutoff = firstValue - SplineInterpolator.tolerance * 0.001;
                end = start;
                // walk forward while the next point is below the first table value
                while (end < limit - 1 && TableLookup.values[end + 1] < firstValue) {
                    end++;
                }
                value = firstValue;
            } else {
                // This makes fixed-size segments of at least one entry: tolerance 3 with start 0
                // gives end 2, so the next segment starts at 3.
                end = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < limit) {
                    cutoff = TableLookup.values[end];
                }
            }

            boolean advance = false;
            // A segment whose end reaches the limit is skipped, so a trailing partial segment
            // produces no output.
            if (end < limit) {
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                        // This blends the value and the cutoff, so a value of 4.0 and a cutoff of
                        // 6.0 give 5.0. SURFACE keeps the unblended value.
                        value = 0.5 * (cutoff + value);
                    } else {
                        value = cutoff;
                    }
                }
                advance = SplineInterpolator.mode == Phase.BELOW
                        && TableLookup.values[start] < firstValue;
                if (SplineInterpolator.mode == Phase.NONE || advance) {
                    SplineInterpolator.emit(task, value, start, end);
                } else {
                    SplineInterpolator.place(RenderTask.getTarget(), value, 0.0);
                }
            }

            // move forwards past the segment; otherwise start moves on by one entry
            if (SplineInterpolator.mode == Phase.NONE || advance) {
                start = end + 1;
            } else {
                // A step of one means that successive scans overlap in the threshold modes.
                start++;
            }
            // The pass ends once the offset passes the last valid index, limit - 1.
            if (start > limit - 1) {
                return;
            }
        }
    }
}

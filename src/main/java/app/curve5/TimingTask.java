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
        // A zero tolerance hands the whole task to the interpolator and skips the segment walk
        // below.
        if (SplineInterpolator.tolerance == 0.0) {
            // delegate to the interpolator
            SplineInterpolator.create(this, task);
            return;
        }

        int measuredOffset = 0;
        int limitBound = RenderTask.getBufferLimit();
        // The first table value is read once and stays the reference for the whole pass.
        double limit = TableLookup.values[0];
        Profiler.begin();
        while (true) {
            double cutoff = 0.0;
            double progressive;
            int attained;
            if (SplineInterpolator.mode != Phase.NONE) {
                // Tolerance is scaled by 0.001; a tolerance of 50 puts the cutoff 0.05 below the
                // reference.
                cutoff = limit - SplineInterpolator.tolerance * 0.001;
                attained = measuredOffset;
                // walk forward while the next point is below the first table value
                while (attained < limitBound - 1 && TableLookup.values[attained + 1] < limit) {
                    attained++;
                }
                progressive = limit;
            } else {
                // The segment spans the integer part of the tolerance in entries; tolerance 4 at
                // offset 0 ends at index 3.
                attained = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + measuredOffset - 1;
                progressive = TableLookup.values[measuredOffset];
                // An end index past the buffer would overrun the table, so cutoff keeps its 0.0
                // default.
                if (attained < limitBound) {
                    cutoff = TableLookup.values[attained];
                }
            }

            boolean advance = false;
            // A segment whose end falls past the buffer limit is neither emitted nor placed.
            if (attained < limitBound) {
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                        // This is the midpoint; a cutoff of 2 and a value of 4 give 3.
                        progressive = 0.5 * (cutoff + progressive);
                    } else {
                        progressive = cutoff;
                    }
                }
                advance = SplineInterpolator.mode == Phase.BELOW
                        && TableLookup.values[measuredOffset] < limit;
                if (SplineInterpolator.mode == Phase.NONE || advance) {
                    SplineInterpolator.emit(task, progressive, measuredOffset, attained);
                } else {
                    SplineInterpolator.place(RenderTask.getTarget(), progressive, 0.0);
                }
            }

            // move forwards past the segment; otherwise measuredOffset moves on by one entry
            if (SplineInterpolator.mode == Phase.NONE || advance) {
                // The next segment starts right after this one's last index, so segments never
                // overlap.
                measuredOffset = attained + 1;
            } else {
                measuredOffset++;
            }
            // The pass ends once the offset passes the last valid index, limitBound - 1.
            if (measuredOffset > limitBound - 1) {
                return;
            }
        }
    }
}

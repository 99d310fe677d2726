/*
 * Splits the shared sample buffer into index ranges and hands each one to SplineInterpolator, for
 * the curve given at construction. partition walks Samples.values from index 0 up to the buffer
 * limit. In NONE mode each range has a fixed width taken from the interpolator's scale; in other
 * modes a range is a run of samples below the first sample. It reads static state on
 * SplineInterpolator and Samples, so that state must be set before partition is called.
 */
package app.curve3;

import lib.engine.core.Profiler;
import lib.engine.core.flags.Mode;
import lib.engine.core.flags.Phase;
import lib.engine.core.math.MathUtil;

import app.curve4.Curve;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve16.TransformPipeline;

import app.curve23.Callback5;

public class IndexSearcher extends TransformPipeline {

    // Reference curve.
    public final Curve source;

    // Create for curve.
    public IndexSearcher(Curve curve) {
        source = curve;
    }

    @Override
    public void build() {
        mapValues(new Callback5(this));
    }

    @Override
    public void partition(RenderTask task, CurveFitter2 fitter) {
        // A zero scale hands the whole task to SplineInterpolator.create and skips the range walk.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int leftIndex = 0;
        int limit = RenderTask.getBufferLimit();
        double lowerThreshold = Samples.values[0];

        Profiler.begin();
        do {
            double upperThreshold = 0.0;
            int rightIndex;
            double value;
            if (SplineInterpolator.mode != Phase.NONE) {
                upperThreshold = lowerThreshold - SplineInterpolator.scale * 0.001;
                rightIndex = leftIndex;
                // Extend the range while the following samples stay below the first sample.
                while (rightIndex < limit - 1 && Samples.values[rightIndex + 1] < lowerThreshold) {
                    rightIndex++;
                }
                value = lowerThreshold;
            } else {
                // If MathUtil.toIndex(scale) gives 4 and leftIndex is 8, then rightIndex is 8 + 4
                // - 1 = 11; a result below 1 is raised to 1, so a range always holds at least one
                // sample.
                rightIndex = Math.max(MathUtil.toIndex(SplineInterpolator.scale), 1) + leftIndex - 1;
                value = Samples.values[leftIndex];
                if (rightIndex < limit) {
                    upperThreshold = Samples.values[rightIndex];
                }
            }

            // Whether the range is emitted as a segment in a non-NONE mode.
            boolean segment = false;
            // A range whose right end reaches the limit emits nothing, though the index still
            // advances.
            if (rightIndex < limit) {
                if (SplineInterpolator.filter != Mode.SURFACE) {
                    if (SplineInterpolator.filter != Mode.OCEAN_FLOOR) {
                        // Outside SURFACE and OCEAN_FLOOR, the midpoint of the two values is
                        // emitted.
                        value = 0.5 * (upperThreshold + value);
                    } else {
                        value = upperThreshold;
                    }
                }
                segment = SplineInterpolator.mode == Phase.ACTIVE
                        && Samples.values[leftIndex] < lowerThreshold;
                if (SplineInterpolator.mode == Phase.NONE || segment) {
                    SplineInterpolator.emit(task, value, leftIndex, rightIndex);
                } else {
                    SplineInterpolator.emit(RenderTask.isEnabled(), value, 0.0);
                }
            }

            // Advance past the range only when it was emitted as a segment, otherwise by one entry.
            if (SplineInterpolator.mode == Phase.NONE || segment) {
                leftIndex = rightIndex + 1;
            } else {
                leftIndex++;
            }
        } while (leftIndex <= limit - 1);
    }

}

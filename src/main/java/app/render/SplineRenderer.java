/*
 * Walks the shared sample array and sends interpolated ranges or points into a render task,
 * according to static settings on SplineInterpolator. When tolerance is zero, all the work is
 * handed to SplineInterpolator.create. Otherwise, each window is either a fixed-size step or a run
 * of samples below the first sample, and its endpoint values are blended by kind.
 */
package app.render;

import common.base.core.types.Mode;
import common.base.core.types.Phase;
import common.base.core.math.MathUtil;
import common.base.core.Profiler;

import app.curve3.Samples;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.render2.ScrollingTextButton;

import app.curve15.RenderTask;

public class SplineRenderer extends ScrollingTextButton {

    private static String[] labels;

    public SplineRenderer(int id, int x, int y, String label) {
        super(id, x, y, 150, 20, label);
    }

    @Override
    public void computeLayout(RenderTask task, CurveFitter2 fitter) {
        // Zero tolerance hands the whole job to create and skips the scan.
        if (SplineInterpolator.tolerance == 0.0D) {
            SplineInterpolator.create(this, task);
            return;
        }
        int start = 0;
        int count = RenderTask.sampleCount();
        double first = Samples.values[0];
        Profiler.begin();
        while (true) {
            double otherValue = 0.0D;
            int end;
            double value;
            if (SplineInterpolator.mode != Phase.NONE) {
                // The offset is tolerance thousandths below the first sample; for example,
                // tolerance 5 gives first minus 0.005.
                otherValue = first - SplineInterpolator.tolerance * 0.001D;
                end = start;
                // skip the following samples that are still below the first one
                while (end < count - 1 && Samples.values[end + 1] < first) {
                    end++;
                }
                value = first;
            } else {
                // The window spans floor(tolerance) samples, but at least one; for example,
                // tolerance 3.7 at start 4 gives end 6.
                end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
                value = Samples.values[start];
                if (end < count) {
                    otherValue = Samples.values[end];
                }
            }
            boolean matched = false;
            // A window that runs past the last sample emits nothing, though start still advances.
            if (end < count) {
                // START keeps the value, END takes the other one, anything else uses the midpoint
                if (SplineInterpolator.kind != Mode.START) {
                    if (SplineInterpolator.kind != Mode.END) {
                        value = 0.5D * (otherValue + value);
                    } else {
                        value = otherValue;
                    }
                }
                matched = SplineInterpolator.mode == Phase.PARTIAL && Samples.values[start] < first;
                if (SplineInterpolator.mode == Phase.NONE || matched) {
                    SplineInterpolator.createRange(task, value, start, end);
                } else {
                    SplineInterpolator.createPoint(RenderTask.current(), value, 0.0D);
                }
            }
            // A range uses up its whole window, while a point moves on by one sample, so point
            // windows overlap.
            if (SplineInterpolator.mode == Phase.NONE || matched) {
                start = end + 1;
            } else {
                start++;
            }
            if (start > count - 1) {
                return;
            }
        }
    }
}

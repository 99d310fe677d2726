/*
 * Splits the indices of TableLookup.values into ranges and creates one spline for each range.
 * build registers types with the pipeline, and partition does the splitting. Every setting that
 * guides partition is read from static fields on SplineInterpolator.
 */
package app5;

import lib.engine.core.types.Mode;
import lib.engine.core.types.Phase;
import lib.engine.core.math.MathUtil;
import lib.engine.core.Profiler;

import app.Constants2;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;
import app.search3.TaskRunner;

import app.curve16.TransformPipeline;

public final class SearchTask extends TransformPipeline {

    private static String[] labels;

    @Override
    public void build() {
        this.map5(Constants2.stringType2);
        this.map5(Constants2.byteType);
        this.map4(Constants2.holderC, Constants2.byteType);
        this.map5(Constants2.booleanType);
        this.map5(Constants2.shortType);
        mapValues(new TaskRunner(this));
    }

    @Override
    public void partition(RenderTask task, CurveFitter2 fitter) {
        // A zero scale uses the default layout instead.
        if (SplineInterpolator.scale == 0.0D) {
            SplineInterpolator.createDefault(this, task);
            return;
        }
        int start = 0;
        int count = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        Profiler.begin();
        do {
            double target = 0.0D;
            double value;
            int end;
            if (SplineInterpolator.mode != Phase.NONE) {
                // Target sits 0.001 times scale below the first table value. The scan below stops
                // at count - 1, so end stays inside the table on this path.
                target = first - SplineInterpolator.scale * 0.001D;
                end = start;
                // Skip the following entries that lie below the first value
                while (end < count - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
            } else {
                // Fixed-width window of floor(scale) entries, at least one. For example, scale 2.7
                // with start 4 gives end 4 + 2 - 1 = 5, covering indices 4 and 5.
                end = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
                value = TableLookup.values[start];
                // A final window that runs past the table leaves target at zero, and no spline is
                // created for it.
                if (end < count) {
                    target = TableLookup.values[end];
                }
            }
            boolean matched = false;
            if (end < count) {
                if (SplineInterpolator.kind != Mode.START) {
                    // START keeps the value, END takes the target, and any other kind uses their
                    // midpoint.
                    value = SplineInterpolator.kind == Mode.END ? target : 0.5D * (target + value);
                }
                matched = SplineInterpolator.mode == Phase.ACTIVE && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == Phase.NONE || matched) {
                    SplineInterpolator.create(task, value, start, end);
                } else {
                    SplineInterpolator.create(RenderTask.isEnabled(), value, 0.0D);
                }
            }
            // A matched or fixed window jumps past end. Any other case moves forward one index, so
            // ranges can overlap.
            if (SplineInterpolator.mode == Phase.NONE || matched) {
                start = end + 1;
            } else {
                start++;
            }
        } while (start <= count - 1);
    }

}

package app.curve12;

import engine.base.core.Profiler;
import engine.base.core.math.MathUtil;
import engine.base.core.options.Mode;
import engine.base.core.options.Phase;

import app.TypeDescriptor;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve16.TransformPipeline;

import app.curve20.PageLoader;

public final class PageCache4 extends TransformPipeline implements ArrayInterpolator {
    private static String[] tags;

    public PageCache4() {
        super();
    }

    @Override // app.curve16.TransformPipeline
    public void build() {
        map5(TypeDescriptor.stringType2);
        mapValues(new PageLoader(this));
    }

    @Override // app.curve16.TransformPipeline
    public void partition(RenderTask task, CurveFitter2 fitter) {
        // A zero tolerance gives no offset, so the default handling is used instead.
        if (SplineInterpolator.tolerance == 0.0d) {
            SplineInterpolator.applyDefault(this, task);
            return;
        }
        int start = 0;
        int limit = RenderTask.getBufferLimit();
        double reference = TableLookup.values[0];
        Profiler.mark();
        // Each pass either covers start..end and moves start past it, or applies a single value
        // and moves start on by one entry.
        while (true) {
            double endValue = 0.0d;
            double value;
            int end;
            if (SplineInterpolator.phase != Phase.FIXED) {
                endValue = reference - SplineInterpolator.tolerance * 0.001;
                end = start;
                // extend the run while the following entries stay below the reference
                while (end < limit - 1 && TableLookup.values[end + 1] < reference) {
                    end++;
                }
                value = reference;
            } else {
                // fixed-width run derived from the tolerance
                end = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < limit) {
                    endValue = TableLookup.values[end];
                }
            }
            // A run that would reach past the buffer limit is not applied, and partitioning stops
            // there.
            if (end >= limit) {
                return;
            }
            // START keeps the run's start value, END takes endValue, and any other mode uses the
            // midpoint of the two.
            if (SplineInterpolator.mode != Mode.START) {
                if (SplineInterpolator.mode != Mode.END) {
                    value = 0.5 * (endValue + value);
                } else {
                    value = endValue;
                }
            }
            boolean belowReference = SplineInterpolator.phase == Phase.SCAN
                    && TableLookup.values[start] < reference;
            if (SplineInterpolator.phase == Phase.FIXED || belowReference) {
                SplineInterpolator.applyRange(task, value, start, end);
                start = end + 1;
            } else {
                SplineInterpolator.applyValue(RenderTask.getLoadCacheSize(), value, 0.0d);
                start++;
            }
            // Stops once every entry up to limit - 1 has been covered.
            if (start > limit - 1) {
                return;
            }
        }
    }
}

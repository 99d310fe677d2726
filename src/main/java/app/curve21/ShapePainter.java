package app.curve21;

import shared.base.common.types.Mode;
import shared.base.common.types.Phase;
import shared.base.common.math.MathUtil;
import shared.base.common.Profiler;

import app.TypeDescriptor;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.render4.Logger3;

import app.curve15.RenderTask;

import app.curve16.TransformPipeline;

public final class ShapePainter extends TransformPipeline {

    private static String[] tags;

    @Override
    public void build() {
        mapValues(container -> {
            container.read(TypeDescriptor.holderC);
            // The count is a signed short, so a negative value reads no entries.
            short size = container.read(TypeDescriptor.shortType).shortValue();

            for (int i = 0; i < size; i++) {
                Logger3.log(container.read(TypeDescriptor.sqlTypeC));
                Logger3.log(container.read(TypeDescriptor.sqlTypeC));

                // optional third entry
                if (container.read(TypeDescriptor.booleanType))
                    Logger3.log(container.read(TypeDescriptor.sqlTypeC));

                // These reads keep the container position aligned with each entry even though
                // their values are discarded.
                container.read(TypeDescriptor.booleanType);
                container.read(TypeDescriptor.integerType);
                container.read(TypeDescriptor.integerType);
                container.read(TypeDescriptor.integerType);
                container.read(TypeDescriptor.integerType);
                container.read(TypeDescriptor.objectTypeA);
                container.read(TypeDescriptor.integerType);
            }

            container.read(TypeDescriptor.holderC);
            container.read(TypeDescriptor.holderC);
            container.read(TypeDescriptor.booleanType);
        });
    }

    @Override
    public void partition(RenderTask task, CurveFitter2 fitter) {
        // A zero scale hands the whole task to create and plots nothing here.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int k = 0;
        int capacity = RenderTask.getBufferLimit();
        double threshold = TableLookup.values[0];
        Profiler.start();

        do {
            double prev = 0.0;
            int end;
            double data;

            // Any phase other than NONE anchors the window at the threshold and reaches back scale
            // * 0.001 from it for the previous value.
            if (SplineInterpolator.mode != Phase.NONE) {
                prev = threshold - SplineInterpolator.scale * 0.001;
                // move to the last index whose successor is still below the threshold
                for (end = k; end < capacity - 1 && TableLookup.values[end + 1] < threshold; end++) {
                }
                data = threshold;
            } else {
                // With no phase, the window spans round(scale) entries starting at k, so end is its
                // last index; scale 3 and k 4 give end 6.
                end = Math.max(MathUtil.round(SplineInterpolator.scale), 1) + k - 1;
                double lower = TableLookup.values[k];
                data = lower;
                // A window running past the buffer limit leaves prev at 0.0 and skips plotting for
                // that pass.
                if (end < capacity)
                    prev = TableLookup.values[end];
            }

            boolean advance = false;
            if (end < capacity) {
                // keep the value, take the previous one or blend both
                if (SplineInterpolator.interpolation != Mode.CURRENT) {
                    if (SplineInterpolator.interpolation != Mode.PREVIOUS)
                        data = 0.5 * (prev + data);
                    else
                        data = prev;
                }

                // In RANGE mode a range is plotted only while the entry at k is still below the
                // threshold.
                if (SplineInterpolator.mode == Phase.RANGE && TableLookup.values[k] < threshold)
                    advance = true;

                if (SplineInterpolator.mode == Phase.NONE || advance)
                    SplineInterpolator.plotRange(task, data, k, end);
                else
                    SplineInterpolator.plotPoint(RenderTask.current(), data, 0.0);
            }

            // k moves past the window when a range was plotted or no phase is set; otherwise k
            // moves on by one entry.
            if (SplineInterpolator.mode == Phase.NONE || advance)
                k = end + 1;
            else
                k++;

        } while (k <= capacity - 1);
    }

}

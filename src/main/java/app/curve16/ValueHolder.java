/*
 * Binds a TypeDescriptor to a Settings object, so apply reads its value and invoke writes it.
 * sampleCurve walks the static TableLookup.values table in ranges and hands each range to
 * SplineInterpolator, with the static tolerance, mode and valueMode fields choosing how ranges are
 * cut and valued.
 */
package app.curve16;

import lib.common.TreeFeature.types.Mode;
import lib.common.TreeFeature.types.Phase;
import lib.common.TreeFeature.math.MathUtil;
import lib.common.TreeFeature.Profiler;

import app.TypeDescriptor;
import app.layout.Settings;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.render4.Callback;

import app4.Partition.RenderTask;

import app7.ThrowingFunction;

public class ValueHolder<T> implements ThrowingFunction<T>, Callback<T> {

    private final TypeDescriptor<T> delegate;

    public ValueHolder(TypeDescriptor<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public T apply(Settings config) throws Exception {
        return config.read(delegate);
    }

    @Override
    public void invoke(Settings config, T data) {
        config.write(delegate, data);
    }

    public void sampleCurve(RenderTask task, CurveFitter2 fitter) {
        // A zero tolerance skips the sampling loop and passes this holder and the task straight to
        // create.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int startIndex = 0;
        int bufferLimit = RenderTask.getBufferLimit();
        // Entry 0 stays fixed for the whole loop; in any mode other than NONE it is the threshold
        // that ranges are measured against.
        double first = TableLookup.values[0];
        Profiler.mark();

        do {
            double otherValue = 0.0;
            int endIndex;
            double sampleValue;

            if (SplineInterpolator.mode != Phase.NONE) {
                otherValue = first - SplineInterpolator.tolerance * 0.001;
                endIndex = startIndex;
                // Grows the range while the next entry stays below first, stopping at the last
                // index of the buffer.
                while (endIndex < bufferLimit - 1 && TableLookup.values[endIndex + 1] < first) {
                    endIndex++;
                }
                sampleValue = first;
            } else {
                // Fixed-width chunks: a tolerance of 3 at startIndex 0 gives endIndex 2, and the
                // max with 1 keeps every chunk at least one entry wide.
                endIndex = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + startIndex - 1;
                sampleValue = TableLookup.values[startIndex];
                if (endIndex < bufferLimit) {
                    otherValue = TableLookup.values[endIndex];
                }
            }

            boolean inWindow = false;
            // A range ending past bufferLimit produces no create call.
            if (endIndex < bufferLimit) {
                if (SplineInterpolator.valueMode != Mode.SURFACE) {
                    if (SplineInterpolator.valueMode != Mode.BOUNDARY) {
                        // Other value modes take the midpoint: 2.0 and 4.0 give 3.0.
                        sampleValue = 0.5 * (otherValue + sampleValue);
                    } else {
                        sampleValue = otherValue;
                    }
                }

                inWindow = SplineInterpolator.mode == Phase.PARTIAL
                        && TableLookup.values[startIndex] < first;
                if (SplineInterpolator.mode == Phase.NONE || inWindow) {
                    SplineInterpolator.create(task, sampleValue, startIndex, endIndex);
                } else {
                    SplineInterpolator.create(RenderTask.getTarget(), sampleValue, 0.0);
                }
            }

            // advance past the range; otherwise startIndex moves on by one entry
            if (SplineInterpolator.mode == Phase.NONE || inWindow) {
                startIndex = endIndex + 1;
            } else {
                startIndex++;
            }
        } while (startIndex <= bufferLimit - 1);
    }
}

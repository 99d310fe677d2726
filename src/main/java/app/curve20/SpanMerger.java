/*
 * Walks a shared value table, splits it into spans and emits one value per span, steered by the
 * static step, phase and mode in SplineInterpolator. Mode chooses whether the emitted value is the
 * span's base, its low bound or their midpoint.
 */
package app.curve20;

import lib.common.core.state.Mode;
import lib.common.core.state.Phase;
import lib.common.core.numeric.MathUtil;
import lib.common.core.Profiler;

import sampling.Constants2;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;
import app.curve5.Listener;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve16.TransformPipeline;

public final class SpanMerger extends TransformPipeline {
    public SpanMerger() {
    }

    @Override
    public void build() {
        require(Constants2.PRIMARY);
        require(Constants2.SECONDARY);
        mapValues(new Listener(this));
    }

    @Override
    public void partition(final RenderTask task, final CurveFitter2 fitter) {
        // A zero step skips span splitting and emits the whole task in one call.
        if (SplineInterpolator.step == 0.0) {
            SplineInterpolator.emit(this, task);
            return;
        }

        int count = RenderTask.getCount();
        double first = TableLookup.values[0];
        Profiler.begin();

        // Walks the table span by span and emits one value per span.
        int start = 0;
        do {
            double low = 0.0;
            int end;
            double value;
            if (SplineInterpolator.phase != Phase.FIXED) {
                // Outside FIXED the low bound is the first entry minus a thousandth of the step.
                low = first - SplineInterpolator.step * 0.001;
                end = start;
                while (end < count - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
            } else {
                // FIXED spans cover the step as an int, at least one entry: step 3 from start 4
                // gives end 6.
                end = Math.max(MathUtil.toInt(SplineInterpolator.step), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < count) {
                    low = TableLookup.values[end];
                }
            }

            boolean ranged = false;
            // A FIXED span running past the last index emits nothing, and the start moving past it
            // ends the loop.
            if (end < count) {
                if (SplineInterpolator.mode != Mode.NONE) {
                    if (SplineInterpolator.mode == Mode.LOWER) {
                        value = low;
                    } else {
                        // Any other mode emits the midpoint, e.g. low 2 and value 4 give 3.
                        value = 0.5 * (low + value);
                    }
                }

                ranged = SplineInterpolator.phase == Phase.RANGED && TableLookup.values[start] < first;
                if (SplineInterpolator.phase == Phase.FIXED || ranged) {
                    SplineInterpolator.emit(task, value, start, end);
                } else {
                    SplineInterpolator.emit(RenderTask.current(), value, 0.0);
                }
            }

            // The start moves past the span for FIXED or ranged spans; otherwise start moves on by
            // one entry.
            if (SplineInterpolator.phase == Phase.FIXED || ranged) {
                start = end + 1;
            } else {
                start++;
            }
        } while (start <= count - 1);
    }
}

/*
 * Splits the samples in TableLookup.values, from index 0 up to the render task's buffer limit,
 * into segments and hands each one to SplineInterpolator. The static mode, filter and scale of
 * SplineInterpolator decide how a segment's end is found, which value it carries and whether it is
 * emitted as a span or as a single level. build registers the key mapper and the holder and
 * integer types with the inherited pipeline.
 */
package app.curve2;

import lib.base.core.state.Mode;
import lib.base.core.state.Phase;
import lib.base.core.numeric.MathUtil;
import lib.base.core.Profiler;

import app.TypeDescriptor;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;
import app.curve10.Stroke2;

import app.curve15.RenderTask;

import app.curve16.TransformPipeline;
import pipeline.render.curve.keys.KeyMapper;

public class SplineRenderer extends TransformPipeline {
    private static String[] labels;

    public final Stroke2     stroke;

    public SplineRenderer(Stroke2 stroke) {
        this.stroke = stroke;
    }

    @Override
    public void build() {
        mapKeys(new KeyMapper(this));
        mapTypes(
              TypeDescriptor.holderType,
              TypeDescriptor.integerType
        );
    }

    @Override
    public void partition(RenderTask renderTask, CurveFitter2 fitter) {
        // A zero scale is handed to create, and the loop never runs.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, renderTask);
            return;
        }

        int start = 0;
        int limit = RenderTask.getBufferLimit();
        // In any mode other than NONE, the first sample is the threshold for the whole walk.
        double reference = TableLookup.values[0];
        Profiler.mark();

        while (true) {
            double next = 0.0;
            int end;
            double value;
            if (SplineInterpolator.mode != Phase.NONE) {
                next = reference - SplineInterpolator.scale * 0.001;
                end = start;
                // extend the segment while the following sample stays below the reference value
                while (end < limit - 1 && TableLookup.values[end + 1] < reference) {
                    end++;
                }
                value = reference;
            }
            else {
                // A fixed-width segment spans max(floor(scale), 1) samples. With scale 2.7 and
                // start 4 it ends at 5, and a scale of 0.5 still gives one sample.
                end = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < limit) {
                    next = TableLookup.values[end];
                }
            }

            boolean partial = false;
            // A fixed-width segment that runs past the buffer is dropped without emitting
            // anything, and the advance below then ends the loop.
            if (end < limit) {
                if (SplineInterpolator.filter != Mode.DIRECT) {
                    if (SplineInterpolator.filter != Mode.SURFACE) {
                        // Any filter other than DIRECT or SURFACE averages the current value with
                        // next.
                        value = 0.5 * (next + value);
                    }
                    else {
                        value = next;
                    }
                }

                if (SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < reference) {
                    partial = true;
                }

                if (SplineInterpolator.mode == Phase.NONE || partial) {
                    SplineInterpolator.emit(renderTask, value, start, end);
                }
                else {
                    SplineInterpolator.emitLevel(RenderTask.isEnabled(), value, 0.0);
                }
            }

            // move on to the sample after the segment; otherwise start moves on by one entry
            if (SplineInterpolator.mode == Phase.NONE || partial) {
                start = end + 1;
            }
            else {
                start++;
            }

            // Stopping once start passes the last index keeps every array read above in bounds.
            if (start > limit - 1) {
                return;
            }
        }
    }
}

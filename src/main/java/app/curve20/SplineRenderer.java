/*
 * Splits the sample table TableLookup.values into segments and hands each one to
 * SplineInterpolator, either as a range or as a single value. build registers a DrawTask over this
 * renderer through mapValues. partition walks the samples from index 0 up to the buffer limit. It
 * picks each segment's end from SplineInterpolator.mode and tolerance, and the value to draw from
 * SplineInterpolator.kind. partition only reads static state in SplineInterpolator and
 * TableLookup, so that state must be set before it runs.
 */
package app.curve20;

import lib.util.core.Profiler;
import lib.util.core.types.Mode;
import lib.util.core.types.Phase;
import lib.util.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve4.HandlerRegistry;

import app.curve5.CurveFitter2;

import app.curve6.DrawTask;

import app.curve10.SplineInterpolator;

import app4.Partition.RenderTask;

import app.curve16.TransformPipeline;

public class SplineRenderer extends TransformPipeline {
    private static String[] stringPool;
    public final HandlerRegistry context;

    public SplineRenderer(HandlerRegistry context) {
        this.context = context;
    }

    @Override
    public void build() {
        this.mapValues(new DrawTask(this));
    }

    @Override
    public void partition(RenderTask renderTask, CurveFitter2 fitter) {
        // A zero tolerance skips segmentation entirely and passes the whole task to
        // SplineInterpolator.create.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, renderTask);
            return;
        }

        int start = 0;
        int count = RenderTask.getBufferLimit();
        // The first sample is read once, before the loop, so every segment compares against the
        // same value.
        double first = TableLookup.values[0];
        Profiler.begin();
        do {
            double upper = 0.0;
            double value;
            int end;
            if (SplineInterpolator.mode != Phase.NONE) {
                // Tolerance is scaled by 0.001 here, so a tolerance of 250 puts upper at first
                // minus 0.25.
                upper = first - SplineInterpolator.tolerance * 0.001;
                end = start;
                // advance to the last sample before first
                while (end < count - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
            } else {
                // Segments here have a fixed width: a tolerance of 3.7 floors to 3, so start 0
                // gives end 2, and any tolerance below 1 still gives one-sample segments.
                end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < count) {
                    upper = TableLookup.values[end];
                }
            }

            // the segment runs past the buffer, nothing left to draw
            if (end >= count) {
                return;
            }

            // START keeps the current value, END takes upper, and any other kind uses their
            // midpoint, so a value of 2 and an upper of 4 give 3.
            if (SplineInterpolator.kind != Mode.START) {
                if (SplineInterpolator.kind == Mode.END) {
                    value = upper;
                } else {
                    value = 0.5 * (upper + value);
                }
            }

            // Ranges are drawn in NONE mode always, and in PARTIAL mode only while the segment's
            // first sample lies before first.
            boolean drawRange = SplineInterpolator.mode == Phase.NONE
                    || (SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first);
            if (drawRange) {
                SplineInterpolator.applyRange(renderTask, value, start, end);
                // Jumps past the whole drawn segment, while the single-value branch below moves
                // forward by only one sample per iteration.
                start = end + 1;
            } else {
                SplineInterpolator.applyValue(RenderTask.getAmplitude(), value, 0.0);
                start++;
            }
        } while (start <= count - 1);
    }
}

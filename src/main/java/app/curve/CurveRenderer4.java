/*
 * Builds a transform pipeline: its build step registers type descriptors and a TaskRenderer bound
 * to this instance, and its partition step walks TableLookup.values up to the render task's buffer
 * limit, choosing each segment's x from SplineInterpolator's mode and kind, then drawing a range
 * or a line.
 */
package app.curve;

import lib.common.core.state.Mode;
import lib.common.core.state.Phase;
import lib.common.core.math.MathUtil;
import lib.common.core.Profiler;

import app.TypeDescriptor;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.text.layout.TaskRenderer;
import app4.Partition.RenderTask;

import app.curve16.TransformPipeline;

import app.curve21.PopupButton;

public class CurveRenderer4 extends TransformPipeline {
    private static String[] labels;
    public final PopupButton model;

    public CurveRenderer4(PopupButton model) {
        this.model = model;
    }

    @Override
    public void build() {
        map5(TypeDescriptor.VarInts);
        map5(TypeDescriptor.stringType2);
        map5(TypeDescriptor.holderB);
        map5(TypeDescriptor.VarInts);
        mapValues(new TaskRenderer(this));
    }

    @Override
    public void partition(RenderTask task, CurveFitter2 fitter) {
        // A zero scale skips the segment walk and hands the task to SplineInterpolator.create.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int start = 0;
        // The do-while runs once even when this limit is zero, but nothing is drawn then.
        int count = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        Profiler.start();
        // Walks the value table in segments; a segment only advances the start past it when it
        // was drawn as a range.
        do {
            double previous = 0.0;
            int end;
            double x;
            if (SplineInterpolator.mode != Phase.FIXED) {
                // Outside FIXED mode the segment grows while following values stay below the first
                // value, and previous sits scale*0.001 below it.
                previous = first - SplineInterpolator.scale * 0.001;
                end = start;
                while (end < count - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                x = first;
            } else {
                // FIXED segments span floor(scale) entries, at least one: scale 3.7 at start 4
                // gives end 6.
                end = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
                x = TableLookup.values[start];
                if (end < count) {
                    previous = TableLookup.values[end];
                }
            }

            boolean drawRange = false;
            if (end < count) {
                // CURRENT keeps x, PREVIOUS takes previous, other kinds use the midpoint, so x 2.0
                // and previous 1.0 give 1.5.
                if (SplineInterpolator.kind != Mode.CURRENT) {
                    if (SplineInterpolator.kind != Mode.PREVIOUS) {
                        x = 0.5 * (previous + x);
                    } else {
                        x = previous;
                    }
                }
                drawRange = SplineInterpolator.mode == Phase.THRESHOLD && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == Phase.FIXED || drawRange) {
                    SplineInterpolator.renderRange(task, x, start, end);
                } else {
                    SplineInterpolator.renderLine(RenderTask.isEnabled(), x, 0.0);
                }
            }

            // Only ranged segments jump past end; others advance one index, so their spans
            // overlap.
            if (SplineInterpolator.mode == Phase.FIXED || drawRange) {
                start = end + 1;
            } else {
                start++;
            }
        } while (start <= count - 1);
    }
}

/*
 * Registers type mappings and a value mapper for a transform pipeline, and splits a table of
 * values into ranges or points for a render task. partition walks TableLookup.values from index 0
 * up to the task's nested depth. At each step it chooses an end index, either by scanning entries
 * below the first value or by a fixed width taken from SplineInterpolator.scale, and then records
 * a range or a point. The shared static settings scale, mode and anchorMode on SplineInterpolator
 * steer each of these choices.
 */
package app.search3;

import lib.engine.core.Profiler;
import lib.engine.core.math.MathUtil;
import lib.engine.core.model.Mode;
import lib.engine.core.model.Phase;

import app.curve15.RenderTask;
import app.curve16.TransformPipeline;
import app.render6.ModuleLoader;
import app.search3.Context;
import app.TypeDescriptor;
import app.curve10.SplineInterpolator;
import app.curve3.PageLoader;
import app.curve3.TableLookup;

public class LineLayoutRenderer extends TransformPipeline {
    private static String[] labels;
    public final ModuleLoader context;

    public LineLayoutRenderer(ModuleLoader ctx) {
        this.context = ctx;
    }

    @Override
    public void build() {
        mapType(TypeDescriptor.stringType2);
        mapType(TypeDescriptor.byteType);
        mapType(TypeDescriptor.holderC);
        mapType(TypeDescriptor.booleanType);
        mapType(TypeDescriptor.shortType);
        mapType(TypeDescriptor.holderC);
        mapValues(new PageLoader(this));
    }

    @Override
    public void partition(RenderTask task, Context collector) {
        // A zero scale hands the task to SplineInterpolator.create, and no partitioning runs.
        if (SplineInterpolator.scale == 0.0d) {
            SplineInterpolator.create(this, task);
            return;
        }
        int start = 0;
        int count = RenderTask.getNestedDepth();
        double firstValue = TableLookup.values[0];
        Profiler.begin();
        do {
            double endValue = 0.0d;
            int end;
            double value;
            if (SplineInterpolator.mode != Phase.NONE) {
                // endValue sits scale/1000 below the first value; for example, first 10 and scale
                // 500 give 9.5.
                endValue = firstValue - SplineInterpolator.scale * 0.001d;
                end = start;
                // The range grows over following entries while they stay below the first value,
                // stopping at the last index.
                while (end < count - 1 && TableLookup.values[end + 1] < firstValue) {
                    end++;
                }
                value = firstValue;
            } else {
                // The window is floor(scale) entries wide and at least 1; for example, scale 3.7
                // and start 4 give end 6.
                end = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
                value = TableLookup.values[start];
                // If the window runs past the table, endValue stays 0 and nothing is recorded for
                // this step.
                if (end < count) {
                    endValue = TableLookup.values[end];
                }
            }
            boolean advance = false;
            if (end < count) {
                // pick the start value, the end value or their midpoint
                if (SplineInterpolator.anchorMode != Mode.START) {
                    if (SplineInterpolator.anchorMode == Mode.END) {
                        value = endValue;
                    } else {
                        value = 0.5d * (endValue + value);
                    }
                }
                // advance is true only in PARTIAL mode when the start entry lies below the first
                // value.
                advance = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < firstValue;
                if (SplineInterpolator.mode == Phase.NONE || advance) {
                    SplineInterpolator.addRange(task, value, start, end);
                } else {
                    SplineInterpolator.addPoint(RenderTask.current(), value, 0.0d);
                }
            }
            // the start index moves past the range when the range was consumed; otherwise start
            // moves on by one entry
            if (SplineInterpolator.mode == Phase.NONE || advance) {
                start = end + 1;
            } else {
                start++;
            }
        } while (start <= count - 1);
    }
}

/*
 * Registers a fixed sequence of type mappings for a transform pipeline, then splits a render
 * task's values into windows. The partition loop reads the shared TableLookup.values array up to
 * the task's buffer limit. SplineInterpolator's mode, kind and tolerance decide, for each step,
 * whether a whole window or a single value is reported.
 */
package app.curve12;

import base.core.common.Profiler;
import base.core.common.state.Mode;
import base.core.common.state.Phase;
import base.core.common.math.MathUtil;

import app.TypeDescriptor;

import app.curve3.CurveFitter;
import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve16.TransformPipeline;

public final class TextLayout extends TransformPipeline {
    private static String[] labels;

    public TextLayout() {
    }

    @Override
    public void build() {
        // Registrations run in this fixed order and end with the value mapping built from this
        // pipeline.
        this.map5(TypeDescriptor.integerType);
        this.map5(TypeDescriptor.booleanType);
        this.map3(TypeDescriptor.objectTypeA, TypeDescriptor.doubleType);
        this.map3(TypeDescriptor.objectTypeA, TypeDescriptor.doubleType);
        this.map3(TypeDescriptor.objectTypeA, TypeDescriptor.doubleType);
        this.map5(TypeDescriptor.objectTypeA);
        this.map5(TypeDescriptor.objectTypeA);
        this.map5(TypeDescriptor.objectTypeA);
        this.map5(TypeDescriptor.objectTypeA);
        this.map5(TypeDescriptor.integerType);
        this.mapValues(new CurveFitter(this));
    }

    @Override
    public void partition(RenderTask task, CurveFitter2 fitter) {
        // Zero tolerance hands the whole task to SplineInterpolator.create and skips the windowed
        // loop.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int start = 0;
        int limit = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        Profiler.mark();

        // Each pass covers the values from start to end and then moves start on.
        do {
            double lower = 0.0D;
            double value;
            int end;
            if (SplineInterpolator.mode != Phase.NONE) {
                // Outside NONE mode, the window extends from start while the next entries stay
                // below the first table value. Lower is that first value less a thousandth of the
                // tolerance, so first 2.0 with tolerance 5 gives 1.995.
                lower = first - SplineInterpolator.tolerance * 0.001D;
                end = start;
                while (end < limit - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
            } else {
                // Window width is the floored tolerance, at least 1, so tolerance 3.7 with start 4
                // gives end 6.
                end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < limit) {
                    lower = TableLookup.values[end];
                }
            }

            boolean reportRange = false;
            // Windows ending at or past the limit report nothing. FIRST keeps value, LOWER takes
            // lower, and any other kind averages the two.
            if (end < limit) {
                if (SplineInterpolator.kind != Mode.FIRST) {
                    if (SplineInterpolator.kind == Mode.LOWER) {
                        value = lower;
                    } else {
                        value = 0.5D * (lower + value);
                    }
                }

                // PARTIAL mode reports the whole range only when the start entry lies below the
                // first value.
                reportRange = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == Phase.NONE || reportRange) {
                    SplineInterpolator.report(task, value, start, end);
                } else {
                    SplineInterpolator.reportValue(RenderTask.isEnabled(), value, 0.0D);
                }
            }

            // Start moves past the window in these cases; otherwise start moves on by one entry.
            if (SplineInterpolator.mode == Phase.NONE || reportRange) {
                start = end + 1;
            } else {
                start++;
            }
        } while (start <= limit - 1);
    }
}

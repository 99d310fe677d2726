/*
 * Draws a path from TableLookup.samples as segments for a render task, and also acts as a render
 * callback that writes text to the context's console. drawSegments walks the samples from index 0
 * up to the task's buffer limit, choosing a head index and a value for each segment from
 * SplineInterpolator's matrix phase and interpolation mode. It then hands the segment to
 * updateDynamic or updateConstant, and a zero tolerance hands the whole task to makeCurveFitter
 * instead.
 */
package app.curve13;

import lib.base.core.types.Mode;
import lib.base.core.types.Phase;
import lib.base.core.math.MathUtil;
import lib.base.core.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve8.Console;

import app.cache.loader.RenderContext;
import app2.RenderCallback;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class PathRenderer2 implements RenderCallback {

    private static String[] names;

    public final RenderContext context;

    public PathRenderer2(RenderContext context) {
        this.context = context;
    }

    @Override
    public void invoke(Object... args) {
        // With no arguments the console gets null; a first argument that is not a String throws
        // ClassCastException.
        Console.write(this.context.console, args.length > 0 ? (String) args[0] : null);
    }

    public void drawSegments(RenderTask task, CurveFitter2 fitter) {

        // A zero tolerance skips the sample loop entirely.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.makeCurveFitter(this, task);
            return;
        }

        int start = 0;
        final int end = RenderTask.getBufferLimit();
        final double x0 = TableLookup.samples[0];
        Profiler.start();

        while (true) {

            double next = 0.0;
            double value;
            int startHead;

            if (SplineInterpolator.matrix != Phase.NONE) {

                // For example, a tolerance of 2 puts next at x0 minus 0.002.
                next = x0 - SplineInterpolator.tolerance * 0.001;

                /* Move the head over the samples that are still below the first one. */
                startHead = start;
                // The head never passes end - 1, so the reads stay inside the buffer limit.
                while (startHead < end - 1 && TableLookup.samples[startHead + 1] < x0) {
                    startHead++;
                }
                value = x0;

            } else {

                // The head is never below start: a view-matrix result of 3 with start 5 gives head
                // 7, while 0 or less gives head 5.
                startHead = Math.max(MathUtil.viewMatrix(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.samples[start];

                if (startHead < end) {
                    next = TableLookup.samples[startHead];
                }
            }

            boolean dynamic = false;

            if (startHead < end) {

                // Pick the value of the segment from the start sample, the next one or both.
                if (SplineInterpolator.interpolation != Mode.PREVIOUS) {
                    if (SplineInterpolator.interpolation == Mode.NEXT) {
                        value = next;
                    } else {
                        // Any mode other than PREVIOUS or NEXT takes the midpoint, so 2 and 4 give
                        // 3.
                        value = 0.5 * (next + value);
                    }
                }

                // Only the PARTIAL phase can become dynamic, and only while the start sample lies
                // below the first sample.
                dynamic = SplineInterpolator.matrix == Phase.PARTIAL && TableLookup.samples[start] < x0;

                if (SplineInterpolator.matrix == Phase.NONE || dynamic) {
                    SplineInterpolator.updateDynamic(task, value, start, startHead);
                } else {
                    SplineInterpolator.updateConstant(RenderTask.current(), value, 0.0);
                }
            }

            // The start moves on past the head after a dynamic update; otherwise start moves on by
            // one entry.
            if (SplineInterpolator.matrix == Phase.NONE || dynamic) {
                start = startHead + 1;
            } else {
                start++;
            }

            // The walk ends once start passes the last index before the buffer limit.
            if (start > end - 1) {
                return;
            }
        }
    }
}

/*
 * Walks the shared sample array in segments and hands a value or a range for each segment to
 * SplineInterpolator, reading mode, blend and scale from its static fields. The exception is one
 * shared instance that never records stack frames.
 */
package app.curve3;

import a.b.c.f.ao;
import a.b.c.f.ap;
import a.b.c.j.d;
import a.b.c.m;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app4.Partition.RenderTask;

public final class CurveException extends RuntimeException {

    private static String[] strings;

    /**
     * The constructor is private, so this is the only instance.
     */
    public static final CurveException INSTANCE;

    static {
        INSTANCE = new CurveException();
    }

    private CurveException() {
        super();
        StackTraceElement[] stackTraceElementArray = new StackTraceElement[0];
        setStackTrace(stackTraceElementArray);
    }

    @Override
    public synchronized Throwable fillInStackTrace() {
        // Returns without capturing frames, so building or throwing the instance skips the stack
        // walk.
        StackTraceElement[] stackTraceElementArray = new StackTraceElement[0];
        setStackTrace(stackTraceElementArray);
        return this;
    }

    public void interpolateCurve(final RenderTask task, final CurveFitter2 curveFitter) {
        // A zero scale aborts before any sample is read.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.abort(this, task);
            return;
        }
        int count = RenderTask.getSampleCount();
        // The threshold is fixed from the first sample for the whole walk.
        double threshold = Samples.values[0];
        m.a();
        int index = 0;
        // The body runs once even when count is zero, but then end is never below count, so
        // nothing is emitted.
        do {
            double next = 0.0;
            double value;
            int end;
            if (SplineInterpolator.mode != ap.a) {
                // For example, threshold 10 and scale 2 give a next value of 9.998.
                next = threshold - SplineInterpolator.scale * 0.001;
                end = index;
                // extend the segment while the following samples stay below the threshold
                while (end < count - 1 && Samples.values[end + 1] < threshold) {
                    end++;
                }
                value = threshold;
            } else {
                // Segments have a fixed length here, at least 1, so end can pass the last sample.
                end = Math.max(d.a(SplineInterpolator.scale), 1) + index - 1;
                value = Samples.values[index];
                if (end < count) {
                    next = Samples.values[end];
                }
            }
            boolean matched = false;
            if (end < count) {
                if (SplineInterpolator.blend != ao.a) {
                    if (SplineInterpolator.blend != ao.c) {
                        // Averages the two values, so next 4 and value 6 give 5.
                        value = 0.5 * (next + value);
                    } else {
                        value = next;
                    }
                }
                matched = SplineInterpolator.mode == ap.b && Samples.values[index] < threshold;
                if (SplineInterpolator.mode == ap.a || matched) {
                    SplineInterpolator.emitRange(task, value, index, end);
                } else {
                    SplineInterpolator.emitValue(RenderTask.current(), value, 0.0);
                }
            }
            // the index moves on past the segment in range mode or after a match, otherwise by
            // one entry
            if (SplineInterpolator.mode == ap.a || matched) {
                index = end + 1;
            } else {
                index++;
            }
        } while (index <= count - 1);
    }
}

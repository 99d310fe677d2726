/*
 * Walks TableLookup.values from index 0 up to RenderTask's buffer limit, splitting it into
 * segments for SplineInterpolator, whose static tolerance, mode and curveMode steer each step. In
 * NONE mode segments are fixed-width windows; in other modes they grow while entries stay below
 * the first one. invoke forwards its first argument to ErrorReporter for host.
 */
package app.animation.curve;

import base.engine.util.Profiler;
import base.engine.util.math.MathUtil;
import base.engine.util.state.Mode;
import base.engine.util.state.Phase;

import app.curve.ErrorReporter;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app2.RenderCallback;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class SegmentDispatcher implements RenderCallback {
    public final ErrorReporter host;
    private static String[] labels;

    public SegmentDispatcher(ErrorReporter host) {
        this.host = host;
    }

    @Override
    public void invoke(Object... args) {
        // The index is always zero, so only the first argument is cast to String and reported; a
        // non-String first argument throws ClassCastException.
        ErrorReporter.report(host, (String) args[0x12f6 & ~0x12f6]);
    }

    public void processRange(RenderTask task, CurveFitter2 fitter) {
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int start = 0;
        int limit = RenderTask.getBufferLimit();
        // This index also evaluates to zero, so v1 is the first table entry, the reference later
        // entries are compared against.
        double v1 = TableLookup.values[0x4d66 & ~0x4fee];
        Profiler.begin();
        do {
            double other = 0.0;
            int buffer_x;
            double value;
            int end;
            if (SplineInterpolator.mode != Phase.NONE) {
                other = v1 - SplineInterpolator.tolerance * 0.001;
                buffer_x = start;
                // advance while the next table entry is still below the first one
                while (buffer_x < limit - 1 && TableLookup.values[buffer_x + 1] < v1) {
                    buffer_x++;
                }
                value = v1;
                end = buffer_x;
            } else {
                // Width is floor(tolerance) but at least one entry; e.g. tolerance 3.7 and start 4
                // give buffer_x 6, covering entries 4 to 6.
                buffer_x = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                end = buffer_x;
                if (buffer_x < limit) {
                    other = TableLookup.values[buffer_x];
                }
            }
            int next;
            // When the window runs past limit, no table value is read, so the index stays within
            // the buffer limit.
            if (end >= limit) {
                // Outside NONE mode, end stays below limit unless start already reaches it, so
                // keeping start here still ends the loop.
                next = SplineInterpolator.mode == Phase.NONE ? end + 1 : start;
            } else {
                if (SplineInterpolator.curveMode != Mode.LOWER) {
                    // LOWER keeps value, UPPER takes other, and any other mode averages them; e.g.
                    // value 2.0 and other 4.0 give 3.0.
                    value = SplineInterpolator.curveMode != Mode.UPPER ? 0.5 * (other + value) : other;
                }
                boolean right = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < v1;
                if (SplineInterpolator.mode == Phase.NONE || right) {
                    SplineInterpolator.applySegment(task, value, start, end);
                } else {
                    SplineInterpolator.applyValue(RenderTask.current(), value, 0.0);
                }
                // NONE mode or a right-hand segment moves start past end; otherwise start
                // moves on by one entry.
                next = SplineInterpolator.mode == Phase.NONE || right ? end + 1 : start + 1;
            }
            start = next;
        } while (start <= limit - 1);
    }
}

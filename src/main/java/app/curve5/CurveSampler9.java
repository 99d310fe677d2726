/*
 * Serializes a short mode as a record, and walks the shared TableLookup.values buffer to feed
 * SplineInterpolator ranges or points. sample reads static SplineInterpolator state (tolerance,
 * mode, pointMode), so a zero tolerance routes to SplineInterpolator.create instead of sampling.
 * Each pass picks a window from start to end, derives a sample value from it, emits addRange or
 * addPoint, then advances start.
 */
package app.curve5;

import engine.core.base.Profiler;
import engine.core.base.math.MathUtil;
import engine.core.base.types.Mode;
import engine.core.base.types.Phase;

import app.TypeDescriptor;

import app.layout.Settings;
import app.layout.ThrowingConsumer;

import app.curve3.TableLookup;

import app3.ChangeListener2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class CurveSampler9 implements ThrowingConsumer {
    private static String[] cachedNames;
    public final short mode;
    public final ChangeListener2 context;

    public CurveSampler9(ChangeListener2 context, short mode) {
        this.context = context;
        this.mode = mode;
    }

    @Override
    public void accept(Settings settings) throws Exception {
        // A zero byte goes ahead of the mode and the terminator closes the record, so the three
        // writes keep this order.
        settings.write(TypeDescriptor.byteType, (byte) 0);
        settings.write(TypeDescriptor.shortType, this.mode);
        settings.write(TypeDescriptor.terminator, null);
    }

    public void sample(RenderTask task, CurveFitter2 fitter) {
        // Zero tolerance counts as uninitialized: create gets this sampler and the task, and this
        // call samples nothing.
        boolean curveInitialized = SplineInterpolator.tolerance != 0.0;
        if (!curveInitialized) {
            SplineInterpolator.create(this, task);
            return;
        }

        int start = 0;
        int bufferLimit = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        Profiler.begin();
        while (true) {
            double threshold = 0.0;
            int end;
            double sampleValue;
            if (SplineInterpolator.mode != Phase.NONE) {
                threshold = first - SplineInterpolator.tolerance * 0.001;
                end = start;
                // advance while the next entry is still below the reference value
                while (end < bufferLimit - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                sampleValue = first;
            } else {
                // The window holds floor(tolerance) entries, at least one; tolerance 3.7 at start
                // 0 gives end 2, covering values[0..2].
                end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
                sampleValue = TableLookup.values[start];
                if (end < bufferLimit) {
                    threshold = TableLookup.values[end];
                }
            }

            boolean foundBelow = false;
            if (end < bufferLimit) {
                // START keeps the window's first value, END takes threshold, and any other mode
                // averages them, so 2.0 and 4.0 give 3.0.
                if (SplineInterpolator.pointMode != Mode.START) {
                    if (SplineInterpolator.pointMode != Mode.END) {
                        sampleValue = 0.5 * (threshold + sampleValue);
                    } else {
                        sampleValue = threshold;
                    }
                }
                foundBelow = SplineInterpolator.mode == Phase.BELOW && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == Phase.NONE || foundBelow) {
                    SplineInterpolator.addRange(task, sampleValue, start, end);
                } else {
                    SplineInterpolator.addPoint(RenderTask.current(), sampleValue, 0.0);
                }
            }

            // A range result moves past the window; otherwise start moves on by one entry.
            int next = SplineInterpolator.mode == Phase.NONE || foundBelow ? end + 1 : start + 1;
            // Stops once the next start passes the last index; in NONE mode a window that overruns
            // the buffer also ends here, having added nothing.
            if (next > bufferLimit - 1) {
                return;
            }
            start = next;
        }
    }
}

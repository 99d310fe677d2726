/*
 * Carries a typed message with an optional payload and walks a shared value table to report runs
 * in it. encode compares TableLookup.values below RenderTask.getBufferLimit() with the first
 * entry, splits them into runs by SplineInterpolator.mode, and reports each run to
 * SplineInterpolator.
 */
package app.render7;

import app.base.core.Profiler;
import app.base.core.math.MathUtil;
import app.base.core.types.Mode;
import app.base.core.types.Phase;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class Packet<T>
{
    private static String[] tokens;

    public static final String OPEN = "open";
	public static final String CLOSE = "close";
	public static final String PING = "ping";
	public static final String PONG = "pong";
	public static final String UPGRADE = "upgrade";
	public static final String MESSAGE = "message";
	public static final String NOOP = "noop";
	public static final String ERROR = "error";
    public String type;
	public T data;
	
	public Packet(final String type) {
        this(type, null);
    }
	
	public Packet(final String type, final T data) {
        this.type = type;
        this.data = data;
    }
	
	/**
	 * Reads its settings from static state on SplineInterpolator and TableLookup, which must be
	 * set before the call.
	 */
	public void encode(final RenderTask renderTask, final CurveFitter2 fitter) {
        // An exact zero tolerance skips the walk and reports the packet itself once.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.report(this, renderTask);
            return;
        }
        final int bufferLimit = RenderTask.getBufferLimit();
        // Every run is measured against the first table entry.
        final double reference = TableLookup.values[0];
        Profiler.start();
        int start = 0;
        do {
            double lower = 0.0;
            double value;
            int end;
            if (SplineInterpolator.mode != Phase.COUNT) {
                // The lower bound is tolerance thousandths under the reference, e.g. reference 2.0
                // and tolerance 50 give 1.95.
                lower = reference - SplineInterpolator.tolerance * 0.001;
                end = start;
                // extend the run while the following values stay below the reference
                while (end < bufferLimit - 1 && TableLookup.values[end + 1] < reference) {
                    end++;
                }
                value = reference;
            } else {
                // fixed-size run whose length is taken from the tolerance
                end = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + start - 1;
                // Example: tolerance 3 and start 0 give end 2, value values[0] and lower
                // values[2]; the max keeps each run at least one entry long.
                value = TableLookup.values[start];
                if (end < bufferLimit) {
                    lower = TableLookup.values[end];
                }
            }
            boolean advance = false;
            // A count-mode run that passes the buffer end is not reported.
            if (end < bufferLimit) {
                if (SplineInterpolator.kind != Mode.NONE) {
                    if (SplineInterpolator.kind == Mode.LOWER) {
                        value = lower;
                    } else {
                        // Any other kind takes the midpoint, e.g. lower 1.0 and value 3.0 give
                        // 2.0.
                        value = 0.5 * (lower + value);
                    }
                }
                // Holds only in threshold mode when the run's first entry is below the reference.
                advance = SplineInterpolator.mode == Phase.THRESHOLD && TableLookup.values[start] < reference;
                if (SplineInterpolator.mode == Phase.COUNT || advance) {
                    SplineInterpolator.report(renderTask, value, start, end);
                } else {
                    // Other runs report to the current task with 0.0 instead of run bounds.
                    SplineInterpolator.report(RenderTask.getCurrent(), value, 0.0);
                }
            }
            // moves past the run in count mode or after a threshold hit; otherwise start moves on
            // by one entry
            if (SplineInterpolator.mode == Phase.COUNT || advance) {
                start = end + 1;
            } else {
                start++;
            }
        } while (start <= bufferLimit - 1);
    }
}

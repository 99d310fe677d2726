/*
 * Copies a range of elements between two buffers when run, and walks TableLookup.values in windows
 * to feed SplineInterpolator.create. The process method reads the spacing, phase and mode settings
 * shared on SplineInterpolator, picks one value per window and passes it to a create overload. It
 * stops once the window start passes the last table entry.
 */
package app.curve16;

import lib.shared.core.Profiler;
import lib.shared.core.options.Mode;
import lib.shared.core.options.Phase;
import lib.shared.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve13.Buffer2;

import app.curve15.RenderTask;

public final class MappedWriteTask implements Runnable {
    private static String[] labels;

    /**
     * from is included and to is not, so equal bounds make run copy nothing.
     */
    public final long from;
    public final long to;
    public final Buffer2 output;
    public final long outOffset;
    public final Buffer2 input;
    public final long inOffset;

    public MappedWriteTask(long from, long to, Buffer2 output, long outOffset, Buffer2 input, long inOffset) {
        this.from = from;
        this.to = to;
        this.output = output;
        this.outOffset = outOffset;
        this.input = input;
        this.inOffset = inOffset;
    }

    @Override
    public void run() {
        for (long i = this.from; i < this.to; i++) {
            this.output.put(this.outOffset + i, this.input.get(this.inOffset + i));
        }
    }

    public void process(RenderTask renderTask, final CurveFitter2 fitter) {
        // A zero spacing hands the whole job to the interpolator with this task, and no windows
        // are walked.
        if (SplineInterpolator.spacing == 0.0) {
            SplineInterpolator.create(this, renderTask);
            return;
        }
        int start = 0;
        int count = RenderTask.getCount();
        double first = TableLookup.values[0];
        Profiler.start();
        while (true) {
            double low = 0.0;
            double value;
            int last;
            if (SplineInterpolator.phase != Phase.FIXED) {
                low = first - SplineInterpolator.spacing * 0.001;
                last = start;
                // skip the following samples that still lie below the first one
                while (last < count - 1 && TableLookup.values[last + 1] < first) {
                    last++;
                }
                value = first;
            } else {
                // The window length is the index of spacing but at least one; an index of 3 with
                // start 0 gives last 2, covering entries 0 to 2.
                last = Math.max(MathUtil.toIndex(SplineInterpolator.spacing), 1) + start - 1;
                value = TableLookup.values[start];
                if (last < count) {
                    low = TableLookup.values[last];
                }
            }
            boolean advance;
            // A window that runs past the table end makes no create call, but start still moves on
            // below.
            if (last >= count) {
                advance = false;
            } else {
                // FIRST keeps value, LAST takes low, and any other mode takes their midpoint, so
                // 2.0 and 4.0 give 3.0.
                if (SplineInterpolator.mode != Mode.FIRST) {
                    if (SplineInterpolator.mode == Mode.LAST) {
                        value = low;
                    } else {
                        value = 0.5 * (low + value);
                    }
                }
                advance = SplineInterpolator.phase == Phase.BOUNDED && TableLookup.values[start] < first;
                if (SplineInterpolator.phase == Phase.FIXED || advance) {
                    SplineInterpolator.create(renderTask, value, start, last);
                } else {
                    SplineInterpolator.create(RenderTask.isEnabled(), value, 0.0);
                }
            }
            // Outside FIXED, start moves when a BOUNDED window began below first; otherwise start
            // moves on by one entry.
            if (SplineInterpolator.phase == Phase.FIXED || advance) {
                start = last + 1;
            } else {
                start++;
            }
            // last is never below start in either phase, so start grows on each pass and the loop
            // ends.
            if (start > count - 1) {
                return;
            }
        }
    }
}

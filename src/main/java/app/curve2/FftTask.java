/*
 * Multiplies interleaved complex values by the complex table that Kernel2.getTable returns, and
 * walks Samples.values in windows to emit fitted values. The run method reads input pairs shifted
 * by offset and writes the products into out for element indices start up to end. The fit method
 * takes its window size, placement and emit choice from static fields of SplineInterpolator, and
 * it stops at the limit that RenderTask.getBufferLimit reports.
 */
package app.curve2;

import lib.base.core.Profiler;
import lib.base.core.types.Mode;
import lib.base.core.types.Phase;
import lib.base.core.math.MathUtil;

import samples.Samples;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve20.Kernel2;

public class FftTask implements Runnable {
    private static String[] labels;

    public final int direction;
    public final int start;
    public final int end;
    /**
     * The offset shifts only the input reads, so out is always written from the element index
     * itself.
     */
    public final int offset;
    public final double[] out;
    public final double[] input;
    public final Kernel2 kernel;

    public FftTask(final Kernel2 kernel, final int direction,
            final int start, final int end, final int offset,
            final double[] out, final double[] input) {
        this.kernel = kernel;
        this.direction = direction;
        this.start = start;
        this.end = end;
        this.offset = offset;
        this.out = out;
        this.input = input;
    }

    @Override
    public void run() {
        // A positive direction gives the plain product, while zero or a negative direction
        // multiplies by the conjugate of the table entry.
        final boolean backwards = this.direction > 0;
        if (!backwards) {
            for (int i = this.start; i < this.end; ++i) {
                // Element i sits at 2i (real) and 2i+1 (imaginary); for example, i=3 uses out[6]
                // and out[7] and reads input[offset+6] and input[offset+7].
                final int re = 2 * i;
                final int im = re + 1;
                final int reOffset = this.offset + re;
                final int imOffset = this.offset + im;
                // With input a+bi and table c+di, this computes (a+bi)(c−di) = (ac+bd) + (bc−ad)i.
                this.out[re] = this.input[reOffset] * Kernel2.getTable(this.kernel)[re]
                        + this.input[imOffset] * Kernel2.getTable(this.kernel)[im];
                this.out[im] = -this.input[reOffset] * Kernel2.getTable(this.kernel)[im]
                        + this.input[imOffset] * Kernel2.getTable(this.kernel)[re];
            }
        } else {
            for (int i = this.start; i < this.end; ++i) {
                final int re = 2 * i;
                final int im = re + 1;
                final int reOffset = this.offset + re;
                final int imOffset = this.offset + im;
                // This computes (a+bi)(c+di) = (ac−bd) + (ad+bc)i.
                this.out[re] = this.input[reOffset] * Kernel2.getTable(this.kernel)[re]
                        - this.input[imOffset] * Kernel2.getTable(this.kernel)[im];
                this.out[im] = this.input[reOffset] * Kernel2.getTable(this.kernel)[im]
                        + this.input[imOffset] * Kernel2.getTable(this.kernel)[re];
            }
        }
    }

    public void fit(final RenderTask task, final CurveFitter2 fitter) {
        // A zero scale hands the work to SplineInterpolator.create and skips the whole window
        // walk.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int start = 0;
        final int sampleEnd = RenderTask.getBufferLimit();
        final double firstPathX = Samples.values[0];
        Profiler.mark();
        // Walk the samples window by window until the buffer limit is passed.
        while (true) {
            double lastSampleValue = 0.0;
            int end;
            double firstSampleValue;
            if (SplineInterpolator.mode != Phase.SAMPLES) {
                // The window end advances while the next sample is still below the first sample
                // value, and it is capped at the last index before the buffer limit.
                lastSampleValue = firstPathX - SplineInterpolator.scale * 1E-3;
                end = start;
                while (end < sampleEnd - 1 && Samples.values[end + 1] < firstPathX) {
                    end++;
                }
                firstSampleValue = firstPathX;
            } else {
                // The window holds the rounded scale in entries, and never fewer than one; for
                // example, start=4 with a rounded scale of 3 gives end=6.
                end = Math.max(MathUtil.round(SplineInterpolator.scale), 1) + start - 1;
                firstSampleValue = Samples.values[start];
                if (end < sampleEnd) {
                    lastSampleValue = Samples.values[end];
                }
            }
            final boolean advance;
            // A window that reaches past the buffer limit emits nothing.
            if (end >= sampleEnd) {
                advance = false;
            } else {
                // LEADING keeps the window's first value and TRAILING uses its last value. Any
                // other mode takes the midpoint, so 10 and 14 give 12.
                if (SplineInterpolator.sampleMode != Mode.LEADING) {
                    if (SplineInterpolator.sampleMode != Mode.TRAILING) {
                        firstSampleValue = 0.5 * (lastSampleValue + firstSampleValue);
                    } else {
                        firstSampleValue = lastSampleValue;
                    }
                }
                // Advancing over a whole range happens only in MILLIS mode, and only while the
                // window's first sample is below the first sample value.
                advance = SplineInterpolator.mode == Phase.MILLIS
                        && Samples.values[start] < firstPathX;
                if (SplineInterpolator.mode == Phase.SAMPLES || advance) {
                    SplineInterpolator.emitRange(task, firstSampleValue, start, end);
                } else {
                    SplineInterpolator.emit(RenderTask.isEnabled(), firstSampleValue, 0.0);
                }
            }
            final int nextStart;
            // Without a range to move past, the start moves on by one entry.
            if (SplineInterpolator.mode == Phase.SAMPLES || advance) {
                // The whole range is skipped, so end=6 makes the next window start at 7.
                nextStart = end + 1;
            } else {
                nextStart = start + 1;
            }
            start = nextStart;
            // The last index, sampleEnd−1, is still processed; the loop ends once start moves past
            // it.
            if (nextStart > sampleEnd - 1) {
                return;
            }
        }
    }
}

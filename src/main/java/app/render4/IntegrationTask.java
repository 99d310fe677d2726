/*
 * Multiplies interleaved complex samples by weights, and walks a table of sample values to emit
 * integrated ranges or single values. run reads the real and imaginary parts of pair i at slots 2i
 * and 2i+1 of the source derivative and of the weights. It forms either a plain or a conjugated
 * product, chosen by stepCount, and writes the result at offset plus those slots. integrate groups
 * TableLookup.values into runs using settings read from SplineInterpolator, and hands each run or
 * value to it.
 */
package app.render4;

import lib.shared.TreeFeature.types.Mode;
import lib.shared.TreeFeature.types.Phase;
import lib.shared.TreeFeature.math.MathUtil;
import lib.shared.TreeFeature.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import curve.Sink4;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve20.Kernel2;

public class IntegrationTask implements Runnable {
    /**
     * Zero or below selects the conjugated product in run; any positive value selects the plain
     * product.
     */
    public final int stepCount;
    public final long startIndex;
    public final long endIndex;
    /**
     * Added only to output slots, so source and weights are still read at the unshifted 2i and
     * 2i+1.
     */
    public final long offset;
    public final Sink4 output;
    public final Sink4 weights;
    public final Kernel2 source;

    public IntegrationTask(Kernel2 source, int step, long startIndex
             , long endIndex, long globalOffset, Sink4 output,
            Sink4 weights) {
        this.source = source;
        this.stepCount = step;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.offset = globalOffset;
        this.output = output;
        this.weights = weights;
    }

    @Override
    public void run() {
        // With h=(1,2) and w=(3,4), this branch writes (11,-2) and the other branch writes
        // (-5,10).
        if (stepCount <= 0) {
            for (long i = startIndex; i < endIndex; ++i)
            {
                // Pair i occupies two consecutive slots starting at 2i, so i=5 maps to slots 10
                // and 11.
                long i2 = i << 1;
                long i2plus1 = i2 + 1L;

                long outIndex2 = offset + i2;
                long outIndex2plus1 = offset + i2plus1;

                // conj(h) * w
                double hw_real = Kernel2.derivativeOf(source).at(i2) * weights.at(i2);
                double hw_imag = Kernel2.derivativeOf(source).at(i2plus1) * weights.at(i2plus1);

                double hwi_real = -Kernel2.derivativeOf(source).at(i2plus1) * weights.at(i2);
                double hwi_img = Kernel2.derivativeOf(source).at(i2) * weights.at(i2plus1);

                // The real part adds h_im*w_im and the imaginary part negates h_im*w_re, which
                // conjugates h.
                output.put(outIndex2, hw_real + hw_imag);
                output.put(outIndex2plus1, hwi_real + hwi_img);
            }
        }
        else {
            for (long i = startIndex; i < endIndex; ++i)
            {
                long i2 = i << 1;
                long i2plus1 = i2 + 1L;

                long outIndex2 = offset + i2;
                long outIndex2plus1 = offset + i2plus1;

                // h * w
                double hw_real = Kernel2.derivativeOf(source).at(i2) * weights.at(i2);
                double hw_imag = Kernel2.derivativeOf(source).at(i2plus1) * weights.at(i2plus1);

                double hwi_real = Kernel2.derivativeOf(source).at(i2plus1) * weights.at(i2);
                double hwi_img = Kernel2.derivativeOf(source).at(i2) * weights.at(i2plus1);

                // Subtracting h_im*w_im here gives the ordinary complex product.
                output.put(outIndex2, hw_real - hw_imag);
                output.put(outIndex2plus1, hwi_real + hwi_img);
            }
        }
    }

    public void integrate(RenderTask task, CurveFitter2 fitter) {
        // A zero scale skips the run grouping entirely.
        if (SplineInterpolator.scale == 0.0)
        {
            SplineInterpolator.integrateDirect(this, task);
            return;
        }
        int first = 0;
        int count = RenderTask.sampleCount();
        // The threshold stays fixed at the first table entry for the whole walk.
        double threshold = TableLookup.values[0];
        Profiler.begin();
        while (true)
        {
            double lower = 0.0;
            int last;
            double value;
            if (SplineInterpolator.phase != Phase.FIXED) {
                lower = threshold - SplineInterpolator.scale * 0.001;
                // extend the run while the following samples stay below the threshold
                last = first;
                // Only entries strictly below the threshold extend the run, and last never passes
                // count-1.
                while (last < count - 1 && TableLookup.values[last + 1] < threshold) {
                    last++;
                }
                value = threshold;
            } else {
                // run of floor(scale) samples starting at first
                last = Math.max(MathUtil.floorIndex(SplineInterpolator.scale), 1) + first - 1;
                value = TableLookup.values[first];
                // A run that would pass the table end emits nothing; its next start then exceeds
                // count-1, so the walk ends.
                if (last < count) {
                    lower = TableLookup.values[last];
                }
            }
            boolean below = false;
            if (last < count) {
                // DIRECT keeps value, LOWER takes lower, and any other mode takes the midpoint, so
                // lower 2 and value 4 give 3.
                if (SplineInterpolator.mode != Mode.DIRECT) {
                    if (SplineInterpolator.mode != Mode.LOWER) {
                        value = 0.5 * (lower + value);
                    } else {
                        value = lower;
                    }
                }
                // At first=0 the entry equals the threshold, so below starts false.
                below = SplineInterpolator.phase == Phase.STRICT && TableLookup.values[first] < threshold;
                if (SplineInterpolator.phase == Phase.FIXED || below) {
                    SplineInterpolator.emitRange(task, value, first, last);
                } else {
                    SplineInterpolator.emitValue(RenderTask.current(), value, 0.0);
                }
            }
            // The start only advances past the run after a range was emitted; otherwise it moves
            // on by one entry.
            int next = (SplineInterpolator.phase == Phase.FIXED || below) ? last + 1 : first + 1;
            first = next;
            // With count 0, the first pass emits nothing, advances to 1 and returns.
            if (first > count - 1) {
                return;
            }
        }
    }
}

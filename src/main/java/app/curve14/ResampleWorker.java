/*
 * Turns a slice of input samples into interleaved output pairs weighted by the filter's
 * coefficient array, with the second value of each pair negated. Each worker writes only output
 * positions 2 * startIndex through 2 * endIndex - 1. The process method instead walks
 * TableLookup.values in ranges and reports each range or value to SplineInterpolator, whose static
 * tolerance, mode and kind decide how ranges are formed and which value is reported.
 */
package app.curve14;

import core.common.base.types.Mode;
import core.common.base.types.Phase;
import core.common.base.math.MathUtil;
import core.common.base.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app3.CurveWrapper;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class ResampleWorker
        implements Runnable {
    public final CurveWrapper filter;
    public final int startIndex;
    public final int endIndex;
    /**
     * Samples are read at inputOffset + index for each index in [startIndex, endIndex), so output
     * must hold at least 2 * endIndex values.
     */
    public final float[] input;
    public final int inputOffset;
    public final float[] output;
    private static String[] names;

    public ResampleWorker(CurveWrapper filter, int
            startIndex, int endIndex,
            float[] input, int inputOffset, float[] output) {
        this.filter = filter;
        this.startIndex = startIndex;
        this.endIndex = endIndex;

        this.input = input;
        this.inputOffset = inputOffset;
        this.output = output;
    }

    @Override
    public void run() {
        int start = this.startIndex;
        int end = this.endIndex;
        int offset = this.inputOffset;
        // For index 3 with inputOffset 10, pos is 6: output[6] = input[13] * coefficients[6] and
        // output[7] = -input[13] * coefficients[7].
        for (int index = start; index < end; index++) {
            // output holds two values per input sample
            int pos = 2 * index;
            float f = this.input[offset + index];
            this.output[pos] = f * CurveWrapper.coefficients(this.filter)[pos];
            this.output[(pos + 1)] = (-f * CurveWrapper
                    .coefficients(this.filter)[(pos + 1)]);
        }
    }

    /**
     * A zero tolerance hands the whole job to SplineInterpolator.create; otherwise each range is
     * measured against the first table value.
     */
    public void process(RenderTask task,
                        CurveFitter2 fitter) {
        if (SplineInterpolator.tolerance ==
                0.0D) {
            SplineInterpolator.create(this,
                    task);
            return;
        }
        int start = 0;
        int count = RenderTask.getNumElementToBuffer();
        double reference = TableLookup.values[0];
        Profiler.mark();
        for (; ; ) {
            double lower = 0.0D;
            int end;
            double value;
            if (SplineInterpolator.mode != Phase.NONE) {
                // lower sits tolerance thousandths below the reference, e.g. a tolerance of 5
                // gives reference - 0.005.
                lower = reference - SplineInterpolator.tolerance * 0.001D;
                end = start;
                // extend the range while the next entry still lies before the reference
                while ((end < count - 1) && (TableLookup.values[end + 1] < reference)) {
                    end++;
                }
                value = reference;
            } else {
                // If toIndex gives 3 and start is 0, end is 2, value is values[0] and lower is
                // values[2]; a window always spans at least one entry.
                end = Math.max(MathUtil
                        .toIndex(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < count) {
                    lower = TableLookup.values[end];
                }
            }
            boolean advance = false;
            // A range whose end falls past the table reports nothing, but start still advances
            // below.
            if (end < count) {
                // SURFACE keeps value unchanged, OCEAN_FLOOR takes lower, and any other kind
                // reports the midpoint of lower and value.
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                        value = 0.5D * (lower + value);
                    } else {
                        value = lower;
                    }
                }
                advance = (SplineInterpolator.mode == Phase.PARTIAL) && (TableLookup.values[start] < reference);
                if ((SplineInterpolator.mode == Phase.NONE) || advance) {
                    SplineInterpolator.report(task, value, start, end);
                } else {
                    // Ranges without a match outside NONE mode report only the value, with 0.0 as
                    // the second number.
                    SplineInterpolator.reportValue(RenderTask.isEnabled(), value, 0.0D);
                }
            }
            // the range start moves past end in NONE mode or after a match, otherwise by one entry
            if ((SplineInterpolator.mode == Phase.NONE) || advance) {
                start = end + 1;
            } else {
                start++;
            }
            // start grows by at least one entry on each pass because end is never below start, so
            // the loop always ends.
            if (start > count - 1) {
                return;
            }
        }
    }
}

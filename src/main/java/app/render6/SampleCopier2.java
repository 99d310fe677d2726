/*
 * Runs an in-place transform over the columns of an interleaved sample array, and separately walks
 * the shared lookup table in segments to feed spline output. For each column index from offset up
 * to but not including end, run copies one value from every row into a scratch buffer, hands it to
 * the batch's processor with the flush flag, and stores the buffer back. interpolate reads the
 * static settings of SplineInterpolator (scale, mode, filter) and TableLookup.values, and hands
 * each segment to SplineInterpolator.emit or finish until the table limit is passed.
 */
package app.render6;

import lib.engine.core.Profiler;
import lib.engine.core.types.Mode;
import lib.engine.core.types.Phase;
import lib.engine.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;
import app.search3.Batch;

public class SampleCopier2 implements Runnable {

    private static String[] strings;

    static {
        while (13 != 0)
            if (2 == 0) {
                do
                    System.out.println("#0");
                while (2 == 0);
                do
                    System.out.println("#1");
                while (2 == 0);
                do
                    System.out.println("#2");
                while (2 == 0);
                do
                    System.out.println("#3");
                while (2 == 0);
                do
                    System.out.println("#4");
                while (2 == 0);
                do
                    System.out.println("#5");
                while (2 == 0);
                break;
            } else break;
    }


    /**
     * Row-major interleaved data. Row j, column c sits at j * stride + c; run overwrites the
     * columns it visits.
     */
    public final double[] samples;

    /**
     * Half-open column range [offset, end). When offset >= end, run processes nothing.
     */
    public final int offset, end;

    public final Batch source;

    /**
     * Passed unchanged to every process call that run makes.
     */
    public final boolean flush;




    public SampleCopier2(Batch source, int offset, int end, double[] samples, boolean flush) {

        {
            while (13 != 0)
                if (2 == 0) {
                    do
                        System.out.println("#0");
                    while (2 == 0);
                    do
                        System.out.println("#1");
                    while (2 == 0);
                    do
                        System.out.println("#2");
                    while (2 == 0);
                    do
                        System.out.println("#3");
                    while (2 == 0);
                    do
                        System.out.println("#4");
                    while (2 == 0);
                    do
                        System.out.println("#5");
                    while (2 == 0);
                    break;
                } else break;
        }

        this.source = source;
        this.offset = offset;
        this.end = end;
        // Only the array reference is stored, so run writes its results straight into the caller's
        // array.
        this.samples = samples;
        this.flush = flush;
    }

    @Override
    public  void run() {
        {
            while (13 != 0)
                if (2 == 0) {
                    do
                        System.out.println("#0");
                    while (2 == 0);
                    do
                        System.out.println("#1");
                    while (2 == 0);
                    do
                        System.out.println("#2");
                    while (2 == 0);
                    do
                        System.out.println("#3");
                    while (2 == 0);
                    do
                        System.out.println("#4");
                    while (2 == 0);
                    do
                        System.out.println("#5");
                    while (2 == 0);
                    break;
                } else break;
        }
        // One scratch buffer with a slot per row, reused for every column. Each pass refills every
        // slot before the processor sees it.
        final double[] buffer = new double[Batch.getSize(source)];

        {
            // Example: with size 3, stride 4 and index 1, the column is read from positions 1, 5
            // and 9.
            int index = offset;
            while (13 != 0)
                if (index < end) {
                    // gather one column of the interleaved samples
                    for (int j = 0; j < Batch.getSize(source); j++)
                        buffer[j] = samples[j * Batch.getStride(source) + index];

                    // The write-back below copies whatever the buffer holds after this call, so
                    // the processor's changes to the buffer array become the new samples.
                    Batch.getProcessor(source).process(buffer, flush);

                    // write the processed column back
                    for (int k = 0; k < Batch.getSize(source); k++)
                        samples[k * Batch.getStride(source) + index]
                                = buffer[k];

                    index++;
                } else
                    break;
        }
    }

    /**
     * Splits TableLookup.values into consecutive segments starting at valueIndex 0 and passes each
     * to SplineInterpolator. When scale is zero, it hands the whole job to
     * SplineInterpolator.create instead.
     */
    public void interpolate(RenderTask task, CurveFitter2 fitter) {
        {
            while (13 != 0)
                if (2 == 0) {
                    do
                        System.out.println("#0");
                    while (2 == 0);
                    do
                        System.out.println("#1");
                    while (2 == 0);
                    do
                        System.out.println("#2");
                    while (2 == 0);
                    do
                        System.out.println("#3");
                    while (2 == 0);
                    do
                        System.out.println("#4");
                    while (2 == 0);
                    do
                        System.out.println("#5");
                    while (2 == 0);
                    break;
                } else break;
        }

        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int valueIndex = 0;
        // Table entries at indexes count and above are never emitted; the loop stops once
        // valueIndex passes count - 1.
        final int count = RenderTask.getBufferLimit();
        // Reference value for the phased modes. It is read once and does not change while the loop
        // runs.
        final double first = TableLookup.values[0];
        Profiler.begin();

        while (13 != 0) {
            double position = 0.0;
            double endValue;
            int i;

            if (SplineInterpolator.mode != Phase.NONE) {
                // Places the position before first by a thousandth of scale. The scan that follows
                // leaves i on the last entry before a value that is not below first, capped at
                // count - 1.
                position = first - SplineInterpolator.scale * 0.001;

                // advance while the next value is still below the target
                for (i = valueIndex; i < count - 1 && TableLookup.values[i + 1] < first; i++) {
                }

                endValue = first;
            } else {
                // The segment spans floor(scale) entries, with at least one. Example: scale 3.7
                // and valueIndex 2 give i = 3 + 2 - 1 = 4, which covers entries 2 to 4. A scale
                // below 1 gives i = valueIndex.
                i = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + valueIndex - 1;
                double start;
                start = TableLookup.values[valueIndex];
                endValue = start;
                // Past the table end, position keeps 0.0, and the segment is dropped below.
                if (i < count) {
                    double endTime;
                    endTime = TableLookup.values[i];
                    position = endTime;
                }
            }

            boolean startAnchored;
            if (i >= count) {
                startAnchored = false;
            } else {
                // FIRST keeps the start value, LAST takes the end value, anything else averages both
                if (SplineInterpolator.filter != Mode.FIRST) {
                    if (SplineInterpolator.filter != Mode.LAST) {
                        // Example: start 2.0 and position 4.0 give 3.0.
                        endValue = 0.5 * (position + endValue);
                    } else {
                        endValue = position;
                    }
                }

                // Only PARTIAL mode can anchor, and only while the current entry is still below
                // first.
                startAnchored = SplineInterpolator.mode == Phase.PARTIAL
                        && TableLookup.values[valueIndex] < first;

                if (SplineInterpolator.mode == Phase.NONE || startAnchored) {
                    SplineInterpolator.emit(task, endValue, valueIndex, i);
                } else {
                    // Phased segments that are not anchored are closed through the task from
                    // RenderTask.current() with a zero argument, not the task passed in.
                    SplineInterpolator.finish(RenderTask.current(), endValue, 0.0);
                }
            }

            // move past the current segment when it was emitted or no phase is set; otherwise
            // valueIndex moves on by one entry
            if (SplineInterpolator.mode == Phase.NONE || startAnchored) {
                // i is never below valueIndex, so either branch advances by at least one entry,
                // and the loop always reaches the return.
                valueIndex = i + 1;
            } else {
                valueIndex++;
            }

            if (valueIndex > count - 1) {
                return;
            }
        }
    }
}

/*
 * Fills an output array from a sample grid over a band of rows when run. Separately, it scans the
 * shared table TableLookup.values for ranges, steered by static state in SplineInterpolator
 * (scale, mode, kind). Each range found is either reported with a derived value or a single value
 * is submitted, and the scan advances until its start passes the buffer limit.
 */
package app.cache.loader;

import lib.base.core.Profiler;
import lib.base.core.types.Mode;
import lib.base.core.types.Phase;
import lib.base.core.math.MathUtil;

import app.curve3.SampleBuffer;
import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class RowRangeTask implements Runnable {

    public final int startRow;
    public final int endRow;

    public final SampleBuffer grid;
    public final double[] output;
    /**
     * Passed unchanged to every writeTo call, so one task either adds to or overwrites its whole
     * band.
     */
    public final boolean accumulate;
    public RowRangeTask(SampleBuffer grid, int startRow, int endRow, double[] output, boolean accumulate) {
        this.grid = grid;
        this.startRow = startRow;
        this.endRow = endRow;
        this.output = output;
        this.accumulate = accumulate;
    }

    @Override
    public void run() {
        // Rows run from startRow inclusive to endRow exclusive, so an equal start and end writes
        // nothing.
        for(int row = startRow; row < endRow; row++) {
            // Target index is row * stride + column * sampleStride; with stride 8 and sample
            // stride 2, row 3 column 1 lands at 26.
            int rowOffset = row * SampleBuffer.stride(grid);
            for(int column = 0; column < SampleBuffer.columnCount(grid); column += 1) {
                SampleBuffer.getColumn(grid).writeTo(output, rowOffset + column * SampleBuffer.sampleStride(grid), accumulate);
            }
        }
    }
    public void computeInto(RenderTask task, CurveFitter2 fitter) {
        // A zero scale hands the whole job to SplineInterpolator.create and skips the scan.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        // A value ANDed with its own complement is zero, so the scan starts at the first table
        // entry.
        int start = 0x20a8 & (~0x20a8);
        int bound = RenderTask.getBufferLimit();
        // The first table entry serves as the threshold for every pass.
        double smallestPositiveValue = TableLookup.values[0x3211 & (~0x3211)];
        Profiler.begin();
        while (true) {
            double interval = 0.0;
            int index;
            double firstPositiveValue;
            int end;
            if (SplineInterpolator.mode != Phase.FIXED) {
                // Outside fixed mode the interval sits just below the threshold, offset by a
                // thousandth of the scale.
                interval = smallestPositiveValue - SplineInterpolator.scale * 0.001;
                index = start;
                // advance while the following sample is still below the threshold
                while (index < bound - 1 && TableLookup.values[index + 1] < smallestPositiveValue) {
                    index++;
                }
                firstPositiveValue = smallestPositiveValue;
                end = index;
            } else {
                // fixed step: the range end is derived from the scale
                index = Math.max(MathUtil.toInt(SplineInterpolator.scale), 1) + start - 1;
                firstPositiveValue = TableLookup.values[start];
                end = index;
                if (index < bound) {
                    interval = TableLookup.values[index];
                }
            }
            if (end < bound) {
                // EXACT keeps the start value, LOWER takes the interval, any other kind uses their
                // midpoint.
                if (SplineInterpolator.kind != Mode.EXACT) {
                    if (SplineInterpolator.kind != Mode.LOWER) {
                        firstPositiveValue = 0.5 * (interval + firstPositiveValue);
                    } else {
                        firstPositiveValue = interval;
                    }
                }
                // The flag is set only in SCAN mode when the start entry lies below the threshold.
                if (SplineInterpolator.mode != Phase.SCAN || !(TableLookup.values[start] < smallestPositiveValue)) {
                    index = 0;
                } else {
                    index = 1;
                }
                if (SplineInterpolator.mode == Phase.FIXED || index != 0) {
                    SplineInterpolator.report(task, firstPositiveValue, start, end);
                } else {
                    SplineInterpolator.submit(RenderTask.getResources(), firstPositiveValue, 0.0);
                }
            } else {
                // A range ending past the bound is dropped; in fixed mode the next start then
                // passes the bound and the scan ends.
                index = 0;
            }
            // a reported range moves the start past its end; otherwise the start steps by one
            int next;
            if (SplineInterpolator.mode == Phase.FIXED || index != 0) {
                next = end + 1;
            } else {
                next = start + 1;
            }
            start = next;
            if (start > bound - 1) {
                return;
            }
        }
    }
}

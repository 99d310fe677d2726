/*
 * Fills the mirrored half of interleaved value pairs for a block of rows, and separately walks a
 * lookup table to hand values or ranges to the interpolator. run copies each pair from its mirror
 * position and negates the second element, reading the row and column counts from plan.
 * computeRange reads SplineInterpolator's static settings and the shared TableLookup.values, so
 * both must be set before it is called.
 */
package app.curve14;

import lib.engine.core.types.Mode;
import lib.engine.core.types.Phase;
import lib.engine.core.math.MathUtil;
import lib.engine.core.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve19.Context;

/**
 * Fills the mirrored half of the interleaved data for the rows from {@code start} to {@code end}.
 *
 * <p>The data array uses a mirrored layout where:</p>
 * <ul>
 *     <li>{@code data[k * 2]} holds the primary value.</li>
 *     <li>{@code data[k * 2 + 1]} holds the companion value, stored negated on the mirrored side.</li>
 * </ul>
 */
public class BlockTransformTask implements Runnable {
    public final Context plan;
    /**
     * First row handled; end is exclusive, so start equal to end processes nothing.
     */
    public final int start;
    public final int end;
    public final int stride;
    /**
     * Bands below this index are left untouched in every row.
     */
    public final int bandStart;
    /**
     * Written in place; the constructor keeps the given reference.
     */
    public final double[] data;

    public BlockTransformTask(Context plan, int start, int end, int stride, int bandStart, double[] data) {
        this.plan = plan;
        this.start = start;
        this.end = end;
        this.stride = stride;
        this.bandStart = bandStart;
        this.data = data;
    }

    @Override
    public void run() {
        for (int row = start; row < end; row++) {
            final int rowOffset = row * stride;
            // Counts from rows + 1, e.g. rows 4, row 1, stride 16 gives 64.
            final int mirrorOffset = (Context.getRows(plan) - row + 1) * stride;

            for (int band = bandStart; band < Context.getColumns(plan); band++) {
                final int bandIndex = band * 2;
                // e.g. columns 8, band 3: bandIndex 6 reads its pair from index 10.
                final int mirrorBandIndex = (Context.getColumns(plan) - band) * 2;

                // These indices carry no row offset, so each row rewrites the same leading pairs.
                data[bandIndex] = data[mirrorBandIndex];
                data[bandIndex + 1] = -data[mirrorBandIndex + 1];

                final int primaryIndex = rowOffset + bandIndex;
                // With row offset 16 and mirror offset 64, band 3 writes index 22 from index 58.
                final int mirroredPrimaryIndex = mirrorOffset - bandIndex;

                data[primaryIndex] = data[mirroredPrimaryIndex];
                data[primaryIndex + 1] = -data[mirroredPrimaryIndex + 1];
            }
        }
    }

    public void computeRange(RenderTask task, CurveFitter2 fitter) {
        // A precision of exactly zero hands the whole job to SplineInterpolator.apply.
        if (SplineInterpolator.sonicPrecision == 0.0) {
            SplineInterpolator.apply(this, task);
            return;
        }

        int index = 0;
        final int limit = RenderTask.getBufferLimit();
        // Non-index windows are measured against this first entry.
        final double firstValue = TableLookup.values[0];
        Profiler.tick();

        while (true) {
            double otherValue = 0.0;
            int endIndex;
            double value;

            if (SplineInterpolator.mode != Phase.INDEX) {
                // sonicPrecision is scaled from milliseconds
                otherValue = firstValue - SplineInterpolator.sonicPrecision * 0.001;
                endIndex = index;
                while (endIndex < limit - 1 && TableLookup.values[endIndex + 1] < firstValue) {
                    endIndex++;
                }
                value = firstValue;
            } else {
                // Spans floor(sonicPrecision) entries, at least one; e.g. precision 3.7 at index 2
                // gives endIndex 4.
                endIndex = Math.max(MathUtil.floor(SplineInterpolator.sonicPrecision), 1) + index - 1;
                value = TableLookup.values[index];
                if (endIndex < limit) {
                    otherValue = TableLookup.values[endIndex];
                }
            }

            boolean ranged = false;
            // A window running past the buffer end applies nothing, but the index still advances.
            if (endIndex < limit) {
                // START keeps the first value, END takes the other one, anything else averages both
                if (SplineInterpolator.kind != Mode.START) {
                    if (SplineInterpolator.kind != Mode.END) {
                        value = 0.5 * (otherValue + value);
                    } else {
                        value = otherValue;
                    }
                }

                // In TIME mode a window is a range only if its starting entry lies below the first
                // value.
                ranged = SplineInterpolator.mode == Phase.TIME && TableLookup.values[index] < firstValue;

                if (SplineInterpolator.mode == Phase.INDEX || ranged) {
                    SplineInterpolator.applyRange(task, value, index, endIndex);
                } else {
                    SplineInterpolator.applyValue(RenderTask.getTarget(), value, 0.0);
                }
            }

            // Range cases skip the whole window, others move one entry; the scan stops once the
            // next index passes limit - 1.
            final int next = SplineInterpolator.mode == Phase.INDEX || ranged ? endIndex + 1 : index + 1;
            index = next;
            if (next > limit - 1) {
                return;
            }
        }
    }
}

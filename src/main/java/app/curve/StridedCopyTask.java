package app.curve;

import lib.engine.core.types.Mode;
import lib.engine.core.types.Phase;
import lib.engine.core.numeric.MathUtil;
import lib.engine.core.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve19.Context;

public class StridedCopyTask implements Runnable {

    /**
     * Rows run from startRow inclusive to endRow exclusive.
     */
    public final int startRow;
    public final int endRow;
    public final int count;
    public final int stride;
    public final double[] output;
    public final double[][] input;
    public final Context context;

    public StridedCopyTask(final Context context, final int startRow, final int endRow, final int count, final int stride, final double[] output, final double[][] input) {
        this.context = context;
        this.startRow = startRow;
        this.endRow = endRow;
        this.count = count;
        this.stride = stride;
        this.output = output;
        this.input = input;
    }

    @Override
    public void run() {
        // Interleaves column pairs of the input rows into the strided output buffer.
        for (int row = startRow; row < endRow; row++) {
            final int column = 2 * row;
            for (int k = 0; k < count; k++) {
                // Row r fills output[r*stride .. r*stride + 2*count - 1]; with stride 8 and row 1,
                // k 2 writes slots 12 and 13 from columns 2 and 3. Stride must be at least 2*count
                // or rows overlap.
                final int index = row * stride + 2 * k;
                // Every input row needs at least 2*endRow columns.
                output[index] = input[k][column];
                output[index + 1] = input[k][column + 1];
            }
        }
    }

    public void process(final RenderTask renderTask, final CurveFitter2 curveFitter2) {
        // A zero scale hands the whole job to the task overload and skips the table walk.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, renderTask);
            return;
        }
        int start = 0;
        final int limit = RenderTask.getBufferLimit();
        final double first = TableLookup.values[0];
        Profiler.begin();
        while (true) {
            double next = 0.0;
            int index;
            double value;
            int end;
            if (SplineInterpolator.phase != Phase.NONE) {
                next = first - SplineInterpolator.scale * 0.001;
                index = start;
                // Advance past all table entries that lie before the first value.
                while (index < limit - 1 && TableLookup.values[index + 1] < first) {
                    index++;
                }
                value = first;
                end = index;
            } else {
                // The window ends floor(scale) - 1 entries after start but never before start, so
                // scale 4.7 with start 3 gives index 6; next is read only when that index is inside
                // the buffer.
                index = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
                value = TableLookup.values[start];
                end = index;
                if (index < limit) {
                    next = TableLookup.values[index];
                }
            }
            int nextStart;
            // Past the buffer limit nothing is created; with phase NONE the start still jumps past
            // end so the loop can reach its exit.
            if (end >= limit) {
                nextStart = SplineInterpolator.phase == Phase.NONE ? end + 1 : start;
            } else {
                if (SplineInterpolator.kind != Mode.START) {
                    // END takes the later table value, every other kind averages both.
                    value = SplineInterpolator.kind == Mode.END ? next : 0.5 * (next + value);
                }
                // In the gradients phase only windows starting below the first table value are
                // emitted as ranges; the rest take the single-value create and move start on by
                // one entry.
                final boolean gradientStep = SplineInterpolator.phase == Phase.GRADIENTS
                        && TableLookup.values[start] < first;
                if (SplineInterpolator.phase == Phase.NONE || gradientStep) {
                    SplineInterpolator.create(renderTask, value, start, end);
                    nextStart = end + 1;
                } else {
                    SplineInterpolator.create(RenderTask.isEnabled(), value, 0.0);
                    nextStart = start + 1;
                }
            }
            start = nextStart;
            // The loop ends only once start passes the last buffer index.
            if (start > limit - 1) {
                return;
            }
        }
    }
}

package app.layout;

import base.shared.core.modes.Mode;
import base.shared.core.modes.Phase;
import base.shared.core.math.MathUtil;
import base.shared.core.Profiler;

import app.curve3.Samples;

import app.curve5.CurveFitter2;

import app.curve7.Buffer;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app6.ArrayUtil;

/**
 * Runnable that transforms the buffer in place over the half-open row range [startRow, endRow),
 * treating each (row, column) pair as a strided vector of getLength(matrix) elements.
 */
public class MatrixWorker implements Runnable {
    public final long startRow;
    public final long endRow;
    public final Buffer buffer;
    public final ArrayUtil matrix;
    public final boolean enabled;

    private static String[] labels;

    public MatrixWorker(ArrayUtil matrix, long startRow, long endRow, Buffer buffer, boolean enabled) {
        this.matrix = matrix;
        this.startRow = startRow;
        this.endRow = endRow;
        this.buffer = buffer;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        // One scratch vector is allocated per run and reused for every row and column, so its
        // length must match getLength(matrix) for the whole run.
        Buffer out = new Buffer(ArrayUtil.getLength(matrix), false);

        for (long row = startRow; row < endRow; row++) {
            // Each row starts rowStride elements into the buffer; with a row stride of 12 and
            // startRow 2, the row base is 24.
            long offset = row * ArrayUtil.getRowStride(matrix);

            for (long column = 0L; column < ArrayUtil.getColumns(matrix); column++) {
                // Gather one column into the scratch buffer, transform it, then scatter it back.
                for (long a = 0L; a < ArrayUtil.getLength(matrix); a++) {
                    // Element a of the vector sits elementStride apart from its neighbour. For
                    // example, offset 12, element stride 3 and column 2 give indices 14, 17, 20,
                    // 23 for a = 0..3.
                    long b = offset + a * ArrayUtil.getElementStride(matrix) + column;
                    out.set(a, buffer.get(b));
                }

                // The transform only sees the gathered copy, so the scatter loop below is what
                // writes its result back into the shared buffer.
                ArrayUtil.getTransform(matrix).apply(out, enabled);

                for (long n = 0L; n < ArrayUtil.getLength(matrix); n++) {
                    long b = offset + n * ArrayUtil.getElementStride(matrix) + column;
                    buffer.set(b, out.get(n));
                }
            }
        }
    }

    public void processSamples(RenderTask task, CurveFitter2 fitter) {
        // A zero tolerance bypasses the grouping loop entirely and hands the work to
        // SplineInterpolator.create.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int n = 0;

        int limit = RenderTask.getBufferLimit();

        // The first sample is the reference maximum for every group; it is read once and never
        // updated in the loop.
        double max = Samples.values[0];

        Profiler.begin();

        while (true) {
            double bound = 0.0;

            int end;

            double value;

            if (SplineInterpolator.mode != Phase.NONE) {
                bound = max - SplineInterpolator.tolerance * 0.001;

                end = n;
                // This extends the group over the following samples that stay below max, without
                // passing the last index, limit - 1.
                while (end < limit - 1 && Samples.values[end + 1] < max) {
                    end++;
                }

                value = max;
            } else {
                // Without a phase, groups are fixed windows of at least one sample; tolerance 3 at
                // n = 0 gives end = 2.
                end = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + n - 1;

                value = Samples.values[n];

                // A window that would run past the last sample leaves bound at 0.0 and emits
                // nothing in the check below.
                if (end < limit) {
                    bound = Samples.values[end];
                }
            }

            boolean thr = false;

            if (end < limit) {
                // SURFACE keeps value unchanged, LOWER takes the bound, and any other kind takes
                // their midpoint; with value 4.0 and bound 2.0 that midpoint is 3.0.
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    if (SplineInterpolator.kind != Mode.LOWER) {
                        value = 0.5 * (bound + value);
                    } else {
                        value = bound;
                    }
                }

                // thr stays false whenever end reaches limit, so such a step advances by one
                // entry.
                thr = SplineInterpolator.mode == Phase.PARTIAL && Samples.values[n] < max;

                // A range covers samples n..end, while a single point carries only the value with
                // a zero second argument.
                if (SplineInterpolator.mode == Phase.NONE || thr) {
                    SplineInterpolator.addRange(task, value, n, end);
                } else {
                    SplineInterpolator.addPoint(RenderTask.isEnabled(), value, 0.0);
                }
            }

            // Advance past the current group, or by one entry when the point was emitted on its own.
            int next = SplineInterpolator.mode == Phase.NONE || thr ? end + 1 : n + 1;

            n = next;

            // The loop stops once the next start index passes the last valid sample index, limit -
            // 1.
            if (next > limit - 1) {
                return;
            }
        }
    }

}

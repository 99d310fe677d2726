/*
 * Copies a band of rows out of an interleaved input array into per-row output arrays and hands
 * each finished row to the buffer's writer, so several workers can each take a row range. resample
 * walks the shared TableLookup.values table in segments, picks a value for each segment from
 * SplineInterpolator's mode and phase settings, and emits either a range or a single point.
 */
package app.search5;

import lib.engine.core.Profiler;
import lib.engine.core.types.Mode;
import lib.engine.core.types.Phase;
import lib.engine.core.util.MathUtil;
import app4.Partition.RenderTask;
import app.curve3.TableLookup;
import app.curve10.SplineInterpolator;
import app.curve18.SampleBuffer2;
import app.curve5.CurveFitter2;

public class ResampleWorker implements Runnable {

    private static String[] stringPool;
    /**
     * Rows are handled from startRow up to but not including endRow.
     */
    public final int startRow, endRow;
    public final float[][] output;
    public final float[] input;
    public final SampleBuffer2 buffer;

    public ResampleWorker(SampleBuffer2 buffer,
                          int startRow,
                          int endRow,
                          float[][] output,
                          float[] input) {
        this.buffer = buffer;
        this.startRow = startRow;
        this.endRow = endRow;
        this.output = output;
        this.input = input;
    }

    @Override
    public void run() {
        for (int row = startRow; row < endRow; row++) {
            int rowOffset = 2 * row;
            for (int col = 0; col < SampleBuffer2.getRowCount(buffer); col++) {
                final int out = 2 * col;
                // Input holds one pair per row inside each column block, stride entries apart; row
                // 3 with stride 10 and col 2 reads input[26] and input[27] into output[3][4] and
                // output[3][5].
                final int in = col * SampleBuffer2.getStride(buffer) + rowOffset;
                output[row][out] = input[in];
                output[row][out + 1] = input[in + 1];
            }
            // The row goes to the writer only after every column of it has been filled.
            SampleBuffer2.getWriter(buffer).write(output[row]);
        }
    }

    public void resample(RenderTask task,
                         CurveFitter2 fitter) {
        // A zero cutoff hands the whole task to dispatch and skips segmenting.
        if (SplineInterpolator.cutoff == 0.0) {
            SplineInterpolator.dispatch(this, task);
            return;
        }

        int start = 0;
        final int limit = RenderTask.getBufferLimit();
        final double first = TableLookup.values[0];
        Profiler.begin();

        while (true) {
            double low = 0.0;
            int end;
            double value;
            if (SplineInterpolator.mode != Mode.FIXED) {
                low = first - SplineInterpolator.cutoff * 0.001;
                end = start;
                // extend the segment while the following samples stay below the first one
                while (end < limit - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
            } else {
                // A FIXED segment spans max(toIndex(cutoff), 1) entries, so end is never before
                // start; start 8 with 4 gives end 11.
                end = Math.max(MathUtil.toIndex(SplineInterpolator.cutoff), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < limit) {
                    low = TableLookup.values[end];
                }
            }

            boolean below = false;
            // A segment whose end reaches limit emits nothing; in FIXED mode start then jumps past
            // limit and the loop returns.
            if (end < limit) {
                if (SplineInterpolator.phase != Phase.NONE) {
                    if (SplineInterpolator.phase != Phase.LOWER) {
                        // Any phase other than NONE and LOWER uses the midpoint; low 2 and value 4
                        // give 3.
                        value = 0.5 * (low + value);
                    } else {
                        value = low;
                    }
                }
                below = SplineInterpolator.mode == Mode.BELOW && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == Mode.FIXED || below) {
                    SplineInterpolator.emitRange(task, value, start, end);
                } else {
                    SplineInterpolator.emitPoint(RenderTask.getTarget(), value, 0.0);
                }
            }

            // a handled range moves start past it; otherwise start moves on by one entry
            int next = SplineInterpolator.mode == Mode.FIXED || below ? end + 1 : start + 1;
            start = next;
            // Once next passes the last index the scan stops; with limit 0 the first pass emits
            // nothing and ends here.
            if (next > limit - 1) {
                return;
            }
        }
    }
}

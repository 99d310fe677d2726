package app.curve12;

import lib.base.core.Profiler;
import lib.base.core.flags.Mode;
import lib.base.core.flags.Phase;
import lib.base.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app4.Partition.RenderTask;

import app.curve18.SampleBuffer2;

/**
 * Copies interleaved value pairs from {@code source} into {@code target}
 * with rows and columns swapped, for the rows from {@code startRow} up to
 * but not including {@code endRow}.
 */
public class BlockCopyTask implements Runnable {
    public final SampleBuffer2 context;
    public final int startRow,endRow,columns;
    public final float[][] target,source;

    public BlockCopyTask(SampleBuffer2 context, int startRow, int endRow, int columns, float[][] target, float[][] source) {
        this.context = context;
        this.startRow = startRow;
        this.endRow = endRow;
        this.columns = columns;
        this.target = target;
        this.source = source;
    }
    @Override
    public void run() {
            // Each task writes only target rows startRow to endRow-1, so tasks with separate row
            // ranges never write the same row.
            for (int row=startRow; row<endRow; row++) {
                int r = row*2;
                for (int col=0; col<columns; col++) {
                    int c = col*2;
                    // Pairs are swapped as units: for row 3, col 1, target[3][2] and target[3][3]
                    // come from source[1][6] and source[1][7]. Each source row needs at least
                    // 2*endRow entries, and each target row needs at least 2*columns.
                    target[row][c] = source[col][r];
                    target[row][c+1] = source[col][r+1];
                }
            }
    }

    /**
     * Walks the lookup table in segments and hands each segment to the
     * interpolator; with a zero tolerance the whole task is handed over at once.
     */
    public void fill(RenderTask task,CurveFitter2 fitter) {
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.submit(this, task);
            return;
        }
        int start = 0, limit = RenderTask.getBufferLimit();
        // The first table entry is read once and used as the reference for every segment, so the
        // table must not be empty.
        double first = TableLookup.values[0];
        Profiler.mark();
        do {
            double bound = 0.0;
            int end;
            double value;
            if (SplineInterpolator.mode != Phase.NONE) {
                // extend the segment while the following entries stay below the first value
                bound = first - SplineInterpolator.tolerance*0.001;
                end = start;
                while (end < limit-1 && TableLookup.values[end+1] < first) {
                    end++;
                }
                value = first;
            } else {
                // fixed segment length taken from the rounded tolerance
                end = Math.max(MathUtil.round(SplineInterpolator.tolerance),1)+start-1;
                value = TableLookup.values[start];
                if (end < limit) {
                    bound = TableLookup.values[end];
                }
            }
            boolean ranged = false;
            // A segment whose end reaches limit or beyond is neither filled nor given a bound.
            if (end < limit) {
                // START keeps the segment's own value, END takes the bound, and any other kind
                // takes the midpoint of the two.
                if (SplineInterpolator.kind != Mode.START) {
                    if (SplineInterpolator.kind != Mode.END) {
                        value = 0.5*(bound+value);
                    } else {
                        value = bound;
                    }
                }
                ranged = SplineInterpolator.mode == Phase.REGRESS && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == Phase.NONE || ranged) {
                    SplineInterpolator.fillRange(task, value, start, end);
                } else {
                    SplineInterpolator.fillConstant(RenderTask.getOutput(), value, 0.0);
                }
            }
            // a segment handed over as a range moves the start forward; otherwise start moves on by
            // one entry
            if (SplineInterpolator.mode == Phase.NONE || ranged) {
                start = end+1;
            } else {
                start++;
            }
        } while (start <= limit-1);
    }
}

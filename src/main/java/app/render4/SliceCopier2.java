package app.render4;

import engine.core.common.Profiler;
import engine.core.common.types.Mode;
import engine.core.common.types.Phase;
import engine.core.common.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.search4.Grid;

/** Smooths a range of rows of the data array in place, one column at a time.
 * In: row bounds, grid, data, smooth flag. Out: modifies data. */
public class SliceCopier2
implements Runnable {
    private static String[] _f_labels;
    public final Grid grid;
    public final int startIndex, endIndex;
    public final double[][][] data;
    public final boolean smooth;

    /**
     * Create a slice copier.
     */
    public SliceCopier2 (
        Grid grid,
        int startIndex, int endIndex,
        double[][][] data,
        boolean smooth)
    {
        this.grid = grid;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.data = data;
        this.smooth = smooth;
    }

    /**
     * Process the slice: copy each column out of the data array, apply the
     * grid's smoother to it and write the result back.
     */
    @Override
    public void run() {
        // One buffer is reused for every column, so a single instance must not run on two threads
        // at once; its length fixes the depth used for all columns.
        double[] buf = new double[Grid.getDepth(grid)];
        // endIndex is exclusive; when startIndex is not below endIndex no rows are touched.
        for (int i = startIndex; i < endIndex; i++) {
            for (int j = 0; j < Grid.getWidth(grid); j++) {
                for (int k = 0; k < Grid.getDepth(grid); k++) {
                    // The array is indexed depth-first, so a column across depth is gathered into
                    // a contiguous buffer before smoothing.
                    buf[k] = data[k][i][j];
                }
                Grid.getSmoother(grid).apply(buf, smooth);
                for (int k = 0; k < Grid.getDepth(grid); k++) {
                    data[k][i][j] = buf[k];
                }
            }
        }
    }

    /**
     * Walk the lookup table and pass one value per step to the interpolator,
     * or hand the whole task to it when no tolerance is set.
     *
     * @param task - the task to fill
     * @param fitter - the curve fitter (not used)
     */
    public void fillCurve(RenderTask task, CurveFitter2 fitter) {
        // A tolerance of exactly zero sends the whole task to the interpolator and skips the table
        // walk.
        final boolean spline = (SplineInterpolator.tolerance != 0);
        if (!spline) {
            SplineInterpolator.create(this, task);
            return;
        }
        int idx = 0;
        final int limit = RenderTask.getBufferLimit();
        final double first = TableLookup.values[0];
        Profiler.begin();
        while (true) {
            double target = 0.0;
            double value;
            int end;
            if (SplineInterpolator.mode != Phase.NONE) {
                target = first - (SplineInterpolator.tolerance * 0.001);
                int noiseIdx = idx;
                // advance while the next table entry stays below the first one
                while (noiseIdx < (limit - 1) && TableLookup.values[noiseIdx + 1] < first) {
                    noiseIdx++;
                }
                value = first;
                end = noiseIdx;
            }
            else {
                // With a tolerance worth 3 indices and idx 10, range is 12, so the segment spans
                // entries 10 through 12.
                int range = Math.max(MathUtil.toIndex(SplineInterpolator.tolerance), 1) + idx - 1;
                value = TableLookup.values[idx];
                end = range;
                // When range reaches the limit, target stays 0.0, but no segment or point is
                // emitted because end is not below the limit.
                if (range < (limit))
                {
                    target = TableLookup.values[range];
                }
            }
            boolean advance = false;
            if (end < limit) {
                if (SplineInterpolator.blendMode != Mode.START) {
                    if (SplineInterpolator.blendMode != Mode.END) {
                        // Any blend mode other than START or END averages both ends, e.g. 2.0 and
                        // 4.0 give 3.0.
                        value = 0.5 * (target + value);
                    } else {
                        value = target;
                    }
                }
                advance = SplineInterpolator.mode == Phase.STRICT && TableLookup.values[idx] < first;
                if (SplineInterpolator.mode == Phase.NONE || advance) {
                    SplineInterpolator.addSegment(task, value, idx, end);
                } else {
                    SplineInterpolator.addPoint(RenderTask.current(), value, 0.0);
                }
            }
            // otherwise idx moves on by one entry
            if (SplineInterpolator.mode == Phase.NONE || advance) {
                // NONE mode, or STRICT with an entry below the first, moves idx; otherwise idx
                // moves on by one entry.
                idx = end + 1;
            } else {
                idx++;
            }
            if (idx > (limit - 1)) {
                return;
            }
        }
    }
}

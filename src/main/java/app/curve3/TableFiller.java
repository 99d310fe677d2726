package app.curve3;

import shared.base.core.Profiler;
import shared.base.core.math.MathUtil;
import shared.base.core.types.Mode;
import shared.base.core.types.Phase;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app6.ArrayUtil;

/**
 * Task that runs the grid's spline over every column of the data table.
 */
public class TableFiller implements Runnable {
    private static String[] labels;


    public final ArrayUtil grid;

    public final int fromIndex;
    public final int toIndex;

    public final double[][][] data;

    public final boolean ascending;

    public TableFiller(ArrayUtil grid, int from, int to, double[][][] data, boolean ascending) {
        this.grid = grid;
        this.fromIndex = from;
        this.toIndex = to;
        this.data = data;
        this.ascending = ascending;
    }


    @Override
    public void run() {
        // One buffer serves every column. It is sized from the grid's row count, so each data[i]
        // must have at least that many rows.
        double[] rowData = new double[ArrayUtil.rowCount(grid)];

        // Only slices fromIndex inclusive to toIndex exclusive are touched, so several fillers can
        // split the first dimension between them.
        for (int i = fromIndex; i < toIndex; i++) {
            for (int col = 0; col < ArrayUtil.columnCount(grid); col++) {
                // copy the column out, let the spline fill it in place, then write it back
                for (int row = 0; row < ArrayUtil.rowCount(grid); row++) {
                    rowData[row] = data[i][row][col];
                }

                // fill rewrites rowData in place, and the copy-back below reads the result from
                // it.
                ArrayUtil.getSpline(grid).fill(rowData, ascending);

                for (int row = 0; row < ArrayUtil.rowCount(grid); row++) {
                    data[i][row][col] = rowData[row];
                }
            }
        }
    }

    // walks the buffer segment by segment and reports a level for each segment
    public void interpolate(RenderTask task, CurveFitter2 fitter) {
        // A zero tolerance hands the whole job to SplineInterpolator.create and skips segmenting.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int start = 0;
        int end = RenderTask.getBufferLimit();
        double first = TableLookup.values[0]; //threshold

        Profiler.tick();

        do {
            double lower = 0.0;
            double level;
            int stop;

            if (SplineInterpolator.mode != Phase.NONE) {
                // The tolerance is scaled by 0.001. For example, tolerance 5 with first 2.0 gives
                // lower 1.995.
                lower = first - SplineInterpolator.tolerance * 0.001;
                stop = start;
                // The segment grows while the next value is below first. It never passes end - 1.
                while (stop < end - 1 && TableLookup.values[stop + 1] < first) {
                    stop++;
                }
                level = first;
            } else {
                // Segments have a fixed width of floor(tolerance). For example, tolerance 4.7 from
                // start 8 gives stop 11, which is four entries.
                stop = Math.max(MathUtil.floorInt(SplineInterpolator.tolerance), 1) + start - 1;
                level = TableLookup.values[start];
                // On the last segment stop can pass end. Then lower stays 0.0 and nothing is
                // reported below.
                if (stop < end) {
                    lower = TableLookup.values[stop];
                }
            }

            boolean advance = false;
            if (stop < end) {
                // SURFACE keeps level as it is, LOWER takes lower, and every other kind takes the
                // midpoint.
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    if (SplineInterpolator.kind != Mode.LOWER) {
                        level = 0.5 * (lower + level);
                    } else {
                        level = lower;
                    }
                }

                advance = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;

                if (SplineInterpolator.mode == Phase.NONE || advance) {
                    SplineInterpolator.report(task, level, start, stop);
                } else {
                    SplineInterpolator.reportLevel(RenderTask.isEnabled(), level, 0.0);
                }
            }

            // start moves past the segment when the segment was reported through report; otherwise
            // start moves on by one entry.
            if (SplineInterpolator.mode == Phase.NONE || advance) {
                start = stop + 1;
            } else {
                start++;
            }
        } while (start <= end - 1);
    }
}

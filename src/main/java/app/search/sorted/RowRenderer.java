package app.search.sorted;

import a.b.c.Profiler;
import a.b.c.f.Mode;
import a.b.c.f.Phase;
import a.b.c.j.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;
import app.search3.Batch;

/**
 * Renders the half-open row range [startRow, endRow) of matrix, one write per row through the
 * sampler's batch.
 */
public class RowRenderer implements Runnable {
    public final Batch sampler;
    public final int startRow; // inclusive
    public final int endRow; // exclusive
    public final double[][] matrix;
    public final boolean smooth;

    public RowRenderer(Batch sampler, int startRow, int endRow, double[][] matrix, boolean smooth) {
        this.sampler = sampler;
        this.startRow = startRow;
        this.endRow = endRow;
        this.matrix = matrix;
        this.smooth = smooth;
    }

    @Override
    public void run() {
        for (int row = startRow; row < endRow; row++) {
            Batch.forBatch(sampler).write(matrix[row], smooth);
        }
    }

    public void renderCurve(RenderTask task, CurveFitter2 fitter) {
        // A zero tolerance hands the whole task to SplineInterpolator.submit and skips the scan
        // below.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.submit(this, task);
            return;
        }
        int start = 0;
        int count = RenderTask.count();
        double first = TableLookup.values[0];
        Profiler.start();
        while (true) {
            double low = 0.0;
            int end;
            double level;
            if (SplineInterpolator.phase != Phase.FIXED) {
                // The lower bound sits a thousandth of the tolerance below the first value, e.g.
                // first 10 and tolerance 2 give 9.998.
                low = first - SplineInterpolator.tolerance * 0.001;
                end = start;
                // Extend the run while the following values stay below the first one.
                while (end < count - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                level = first;
            } else {
                // FIXED takes windows of floor(tolerance) values, e.g. tolerance 3 at start 0
                // gives end 2, covering indices 0 to 2.
                end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
                level = TableLookup.values[start];
                // When the window runs past the table, low stays 0.0 and nothing is reported.
                if (end < count) {
                    low = TableLookup.values[end];
                }
            }
            boolean matched = false;
            if (end < count) {
                if (SplineInterpolator.mode != Mode.HIGH) {
                    if (SplineInterpolator.mode != Mode.LOW) {
                        // Any mode other than HIGH or LOW uses the midpoint, e.g. low 4 and level
                        // 6 give 5.
                        level = 0.5 * (low + level);
                    } else {
                        level = low;
                    }
                }
                // A match needs the RANGE phase and a value at start below the first table value.
                matched = SplineInterpolator.phase == Phase.RANGE && TableLookup.values[start] < first;
                if (SplineInterpolator.phase == Phase.FIXED || matched) {
                    SplineInterpolator.report(task, level, start, end);
                } else {
                    SplineInterpolator.reportLevel(RenderTask.current(), level, 0.0);
                }
            }
            // A reported range advances the start; otherwise start moves on by one entry.
            if (SplineInterpolator.phase == Phase.FIXED || matched) {
                start = end + 1;
            } else {
                start++;
            }
            // Stops once start passes the last index.
            if (start > count - 1) {
                return;
            }
        }
    }
}

package app2;

import lib.shared.core.Profiler;
import lib.shared.core.settings.Mode;
import lib.shared.core.settings.Phase;
import lib.shared.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app4.Partition.RenderTask;
import app.search3.Batch;

public class ColumnCopyTask implements Runnable {
    
    public final   Batch           lattice;
    /**
     * Columns run from startColumn inclusive to endColumn exclusive, so an empty range leaves the
     * matrix untouched.
     */
    public final   int                     startColumn;
    public final   int                     endColumn;
    /**
     * Indexed as matrix[row][col]; it needs at least Batch.sizeOf(lattice) rows, each at least
     * endColumn entries long.
     */
    public final   double[][]              matrix;
    public final   boolean                 writeBack;
    
    public ColumnCopyTask(
            Batch lattice, 
            int startColumn, 
            int endColumn, 
            double[][] matrix, 
            boolean  writeBack) {
        this.lattice = lattice;
        this.startColumn = startColumn;
        this.endColumn = endColumn;
        this.matrix = matrix;
        this.writeBack = writeBack;
    }

    @Override
    public void run() {
        // One buffer sized to the lattice is reused for every column. Each column is copied out,
        // transformed in place and copied back before the next column overwrites the buffer.
        final double[] column = new double[Batch.sizeOf(lattice)];
        for (int col = startColumn; col < endColumn; ++col) {
            for (int row = 0; row < Batch.sizeOf(lattice); ++row) {
                column[row] = matrix[row][col];
            }
            // The transform works on a contiguous array, which is why the column is gathered
            // first; writeBack is passed through unchanged.
            Batch.forLattice(lattice).apply(column, writeBack);
            for (int row = 0; row < Batch.sizeOf(lattice); ++row) {
                matrix[row][col] = column[row];
            }
        }
    }
    
    public void compute(
                final RenderTask task, 
                final CurveFitter2 fitter) {
        // A tolerance of exactly zero skips the run walk and hands the whole job to
        // SplineInterpolator.create.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int start = 0;
        final int limit = RenderTask.getBufferLimit();
        // Reading index 0 needs a non-empty value table.
        final double firstValue = TableLookup.values[0];
        Profiler.start();
        // walk the value table in runs, emitting each run as a range or as a single point
        while (true) {
            double boundValue = 0.0;
            int end;
            double value;
            if (SplineInterpolator.mode != Phase.NONE) {
                // The bound sits just below the first value, lowered by a thousandth of the
                // tolerance.
                boundValue = firstValue - SplineInterpolator.tolerance * 0.001;
                end = start;
                // extend the run while the following entries stay below the first value
                while (end < limit - 1 && TableLookup.values[end + 1] < firstValue) {
                    end++;
                }
                value = firstValue;
            } else {
                // The run length is the scaled tolerance, but never less than 1. If scaleToIndex
                // gives 3 and start is 0, end is 2.
                end = Math.max(MathUtil.scaleToIndex(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < limit) {
                    boundValue = TableLookup.values[end];
                }
            }
            boolean asRange = false;
            // A run that reaches limit or beyond emits nothing.
            if (end < limit) {
                if (SplineInterpolator.kind != Mode.EXACT) {
                    if (SplineInterpolator.kind != Mode.SURFACE) {
                        // This takes the midpoint of the start and bound values, so 2 and 4 give
                        // 3. SURFACE takes the bound instead, and EXACT keeps the start value.
                        value = 0.5 * (boundValue + value);
                    } else {
                        value = boundValue;
                    }
                }
                // Only PARTIAL mode treats the run as a range, and only when its start entry is
                // below the first value.
                asRange = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < firstValue;
                if (SplineInterpolator.mode == Phase.NONE || asRange) {
                    SplineInterpolator.fillRange(task, value, start, end);
                } else {
                    SplineInterpolator.fillPoint(RenderTask.getCurrent(), value, 0.0);
                }
            }
            // move past the run; otherwise start moves on by one entry
            if (SplineInterpolator.mode == Phase.NONE || asRange) {
                start = end + 1;
            } else {
                start++;
            }
            // The walk ends once start passes the last index below limit.
            if (start > limit - 1) {
                return;
            }
        }
    }
}

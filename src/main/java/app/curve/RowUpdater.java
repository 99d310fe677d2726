package app.curve;

import lib.base.core.Profiler;
import lib.base.core.option.Mode;
import lib.base.core.option.Phase;
import lib.base.core.number.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve19.Context;

/**
 * Defines a Runnable class which fills the mirrored half of the complex values in a series of rows.
 **/
public class RowUpdater implements Runnable {

    private static java.lang.String[] labels;

    /**
     * The first row to process.
     **/
    public final int startIndex;

    /**
     * The row after the last one to process.
     **/
    public final int endIndex;

    /**
     * The first column to process.
     **/
    public final int offset;
    public final double[][] matrix;

    /**
     * The context which supplies the row and column counts.
     */
    public final Context grid;

    //*******************************************************
    // Public Methods
    //*******************************************************

    /**
     * Constructs a RowUpdater for the given range of rows.
     **/
    public RowUpdater(Context context, int startIndex, int endIndex, int offset, double[][] matrix) {
        grid = context;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.offset = offset;
        this.matrix = matrix;
    }

    /**
     * Copies each value from its mirrored position, negating the imaginary part.
     **/
    @Override
    public void run() {
        for (int row = startIndex; row < endIndex; row++) {
            // Rows pair up around the row count, so with 8 rows, row 3 takes its values from row
            // 5.
            int mirrorRow = Context.getRows(grid) - row;
            for (int column = offset; column < Context.getColumns(grid); column++) {
                // real and imaginary parts are stored side by side
                int target = 2 * column;
                // Column k mirrors column (columns - k). With 8 columns, column 3 writes doubles 6
                // and 7 and reads doubles 10 and 11.
                int source = 2 * (Context.getColumns(grid) - column);
                // Row 0 mirrors only across columns, so it is filled from itself on every pass of
                // the row loop.
                matrix[0][target] = matrix[0][source];
                // Negating the imaginary part makes each filled value the complex conjugate of its
                // mirror.
                matrix[0][target + 1] = -matrix[0][source + 1];
                matrix[row][target] = matrix[mirrorRow][source];
                matrix[row][target + 1] = -matrix[mirrorRow][source + 1];
            }
        }
    }

    /**
     * Walks the lookup table in steps and hands each step to the spline interpolator.
     */
    public void refine(RenderTask task, CurveFitter2 fitter) {
        // A zero tolerance hands the whole job to create, and no stepping is done.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int index = 0;
        int count = RenderTask.getCount();
        double first = TableLookup.values[0];
        Profiler.begin();
        while (true) {
            double bound = 0.0;
            int last;
            double value;
            if (SplineInterpolator.mode != Phase.FIXED) {
                // The bound sits just under the first entry. For example, first 10 and tolerance 5
                // give 9.995.
                bound = first - SplineInterpolator.tolerance * 0.001;
                last = index;
                // advance while the next entry stays below the first one
                while (last < count - 1 && TableLookup.values[last + 1] < first) {
                    last++;
                }
                value = first;
            } else {
                // fixed step size taken from the tolerance
                last = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + index - 1;
                value = TableLookup.values[index];
                // A step that runs past the table end leaves the bound at 0.0.
                if (last < count) {
                    bound = TableLookup.values[last];
                }
            }
            boolean ranged = false;
            if (last < count) {
                if (SplineInterpolator.kind != Mode.START) {
                    if (SplineInterpolator.kind == Mode.END) {
                        value = bound;
                    } else {
                        // Any kind other than START or END uses the midpoint of the bound and the
                        // value.
                        value = 0.5 * (bound + value);
                    }
                }
                ranged = SplineInterpolator.mode == Phase.BOUNDED && TableLookup.values[index] < first;
                if (SplineInterpolator.mode == Phase.FIXED || ranged) {
                    SplineInterpolator.applyRange(task, value, index, last);
                } else {
                    SplineInterpolator.applyValue(RenderTask.current(), value, 0.0);
                }
            }
            if (SplineInterpolator.mode == Phase.FIXED || ranged) {
                // Fixed or ranged steps move index, and the next step starts just after last;
                // otherwise index moves on by one entry.
                index = last + 1;
            } else {
                index++;
            }
            // Stepping ends once index passes the last table entry.
            if (index > count - 1) {
                return;
            }
        }
    }
}

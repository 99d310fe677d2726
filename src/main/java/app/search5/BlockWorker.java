/*
 * Runs a column transform over a shared two-dimensional table, and separately walks an indexed
 * value list to emit interpolated samples. run copies groups of columns into a flat window and
 * calls the source batch's transform, forward or inverse, on each row-sized block. It then writes
 * the results back into the same columns, so the table is changed in place. The stride and step
 * fields decide which column groups a worker visits. interpolate reads static SplineInterpolator
 * settings to choose each window's bounds and the value it emits.
 */
package app.search5;

import lib.base.common.types.Mode;
import lib.base.common.types.Phase;
import lib.base.common.util.MathUtil;
import lib.base.common.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;
import app.search3.Batch;

public class BlockWorker implements Runnable
{
    private static String labels[];


    /**
     * length sizes the scratch window; start equal to -1 selects forward transforms and any other
     * value inverse; stride picks the first column group and step the spacing between groups.
     */
    public final int length, start, stride, step;
    public final double table[][];
    public final boolean wrap;
    public final Batch source;

    public BlockWorker (Batch input, int length, int start, int stride,
		 int step, double table[][], boolean wrap)
    {
	// Only the table reference is stored, so run writes its results into the caller's array.
	this.source = input;
	this.length = length;
	this.start = start;
	this.stride = stride;
	this.step = step;
	this.table = table;
	this.wrap = wrap;
    }

    @Override public void run ()
    {
	// The window must hold four row-sized blocks when more than two columns exist, or two blocks
	// in the two-column case.
	double window[] = new double[length];

	if (Batch.columns (source) > 2)
	{
	    // Four columns per pass: column 0 fills the first block,
	    // columns 1..3 follow in row-sized blocks.
	    if (start == -1)
	    {
		// Groups start at column 4 * stride and advance by 4 * step; with stride 1 and step 2 the
		// groups begin at columns 4, 12, 20 and so on.
		for (int col = 4 * stride; col < Batch.columns (source); col += 4 * step)
		{
		    for (int row = 0; row < Batch.rows (source); row++)
		    {
			// With 8 rows, column col + 1 lands in window[8..16), col + 2 in [16..24) and col + 3
			// in [24..32).
			int idx = Batch.rows (source) + row;
			window[row] = table[row][col];
			window[idx] = table[row][col + 1];
			window[idx + Batch.rows (source)] = table[row][col + 2];
			window[idx + 2 * Batch.rows (source)] = table[row][col + 3];
		    }
		    // Each call works on one block, selected by its offset into the window.
		    Batch.transform (source).complexForward (window, 0, wrap);
		    Batch.transform (source).complexForward (window, Batch.rows (source), wrap);
		    Batch.transform (source).complexForward (window, 2 * Batch.rows (source), wrap);
		    Batch.transform (source).complexForward (window, 3 * Batch.rows (source), wrap);
		    // Writing back uses the same block layout as the copy above, so each column gets its
		    // own block's result.
		    for (int row = 0; row < Batch.rows (source); row++)
		    {
			int idx = Batch.rows (source) + row;
			table[row][col] = window[row];
			table[row][col + 1] = window[idx];
			table[row][col + 2] = window[idx + Batch.rows (source)];
			table[row][col + 3] = window[idx + 2 * Batch.rows (source)];
		    }
		}
	    }
	    else
	    {
		for (int col = 4 * stride; col < Batch.columns (source); col += 4 * step)
		{
		    for (int row = 0; row < Batch.rows (source); row++)
		    {
			int idx = Batch.rows (source) + row;
			window[row] = table[row][col];
			window[idx] = table[row][col + 1];
			window[idx + Batch.rows (source)] = table[row][col + 2];
			window[idx + 2 * Batch.rows (source)] = table[row][col + 3];
		    }
		    Batch.transform (source).complexInverse (window, 0, wrap);
		    Batch.transform (source).complexInverse (window, Batch.rows (source), wrap);
		    Batch.transform (source).complexInverse (window, 2 * Batch.rows (source), wrap);
		    Batch.transform (source).complexInverse (window, 3 * Batch.rows (source), wrap);
		    for (int row = 0; row < Batch.rows (source); row++)
		    {
			int idx = Batch.rows (source) + row;
			table[row][col] = window[row];
			table[row][col + 1] = window[idx];
			table[row][col + 2] = window[idx + Batch.rows (source)];
			table[row][col + 3] = window[idx + 2 * Batch.rows (source)];
		    }
		}
	    }
	}
	else if (Batch.columns (source) == 2)
	{
	    // Exactly two columns: one pair at 2 * stride
	    for (int row = 0; row < Batch.rows (source); row++)
	    {
		// With stride 0 the pair is columns 0 and 1.
		window[row] = table[row][2 * stride];
		window[row + Batch.rows (source)] = table[row][2 * stride + 1];
	    }
	    if (start == -1)
	    {
		Batch.transform (source).complexForward (window, 0, wrap);
		Batch.transform (source).complexForward (window, Batch.rows (source), wrap);
	    }
	    else
	    {
		Batch.transform (source).complexInverse (window, 0, wrap);
		Batch.transform (source).complexInverse (window, Batch.rows (source), wrap);
	    }
	    for (int row = 0; row < Batch.rows (source); row++)
	    {
		table[row][2 * stride] = window[row];
		table[row][2 * stride + 1] = window[row + Batch.rows (source)];
	    }
	}
    }


    public void interpolate (RenderTask task, CurveFitter2 fitter)
    {
	// A zero parameter hands the whole job to SplineInterpolator.create and skips the window loop.
	if (SplineInterpolator.parameters == 0.0)
	{
	    SplineInterpolator.create (this, task);
	    return;
	}

	int from = 0;
	int count = RenderTask.size ();
	double first = TableLookup.values[0];
	Profiler.mark ();

	while (true)
	{
	    double other = 0.0;
	    double value;
	    int to;

	    if (SplineInterpolator.phase != Phase.COUNT)
	    {
		// parameters is given in milliseconds here
		other = first - SplineInterpolator.parameters * 0.001;
		to = from;
		// to stops at the last index whose following value is still below first, or at count - 1.
		while (to < count - 1 && TableLookup.values[to + 1] < first)
		    to++;
		value = first;
	    }
	    else
	    {
		// parameters is a number of samples here
		to = Math.max ( MathUtil.round (SplineInterpolator.parameters), 1 ) + from - 1;
		value = TableLookup.values[from];
		if (to < count)
		    other = TableLookup.values[to];
	    }

	    boolean inside = false;
	    if (to < count)
	    {
		// FIRST keeps value, LAST takes other, and any other mode averages them, so 2.0 and 4.0
		// give 3.0.
		if (SplineInterpolator.kind != Mode.FIRST)
		{
		    if (SplineInterpolator.kind == Mode.LAST)
			value = other;
		    else
			value = 0.5 * (other + value);
		}

		// inside can only be true in the TIMED phase, when the window's first value lies below
		// first.
		inside = SplineInterpolator.phase == Phase.TIMED
			 && TableLookup.values[from] < first;

		// Windows that are neither counted nor inside are emitted against the current task with
		// 0.0 instead of an index range.
		if (SplineInterpolator.phase == Phase.COUNT || inside)
		    SplineInterpolator.emit (task, value, from, to);
		else
		    SplineInterpolator.emit (RenderTask.current (), value, 0.0);
	    }

	    int next;
	    // Only counted or inside windows advance past to; otherwise from moves on by one.
	    if (SplineInterpolator.phase == Phase.COUNT || inside)
		next = to + 1;
	    else
		next = from + 1;

	    from = next;
	    // The loop ends once from would pass the last index, count - 1.
	    if (next > count - 1)
		return;
	}
    }
}

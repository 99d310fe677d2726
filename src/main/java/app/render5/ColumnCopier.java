package app.render5;

import lib.base.core.Profiler;
import lib.base.core.state.Mode;
import lib.base.core.state.Phase;
import lib.base.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve19.Context;

/**
 * Copies pairs of neighbouring columns of a two-dimensional table into a
 * flat output buffer, one block of {@code stride} values per column pair.
 */
public class ColumnCopier implements Runnable
{
	public final int start;
	public final int end;
	public final int rows;
	public final int stride;
	public final double[]   output;
	public final double[][] input;
	public final Context context;

	public ColumnCopier(Context context, int start, int end, int rows, int stride,
	                    double[] output, double[][] input)
	{
		this.context = context;
		this.start = start;
		this.end = end;
		this.rows = rows;
		this.stride = stride;
		this.output = output;
		this.input = input;
	}

	/** Copies the column pairs in [start, end) into the output buffer. */
	@Override
	public void run()
	{
		int i = start;
		while (i < end)
		{
			// Pair i reads input columns 2i and 2i+1, so every row needs at least 2*end entries.
			int col = 2 * i;
			int j = 0;
			while (j < rows)
			{
				// Column pair i fills the block starting at i*stride, two values per row; e.g.
				// i=2, stride=10, j=3 gives offset 26. Blocks only stay apart when stride is at
				// least 2*rows.
				int offset = i * stride + (j << 1);
				output[offset] = input[j][col];
				output[offset + 1] = input[j][col + 1];
				j++;
			}

			i++;
		}
	}

	/**
	 * Walks the shared value table in ranges and hands each range to the
	 * interpolator. Without a scale the copier itself is handed over instead.
	 */
	public void interpolate(RenderTask task, CurveFitter2 fitter)
	{
		// A zero scale skips the range walk entirely.
		if (SplineInterpolator.scale == 0.0)
		{
			SplineInterpolator.copy(this, task);
			return;
		}

		int j = 0;
		int limit = RenderTask.getBufferLimit();
		double val = TableLookup.values[j];
		Profiler.combine();

		while (true)
		{
			double lower = 0.0;
			int end;
			double newVal;

			if (SplineInterpolator.mode != Phase.NONE)
			{
				// The lower bound sits scale/1000 below val; e.g. scale 5 gives val - 0.005.
				lower = val - SplineInterpolator.scale * 0.001;
				end = j;
				// extend the range while the following values stay below the first one
				while (end < limit - 1 && TableLookup.values[end + 1] < val) end++;
				newVal = val;
			}
			else
			{
				// Without a mode the range covers floor(scale) values from j; e.g. scale 3.7 and
				// j=4 give end 6.
				end = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + j - 1;
				newVal = TableLookup.values[j];
				if (end < limit)
				{
					// When end reaches limit, lower stays 0.0 and nothing is emitted for this
					// range.
					lower = TableLookup.values[end];
				}
			}

			boolean advance = false;
			if (end < limit)
			{
				// the emitted value is the range start, the lower value or their midpoint
				if (SplineInterpolator.kind != Mode.START)
				{
					if (SplineInterpolator.kind != Mode.END) newVal = 0.5 * (lower + newVal);
					else newVal = lower;
				}

				advance = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[j] < val;

				if (SplineInterpolator.mode == Phase.NONE || advance)
				{
					SplineInterpolator.create(task, newVal, j, end);
				}
				else
				{
					SplineInterpolator.emit(RenderTask.isEnabled(), newVal, 0.0);
				}
			}

			// Without a mode the next range starts right after end; the walk returns once next
			// passes limit - 1.
			int next = SplineInterpolator.mode != Phase.NONE && !advance ? j + 1 : end + 1;
			j = next;
			if (next > limit - 1)
			{
				return;
			}
		}
	}
}

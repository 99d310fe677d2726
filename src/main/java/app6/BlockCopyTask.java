/*
 * Applies an in-place transform to strided blocks of interleaved value pairs, one row range per
 * task, and separately walks the shared value table in windows to pass sampled values to the
 * spline interpolator. run copies each column's pairs along the transformed axis into a scratch
 * array, applies the layout's transform, and writes the results back to the same slots. transfer
 * reads the interpolator's static tolerance, mode and sample mode on every pass, so these must be
 * set before it is called.
 */
package app6;

import engine.common.TreeFeature.modes.Mode;
import engine.common.TreeFeature.modes.Phase;
import engine.common.TreeFeature.math.MathUtil;
import engine.common.TreeFeature.Profiler;

import app.curve3.SampleBuffer;
import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class BlockCopyTask implements Runnable {
	private static String[] stringTable;

	public final SampleBuffer layout;
	public final int start;
	public final int end;
	public final int stride;
	public final int offset;
	public final double[] data;

	public BlockCopyTask(SampleBuffer layout, int start, int end, int stride, int offset, double[] data)
	{
		this.layout = layout;
		this.start = start;
		this.end = end;
		this.stride = stride;
		this.offset = offset;
		this.data = data;
	}

	@Override
	public void run()
	{
		// Holds two doubles per sample along the axis and is reused for every row and column in
		// this task's range.
		double[] tmp = new double[2 * SampleBuffer.lengthOf(this.layout)];
		for (int row = this.start; row < this.end; row++)
		{
			int base = row * this.stride;
			for (int col = 0; col < SampleBuffer.columnsOf(this.layout); col++)
			{
				int colOff = 2 * col;
				// Gather the interleaved value pairs along the transformed axis.
				for (int j = 0; j < SampleBuffer.lengthOf(this.layout); j++)
				{
					int tmpIndex = 2 * j;
					// Pair j of a column sits offset doubles after pair j-1; for example, offset
					// 8, row 1, stride 64 and col 2 give base 64, colOff 4 and indices 68, 76, 84
					// and so on.
					int dataIndex = j * this.offset + base + colOff;
					tmp[tmpIndex] = this.data[dataIndex];
					tmp[tmpIndex + 1] = this.data[dataIndex + 1];
				}
				SampleBuffer.transformOf(this.layout).transform(tmp);
				// Scatter the transformed pairs back into place.
				for (int j = 0; j < SampleBuffer.lengthOf(this.layout); j++)
				{
					int tmpIndex = 2 * j;
					int dataIndex = j * this.offset + base + colOff;
					this.data[dataIndex] = tmp[tmpIndex];
					this.data[dataIndex + 1] = tmp[tmpIndex + 1];
				}
			}
		}
	}

	public void transfer(RenderTask task, CurveFitter2 fitter)
	{
		// A zero tolerance hands the whole job to the interpolator's create and skips the table
		// walk.
		if (SplineInterpolator.tolerance == 0.0D)
		{
			SplineInterpolator.create(this, task);
			return;
		}
		int lo = 0;
		int bufferLimit = RenderTask.getBufferLimit();
		double first = TableLookup.values[0];

		Profiler.mark();
		for (;;)
		{
			double lowerValue = 0.0D;
			int index;
			double value;
			int hi;
			if (SplineInterpolator.mode != Phase.NONE)
			{
				lowerValue = first - SplineInterpolator.tolerance * 0.001;
				index = lo;
				// Extends the window while the next entry is still below the first table value.
				while (index < bufferLimit - 1 && TableLookup.values[index + 1] < first)
				{
					index++;
				}
				value = first;
				hi = index;
			}
			else
			{
				// This is a fixed window of floor(tolerance) entries, at least one; tolerance 3.7
				// with lo 0 gives hi 2, and the next pass starts at 3.
				index = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + lo - 1;
				value = TableLookup.values[lo];
				hi = index;
				if (index < bufferLimit)
				{
					lowerValue = TableLookup.values[index];
				}
			}

			boolean forward = false;
			// A window whose end runs past the buffer applies nothing, but lo still advances
			// below.
			if (hi < bufferLimit)
			{
				// Pick the start value, the lower value or their mean.
				if (SplineInterpolator.sampleMode != Mode.START)
				{
					if (SplineInterpolator.sampleMode != Mode.END)
					{
						value = 0.5 * (lowerValue + value);
					}
					else
					{
						value = lowerValue;
					}
				}
				forward = SplineInterpolator.mode == Phase.FORWARD && TableLookup.values[lo] < first;
				if (SplineInterpolator.mode == Phase.NONE || forward)
				{
					SplineInterpolator.applyRange(task, value, lo, hi);
				}
				else
				{
					// After the else branch lo moves on by one entry; the loop exits only once
					// lo passes bufferLimit - 1.
					SplineInterpolator.applyValue(RenderTask.current(), value, 0.0D);
				}
			}

			if (SplineInterpolator.mode == Phase.NONE || forward)
			{
				// A window applied as a range is skipped whole; otherwise the walk steps one entry
				// at a time.
				lo = hi + 1;
			}
			else
			{
				lo++;
			}
			if (lo > bufferLimit - 1)
			{
				return;
			}
		}
	}
}

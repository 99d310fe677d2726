package app.curve16;

import a.b.c.f.ao;
import a.b.c.f.ap;
import a.b.c.j.d;
import a.b.c.m;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app6.ArrayUtil;

public class SampleWriter implements Runnable
{
	private static String[] labels;
	/**
	 * starting row is inclusive
	 */
	public final int startRow;
	/**
	 * ends row is exclusive
	 */
	public final int endRow;
	public final double[][][] samples;
	public final boolean normalized;
	public final ArrayUtil buffer;
	
	public SampleWriter (ArrayUtil buffer, int startRow, int endRow, double [][][] samples, boolean normalized)
	{
		this.buffer = buffer;
		this.startRow = startRow;
		this.endRow = endRow;
		this.samples = samples;
		this.normalized = normalized;
	}

	@Override
	public void run() 
	{
		// Rows run from startRow inclusive to endRow exclusive, and each row needs at least
		// ArrayUtil.size(buffer) entries in samples.
		for (int row = startRow ; row < endRow ; row++)
		{
			for (int col = 0 ; col < ArrayUtil.size(buffer) ; col++)
			{
				ArrayUtil.getWriter(buffer).write(samples[row][col],normalized);
			}
		}
	}
	
	/**
	 * The responsibility of this method is to add samples to a write buffer based on samples/intervals of a pixel task 
	 */
	public void writeRegion (RenderTask task, CurveFitter2 fitter)
	{
		// without a tolerance the whole task is handed over at once
		if (SplineInterpolator.tolerance == 0.0)
		{
			SplineInterpolator.writeAll(this, task);
			return;
		}
		
		int rowIndex = 0;
		int limit = RenderTask.getBufferLimit();
		// The first table value is read once, so every window below compares against the same
		// reference.
		final double first = TableLookup.values[0];
		m.a();
		while (true)
		{
			double boundary = 0.0;
			int endIndex;
			double value;
			if (SplineInterpolator.mode != ap.a)
			{
				// The tolerance is scaled by 0.001; a tolerance of 500 puts the boundary at first
				// minus 0.5.
				boundary = first - SplineInterpolator.tolerance * 0.001;
				endIndex = rowIndex;
				// The scan stops at limit - 1 so that values[endIndex + 1] stays in bounds.
				while (endIndex < limit - 1 && TableLookup.values[endIndex + 1] < first)
				{
					endIndex++;
				}
				value = first;
			}
			else
			{
				// The count from d.a is taken inclusively from rowIndex, hence the minus one.
				endIndex = Math.max(d.a(SplineInterpolator.tolerance), 1) + rowIndex - 1;
				value = TableLookup.values[rowIndex];
				if (endIndex < limit)
				{
					boundary = TableLookup.values[endIndex];
				}
			}
			
			boolean advance;
			// A window reaching past the buffer limit writes nothing.
			if (endIndex >= limit)
			{
				advance = false;
			}
			else
			{
				// pick the start value, the end value or their mean
				if (SplineInterpolator.sampleMode != ao.a)
				{
					if (SplineInterpolator.sampleMode != ao.c)
					{
						value = 0.5 * (boundary + value);
					}
					else
					{
						value = boundary;
					}
				}
				advance = SplineInterpolator.mode == ap.b && TableLookup.values[rowIndex] < first;
				if (SplineInterpolator.mode == ap.a || advance)
				{
					SplineInterpolator.writeRange(task, value, rowIndex, endIndex);
				}
				else
				{
					SplineInterpolator.writeValue(RenderTask.getTarget(), value, 0.0);
				}
			}
			
			// move past the written range; otherwise move on by one row
			if (SplineInterpolator.mode == ap.a || advance)
			{
				rowIndex = endIndex + 1;
			}
			else
			{
				rowIndex++;
			}
			// The loop ends only once rowIndex passes the last buffered row.
			if (rowIndex > limit - 1)
			{
				return;
			}
		}
	}
}

/*
 * Presents the evenly spaced values 0, 1/divisor, up to 1 as a read-only double list, and in
 * search walks a shared table to feed SplineInterpolator.create. search reads static state on
 * SplineInterpolator (scale, mode, kind) and TableLookup.values, stepping a start index through
 * the first RenderTask.getBufferLimit() entries. Each pass picks an end index and a value, makes
 * one create call when end lies inside the limit, then advances start until it passes the limit.
 */
package app.curve4;

import lib.shared.core.Profiler;
import lib.shared.core.options.Mode;
import lib.shared.core.options.Phase;
import lib.shared.core.math.MathUtil;

import it.unimi.dsi.fastutil.doubles.AbstractDoubleList;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class ScaledDoubleList extends AbstractDoubleList
{
	private static String[] labels;

	private final int divisor;

	public ScaledDoubleList(int divisor)
	{
		this.divisor = divisor;
	}

	@Override
	public double getDouble(int index)
	{
		// With divisor 4, index 2 gives 0.5.
		return (double) index / divisor;
	}

	@Override
	public int size()
	{
		// Both endpoints are included, so divisor 4 yields five values from 0 to 1.
		return divisor + 1;
	}

	public void search(RenderTask task, CurveFitter2 fitter)
	{
		// A zero scale hands the whole list over at once.
		if (SplineInterpolator.scale == 0.0D)
		{
			SplineInterpolator.create(this, task);
			return;
		}

		int start = 0;
		int limit = RenderTask.getBufferLimit();
		double threshold = TableLookup.values[0];

		Profiler.begin();

		while (true)
		{
			double lower = 0.0D;
			int end;
			double value;

			if (SplineInterpolator.mode != Phase.NONE)
			{
				lower = threshold - SplineInterpolator.scale * 0.001D;
				end = start;

				// advance while the following entry is still below the first table value
				while (end < limit - 1 && TableLookup.values[end + 1] < threshold)
				{
					end++;
				}

				value = threshold;
			}
			else
			{
				// With scale 2.7 and start 3, floor gives 2, so end is 4, a window of two entries;
				// a scale below 1 still spans one entry.
				end = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
				value = TableLookup.values[start];

				if (end < limit)
				{
					lower = TableLookup.values[end];
				}
			}

			boolean partial = false;

			// A window reaching past the limit makes no create call, but start still advances.
			if (end < limit)
			{
				if (SplineInterpolator.kind != Mode.SURFACE)
				{
					if (SplineInterpolator.kind != Mode.OCEAN_FLOOR)
					{
						value = 0.5D * (lower + value);
					}
					else
					{
						value = lower;
					}
				}

				partial = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < threshold;

				if (SplineInterpolator.mode == Phase.NONE || partial)
				{
					SplineInterpolator.create(task, value, start, end);
				}
				else
				{
					SplineInterpolator.create(RenderTask.isEnabled(), value, 0.0D);
				}
			}

			// move past the current range when a ranged entry was emitted; otherwise start moves on
			// by one entry
			if (SplineInterpolator.mode == Phase.NONE || partial)
			{
				start = end + 1;
			}
			else
			{
				start++;
			}

			if (start > limit - 1)
			{
				return;
			}
		}
	}
}

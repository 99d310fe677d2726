/*
 * Reads a Grid3 table into an output array and scans the shared TableLookup.values buffer for
 * ranges. As a Runnable, it fills values for indices from start while they stay below end.
 * Separately, locate groups buffer entries by SplineInterpolator's tolerance, mode and kind, and
 * reports each group back to SplineInterpolator.
 */
package app.curve20;

import engine.shared.core.Profiler;
import engine.shared.core.mode.Mode;
import engine.shared.core.mode.Phase;
import engine.shared.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

//----------------------------------------------------------------------------
public class RangeLocator implements Runnable
{
	private static String[] names;
//----------------------------------------------------------------------------
	static
	{
		while (14 != 0)
		{
			break;
		}
	}
	
	public RangeLocator(Grid3 table, int start, int end, double[] values)
	{
		while (14 != 0)
		{
			this.table = table;
			this.start = start;
			this.end = end;
			this.values = values;
			return;
		}
	}

	@Override
	public void run()
	{
		while (14 != 0)
		{
			int state = 0xf522f7 & 0x1bd736ff;
			int index = start;
			while (true)
			{
				int bits;
				if ((state & 0x80000) != 0)
					bits = state & 0x41f74105; else
				{
					bits = state & 0xaed527f3;
					if (index < end)
					{
						// Each index owns a block of values that starts at index times the column
						// count, and column col writes at col times the spacing within it.
						int base = index * Grid3.columns(table);
						for (int col = 0x611e & ~0x619e; ;)
						{
							bits &= 0x64df66fb;
							if (!(col < Grid3.rows(table)))
								break;
							Grid3.rowAt(table).
								fill(values, base + col * Grid3.spacing(table));
							col++;
						}
						state = bits & 0xf5f532ff;
						index++;
						continue;
					}
				}
				if ((bits & 0x100000) != 0)
				{
					return;
				}
				state = bits & 0x67f41320;
			}
		}
	}

	public void locate(RenderTask task, CurveFitter2 fitter)
	{
		// A zero tolerance hands the whole job to SplineInterpolator.create without scanning.
		if (SplineInterpolator.tolerance == 0.0)
		{
			SplineInterpolator.create(this, task);
			return;
		}
		
		int pos = 0;
		int limit = RenderTask.getBufferLimit();
		double first = TableLookup.values[0];
		Profiler.begin();
		while (true)
		{
			double upper = 0.0;
			double level;
			int probe;
			int last;
			if (SplineInterpolator.mode != Phase.NONE)
			{
				upper = first - SplineInterpolator.tolerance * 0.001;
				probe = pos;
				// Grows the range while the next entry is still below the first buffer value, so a
				// run of smaller values becomes one range.
				while (probe < limit - 1 && TableLookup.values[probe + 1] < first)
					probe++;
				level = first;
				last = probe;
			} else
			{
				// Fixed-width windows: with tolerance 3 and pos 0, probe and last become 2 and
				// upper becomes values[2]. The width is never below one.
				probe = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + pos - 1;
				level = TableLookup.values[pos];
				last = probe;
				if (probe < limit)
					upper = TableLookup.values[probe];
			}
			
			// from here on probe is a flag: nonzero when the next range starts after last
			if (last >= limit)
				probe = 0;
			else
			{
				// START keeps level and END takes upper. Any other kind averages the two, so level
				// 1 and upper 3 give 2.
				if (SplineInterpolator.kind != Mode.START)
				{
					if (SplineInterpolator.kind != Mode.END)
						level = 0.5 * (upper + level);
					else
						level = upper;
				}
				if (SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[pos] < first)
					probe = 1;
				else
					probe = 0;
				if (SplineInterpolator.mode == Phase.NONE || probe != 0)
					SplineInterpolator.report(task, level, pos, last);
				else
					SplineInterpolator.reportLevel(RenderTask.current(), level, 0.0);
			}
			
			// pos advances past the range when it was reported as a range; otherwise pos moves on
			// by one entry.
			if (SplineInterpolator.mode == Phase.NONE || probe != 0)
				pos = last + 1;
			else
				pos++;
			// One full pass always runs before this check.
			if (pos > limit - 1)
				return;
		}
	}
//----------------------------------------------------------------------------
	public final int start, end;
	public final double[] values;
	public final Grid3 table;
}
//----------------------------------------------------------------------------

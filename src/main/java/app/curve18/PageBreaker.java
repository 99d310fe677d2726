package app.curve18;

import a.b.c.Profiler;
import a.b.c.f.Mode;
import a.b.c.f.Phase;
import a.b.c.j.MathUtil;

import app.curve3.TableLookup;

import app.curve5.Bounds2;

import app.curve10.SplineInterpolator;

import app4.Partition.RenderTask;

public class PageBreaker
{
	//=========
	// FIELDS
	//=========
	
	/** Currently unused. */
	private static String[] fallbackLabels;

	
	//==============
	// CONSTRUCTORS
	//==============
	
	public PageBreaker()
	{
	}
	
	
	//===========
	// MUTATORS
	//===========
	
	/**
	 * Walks {@link TableLookup#values} range by range and hands each range to {@link SplineInterpolator}.<br />
	 * Without a tolerance the work is left to {@link SplineInterpolator#create}.
	 */
	public void breakPages(final RenderTask task, final Bounds2 bounds)
	{
		// A zero tolerance hands the whole task to create instead.
		if (SplineInterpolator.tolerance == 0.0)
		{
			SplineInterpolator.create(this, task);
			return;
		}
		int start = 0;
		final int bufferLimit = RenderTask.getBufferLimit();
		final double first = TableLookup.values[0];
		Profiler.start();
		while (true)
		{
			double fallback = 0.0;
			int cursor;
			double value;
			int end;
			if (SplineInterpolator.mode != Phase.NONE)
			{
				// The fallback sits tolerance thousandths below the top bound; tolerance 5 with a
				// top bound of 10.0 gives 9.995.
				fallback = first - SplineInterpolator.tolerance * 0.001;
				// find the last entry before the top bound
				cursor = start;
				while (cursor < bufferLimit - 1 && TableLookup.values[cursor + 1] < first)
				{
					++cursor;
				}
				value = first;
				end = cursor;
			}
			else
			{
				// fixed step width taken from the tolerance
				cursor = Math.max(MathUtil.roundDown(SplineInterpolator.tolerance), 1) + start - 1;
				// A step of n entries covers start through start+n-1, so the following pass begins
				// n entries later.
				value = TableLookup.values[start];
				end = cursor;
				// When the range runs past the buffer end, the fallback stays 0.0 and nothing is
				// emitted for that range.
				if (cursor < bufferLimit)
				{
					fallback = TableLookup.values[cursor];
				}
			}

			final boolean ranged;
			if (end < bufferLimit)
			{
				if (SplineInterpolator.kind != Mode.SURFACE)
				{
					// Kinds other than STEP take the midpoint, so 9.995 and 10.0 give 9.9975.
					if (SplineInterpolator.kind != Mode.STEP)
						value = 0.5 * (fallback + value);
					else
						value = fallback;
				}
				ranged = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
				if (SplineInterpolator.mode == Phase.NONE || ranged)
					SplineInterpolator.fillRange(task, value, start, end);
				else
					SplineInterpolator.emitPoint(RenderTask.current(), value, 0.0);
			}
			else
				ranged = false;

			// a handled range moves start past it; otherwise start moves on by one entry
			final int next;
			if (SplineInterpolator.mode != Phase.NONE && !ranged)
				next = start + 1;
			else
				next = end + 1;
			start = next;
			// Stops once the next start would lie beyond the last buffer entry.
			if (next > bufferLimit - 1)
			{
				return;
			}
		}
	}
}

/*
 * Holds an immutable set of four flags, a direction and a level, and renders by walking the shared
 * TableLookup.values table in consecutive index ranges. render reads static state from
 * SplineInterpolator (scale, mode, blendMode) and, for each range, either fills one value across
 * it or creates a single point. How far the start index moves each pass depends on the mode.
 */
package app3;

import lib.shared.core.Profiler;
import lib.shared.core.types.Mode;
import lib.shared.core.types.Phase;
import lib.shared.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve19.RangeSearcher2;

import app.sampling.Direction;

public final class LayoutOptions
{
	private static String[] labels;
	private final boolean flagA;
	private final boolean flagB;
	private final boolean flagC;
	private final boolean flagD;
	private final Direction direction;
	private final int level;

	private LayoutOptions(boolean flagA, boolean flagB, boolean flagC, boolean flagD, Direction direction, int level)
	{
		this.flagA = flagA;
		this.flagB = flagB;
		this.flagC = flagC;
		this.flagD = flagD;
		this.direction = direction;
		this.level = level;
	}

	public boolean getFlagA()
	{
		return flagA;
	}

	public boolean getFlagB()
	{
		return flagB;
	}

	public boolean getFlagC()
	{
		return flagC;
	}

	public boolean getFlagD()
	{
		return flagD;
	}

	public Direction getDirection()
	{
		return direction;
	}

	public int getLevel()
	{
		return level;
	}

	/**
	 * The searcher is not stored; only the other six values reach the private constructor.
	 */
	public LayoutOptions(boolean flagA, boolean flagB, boolean flagC, boolean flagD, Direction direction, int level, RangeSearcher2 searcher)
	{
		this(flagA, flagB, flagC, flagD, direction, level);
	}

	public void render(RenderTask task, CurveFitter2 fitter)
	{
		// A zero scale hands the whole job to prepare and returns.
		if (SplineInterpolator.scale == 0.0D)
		{
			SplineInterpolator.prepare(this, task);
			return;
		}
		int start = 0;
		int count = RenderTask.getSampleCount();
		// Read once before the loop, so every pass in the non-NONE branch compares against table
		// entry 0.
		double first = TableLookup.values[0];
		Profiler.begin();
		do
		{
			double lower = 0.0D;
			int last;
			double value;
			if (SplineInterpolator.mode != Phase.NONE)
			{
				// For example, first 10 and scale 50 give lower 9.95.
				lower = first - SplineInterpolator.scale * 0.001D;
				last = start;
				// extend the range while the following table values stay below the first one
				while (last < count - 1 && TableLookup.values[last + 1] < first)
				{
					last++;
				}
				value = first;
			}
			else
			{
				// Range width is MathUtil.floor(scale) but never below one, so with width 2 and
				// start 4, last is 5.
				last = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
				value = TableLookup.values[start];
				// If the range runs past the table, lower stays 0 and nothing is emitted below.
				if (last < count)
				{
					lower = TableLookup.values[last];
				}
			}
			boolean advance = false;
			if (last < count)
			{
				// DIRECT keeps value, LOWER takes lower, any other mode averages them, so 9.95 and
				// 10 give 9.975.
				if (SplineInterpolator.blendMode != Mode.DIRECT)
				{
					if (SplineInterpolator.blendMode != Mode.LOWER)
					{
						value = 0.5D * (lower + value);
					}
					else
					{
						value = lower;
					}
				}
				advance = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
				if (SplineInterpolator.mode == Phase.NONE || advance)
				{
					SplineInterpolator.fillRange(task, value, start, last);
				}
				else
				{
					SplineInterpolator.createAt(RenderTask.isEnabled(), value, 0.0D);
				}
			}
			// otherwise start moves on by one entry
			if (SplineInterpolator.mode == Phase.NONE || advance)
			{
				// Jumping past last keeps filled ranges from overlapping.
				start = last + 1;
			}
			else
			{
				start++;
			}
		}
		while (start <= count - 1);
	}
}

package app.curve11;

import lib.engine.core.types.Mode;
import lib.engine.core.types.Phase;
import lib.engine.core.math.MathUtil;
import lib.engine.core.Profiler;

import app.curve3.TableLookup;

import bounds.Bounds2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class SegmentSearcher
{
	static
	{
		if (2 == 0)
		{
			outer:
			while (true)
			{
				System.out.println("#0");
				if (2 != 0)
				{
					inner:
					while (true)
					{
						System.out.println("#1");
						if (2 == 0)
							break;

						while (true)
						{
							System.out.println("#2");
							if (2 != 0)
								while (true)
								{
									System.out.println("#3");
									if (2 == 0)
										continue inner;

									while (true)
									{
										System.out.println("#4");
										if (2 != 0)
										{
											System.out.println("#5");
											if (2 != 0)
												break outer;
											break;
										}
									}
								}
						}
					}
				}
			}
		}

	}

	/**
	 * Walks TableLookup.values from index 0 towards the buffer limit, drawing either a segment
	 * over a run of entries or a single point, then resumes after that run or at the next index,
	 * and returns once the resume index passes limit - 1.
	 */
	public void locateSegment(final RenderTask task, final Bounds2 bounds)
	{
		// Without a scale there is nothing to search; hand over to the interpolator directly
		if (SplineInterpolator.scale == 0.0)
		{
			SplineInterpolator.create(this, task);
			return;
		}

		int start = 0;
		final int limit = RenderTask.getBufferLimit();
		// Entry 0 is the reference threshold for every pass, so the table needs at least one entry
		// even when the limit is zero.
		final double threshold = TableLookup.values[0];
		Profiler.start();

		while (true)
		{
			double upper = 0.0;
			int index;
			double value;
			int end;

			if (SplineInterpolator.mode != Phase.GROUPED)
			{
				// Sits just below the threshold: with threshold 10 and scale 2 it is 9.998.
				upper = threshold - SplineInterpolator.scale * 0.001;
				index = start;
				// Advance while the following entry is still below the threshold
				while (index < limit - 1 && TableLookup.values[index + 1] < threshold)
					index++;
				value = threshold;
				// end stays at start when the entry after start is not below the threshold.
				end = index;
			}
			else
			{
				// Take a fixed-size group of entries
				index = Math.max(MathUtil.toIndex(SplineInterpolator.scale), 1) + start - 1;
				value = TableLookup.values[start];
				// With toIndex(scale) giving 3 and start 0, end is 2 and the group covers entries
				// 0 to 2; a result below 1 is raised to 1, so the group holds just start.
				end = index;
				// Past the limit upper stays 0.0, but that pass draws nothing because end >=
				// limit.
				if (index < limit)
					upper = TableLookup.values[index];
			}

			boolean advance;
			if (end >= limit)
			{
				advance = false;
			}
			else
			{
				// START keeps value, END takes upper, and any other anchor takes their midpoint,
				// which is 9.999 for threshold 10 and scale 2.
				if (SplineInterpolator.anchor != Mode.START)
				{
					if (SplineInterpolator.anchor == Mode.END)
						value = upper;
					else
						value = 0.5 * (upper + value);
				}

				advance = SplineInterpolator.mode == Phase.SINGLE && TableLookup.values[start] < threshold;

				if (SplineInterpolator.mode == Phase.GROUPED || advance)
					SplineInterpolator.drawSegment(task, value, start, end);
				else
					SplineInterpolator.drawPoint(RenderTask.current(), value, 0.0);
			}

			final int next;
			// A lone point consumes only one index, so the next pass starts at the following
			// entry.
			if (SplineInterpolator.mode == Phase.GROUPED || advance)
				next = end + 1;
			else
				next = start + 1;

			start = next;
			if (next > limit - 1)
				return;
		}
	}
}

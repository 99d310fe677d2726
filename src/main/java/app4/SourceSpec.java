package app4;

import core.support.common.Profiler;
import core.support.common.modes.Mode;
import core.support.common.modes.Phase;
import core.support.common.numeric.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class SourceSpec
{
	public void
	render(final RenderTask task, final CurveFitter2 fitter)
	{
		// A zero tolerance hands the whole render to setUpInterpolation and skips the span loop.
		if (SplineInterpolator.tolerance == 0.0)
		{
			SplineInterpolator.setUpInterpolation(this, task);
			return;
		}

		int start = 0;
		final int maxOffset = RenderTask.getBufferLimit();
		final double threshold = TableLookup.values[0];

		Profiler.begin();
		while (true)
		{
			double next = 0.0;
			double level;
			int last;

			if (SplineInterpolator.mode != Phase.NONE)
			{
				next = threshold - SplineInterpolator.tolerance * 0.001;

				// extend the span while the following samples stay below the threshold
				int limit = start;
				while (limit < maxOffset - 1 && TableLookup.values[limit + 1] < threshold)
				{
					limit++;
				}

				level = threshold;
				last = limit;
			}
			else
			{
				// The span length comes from the tolerance: if toIndex gives 4 and start is 10,
				// last is 13.
				last = Math.max(MathUtil.toIndex(SplineInterpolator.tolerance), 1) + start - 1;
				level = TableLookup.values[start];
				if (last < maxOffset)
				{
					next = TableLookup.values[last];
				}
			}

			// set when the next span starts after the last sample of this one
			boolean advance = false;
			// A span whose last index reaches maxOffset is not rendered, so values[last] is never
			// read past the buffer limit.
			if (last < maxOffset)
			{
				if (SplineInterpolator.edgeMode != Mode.CURRENT)
				{
					if (SplineInterpolator.edgeMode != Mode.NEXT)
					{
						// Any edge mode other than CURRENT or NEXT averages the two levels: 2.0
						// and 4.0 give 3.0.
						level = 0.5 * (next + level);
					}
					else
					{
						level = next;
					}
				}

				advance = SplineInterpolator.mode == Phase.THRESHOLD
						&& TableLookup.values[start] < threshold;

				if (SplineInterpolator.mode == Phase.NONE || advance)
				{
					SplineInterpolator.interpolate(task, level, start, last);
				}
				else
				{
					SplineInterpolator.applyLevel(RenderTask.current(), level, 0.0);
				}
			}

			// Start moves past this span when it was interpolated or the phase is NONE; otherwise
			// start moves on by one entry.
			if (SplineInterpolator.mode == Phase.NONE || advance)
			{
				start = last + 1;
			}
			else
			{
				start++;
			}

			// The loop ends once start passes the last index, maxOffset - 1.
			if (start > maxOffset - 1)
			{
				return;
			}
		}
	}
}

/*
 * Holds a start index and an optional end index, and steps through the shared TableLookup.values
 * buffer, passing each step to SplineInterpolator. The static scale, mode and kind settings on
 * SplineInterpolator decide the step width and the value sent for each step.
 */
package app.curve22;

import engine.common.util.state.Mode;
import engine.common.util.state.Phase;
import engine.common.util.math.MathUtil;
import engine.common.util.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class IndexRange
{
	private final int startIndex;

	private final int endIndex;

	/**
	 * An end index of -1 marks the range as open-ended, which is what isOpenEnded checks.
	 */
	public IndexRange (final int startIndex)
	{
		this (startIndex, -1);
	}

	public IndexRange (final int startIndex, final int endIndex)
	{
		this.startIndex = startIndex;

		this.endIndex = endIndex;
	}

	public boolean isOpenEnded ()
	{
		return endIndex == -1;
	}

	public int getEndIndex ()
	{
		return endIndex;
	}

	public int getStartIndex ()
	{
		return startIndex;
	}

	public void interpolate (final RenderTask task, final CurveFitter2 curveFitter)
	{
		// without a scale the whole range is handed over at once
		if (SplineInterpolator.scale == 0.0)
		{
			SplineInterpolator.create (this, task);

			return;
		}

		int index = 0;

		final int limit = RenderTask.getBufferLimit ();

		final double first = TableLookup.values[0];

		Profiler.start ();

		while (true)
		{
			double next = 0.0;

			double value;

			int end;

			if (SplineInterpolator.mode != Phase.NONE)
			{
				next = first - SplineInterpolator.scale * 0.001;

				end = index;

				// skip the samples that stay below the first one
				while (end < limit - 1 && TableLookup.values[end + 1] < first) end++;

				value = first;
			}
			else
			{
				// The step width is floor(scale), but never less than 1; for example, scale 2.7 at
				// index 4 gives an end of 5.
				end = Math.max ( MathUtil.floor (SplineInterpolator.scale), 1 ) + index - 1;

				value = TableLookup.values[index];

				// When end runs past the limit, next stays 0.0 and nothing is emitted for this
				// step.
				if (end < limit) next = TableLookup.values[end];
			}

			boolean partial = false;

			if (end < limit)
			{
				if (SplineInterpolator.kind != Mode.START)
				{
					// The value is the average of the start and end samples, unless kind picks one
					// end: START keeps the start sample and END takes next.
					if (SplineInterpolator.kind != Mode.END) value = 0.5 * (next + value);
					else value = next;
				}

				partial = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[index] < first;

				if (SplineInterpolator.mode == Phase.NONE || partial) SplineInterpolator.emit (task, value, index, end);
				else SplineInterpolator.emitConstant (RenderTask.current (), value, 0.0);
			}

			// an emitted segment moves the index forward; otherwise index moves on by one entry
			if (SplineInterpolator.mode == Phase.NONE || partial) index = end + 1;
			else index++;

			// The loop stops once index reaches limit, so every step stays inside the buffer.
			if (index > limit - 1) return;
		}
	}
}

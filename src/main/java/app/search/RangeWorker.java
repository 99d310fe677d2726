/*
 * Sends rows of values to a sample source, and applies curve values over table ranges. run passes
 * each row in this worker's index range, with the strict flag, to the source chosen from
 * processor, so several workers can split one array. computeRange walks the shared
 * TableLookup.values in runs, driven by SplineInterpolator's static offset, phase and mode, and
 * hands each run or single entry back to it.
 */
package app.search;

import lib.shared.core.types.Mode;
import lib.shared.core.types.Phase;
import lib.shared.core.math.MathUtil;
import lib.shared.core.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app6.SampleSource;

public class RangeWorker implements Runnable
{
	public final SampleSource processor;
	public final int startIndex;
	public final int endIndex;
	public final double[][] values;
	public final boolean strict;

	private static String[] labels;

	public RangeWorker(SampleSource processor, int startIndex, int endIndex, double[][] values, boolean strict)
	{
		this.processor = processor;
		this.startIndex = startIndex;
		this.endIndex = endIndex;
		this.values = values;
		this.strict = strict;
	}

	@Override
	public void run()
	{
		// Covers startIndex inclusive to endIndex exclusive; nothing runs when startIndex is not
		// below endIndex.
		for(int currentIndex = this.startIndex; currentIndex < this.endIndex; ++currentIndex)
		{
			SampleSource.select(this.processor).sample(this.values[currentIndex], this.strict);
		}
	}

	public void computeRange(RenderTask task, CurveFitter2 fitter)
	{
		// A zero offset hands the whole job to SplineInterpolator.create instead.
		if(SplineInterpolator.offset == 0.0)
		{
			SplineInterpolator.create(this, task);
			return;
		}

		int start = 0;
		int count = RenderTask.count();
		double reference = TableLookup.values[0];
		Profiler.begin();
		do
		{
			double shifted = 0.0;
			double value;
			int end;
			if(SplineInterpolator.phase != Phase.INDEXED)
			{
				shifted = reference - SplineInterpolator.offset * 0.001;
				// Advance while the following entry is still below the reference value
				end = start;
				while(end < count - 1 && TableLookup.values[end + 1] < reference)
				{
					end++;
				}
				value = reference;
			}
			else
			{
				// Runs span floor(offset) entries, at least one: offset 3.7 with start 4 gives end
				// 6.
				end = Math.max(MathUtil.floor(SplineInterpolator.offset), 1) + start - 1;
				value = TableLookup.values[start];
				if(end < count)
				{
					shifted = TableLookup.values[end];
				}
			}

			int next;
			if(end >= count)
			{
				// Only INDEXED moves past the run here; in other phases start is already at or
				// past count, so the loop stops.
				next = SplineInterpolator.phase == Phase.INDEXED ? end + 1 : start;
			}
			else
			{
				// DIRECT keeps value, SHIFTED takes shifted, and any other mode averages them, so
				// 2 and 4 give 3.
				if(SplineInterpolator.mode != Mode.DIRECT)
				{
					if(SplineInterpolator.mode == Mode.SHIFTED)
					{
						value = shifted;
					}
					else
					{
						value = 0.5 * (shifted + value);
					}
				}

				// In BOUNDED phase, a run is applied whole only when its start entry is below
				// reference.
				boolean bounded = SplineInterpolator.phase == Phase.BOUNDED && TableLookup.values[start] < reference;
				if(SplineInterpolator.phase == Phase.INDEXED || bounded)
				{
					SplineInterpolator.applyRange(task, value, start, end);
					next = end + 1;
				}
				else
				{
					// The start index moves on by one entry on this path
					SplineInterpolator.applyValue(RenderTask.current(), value, 0.0);
					next = start + 1;
				}
			}
			start = next;
		}
		while(start <= count - 1);
	}
}

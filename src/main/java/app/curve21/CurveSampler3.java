package app.curve21;

import engine.base.core.Profiler;
import engine.base.core.state.Mode;
import engine.base.core.state.Phase;
import engine.base.core.util.MathUtil;

import java.io.IOException;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app6.Owner;

public class CurveSampler3 implements Runnable
{
	private static String[] labels;

	public final Owner source;
		
	public CurveSampler3(final Owner source)
	{
		super();
		
		this.source = source;
	}
	
	@Override
	public void run()
	{
		try
		{
			// Keeps advancing the source until it reports that nothing is left
			while (source.advance())
			{
			}
		}
		
		catch (final IOException exception)
		{
			// An IOException ends the loop and is handed back to the source.
			source.report(exception, null);
		}
	}
	
	public void interpolate(final RenderTask task, final CurveFitter2 fitter)
	{
		// Without a tolerance the whole task is sampled in one go
		if (SplineInterpolator.tolerance == 0.0)
		{
			SplineInterpolator.sample(this, task);
			return;
		}
		
		int index = 0;
		final int limit = RenderTask.getBufferLimit();
		// Every window is measured against the first table entry.
		final double first = TableLookup.values[0];
		
		Profiler.mark();
		
		while (true)
		{
			double min = 0.0;
			double max;
			int end;
			boolean forward;
			
			if (SplineInterpolator.phase != Phase.NONE)
			{
				// The lower bound sits tolerance thousandths below first; tolerance 2 gives first - 0.002.
				min = first - (SplineInterpolator.tolerance * 1e-3);
				end = index;
				
				// Extends the window while the next entry stays below first, never past the last
				// buffer slot.
				while (end < limit - 1 && TableLookup.values[end + 1] < first)
				{
					end++;
				}
				
				max = first;
			}
			
			else
			{
				// The window covers floor(tolerance) entries starting at index; tolerance 3.7 with
				// index 4 gives end 6.
				end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + index - 1;
				max = TableLookup.values[index];
				
				if (end < limit)
				{
					min = TableLookup.values[end];
				}
			}
			
			// A window running past the buffer end is not sampled.
			if (end >= limit)
			{
				forward = false;
			}
			
			else
			{
				// Picks the sampled value: the upper one, the lower one or their average
				if (SplineInterpolator.mode != Mode.KEEP)
				{
					if (SplineInterpolator.mode != Mode.PREVIOUS)
					{
						max = 0.5 * (min + max);
					}
					
					else
					{
						max = min;
					}
				}
				
				forward = SplineInterpolator.phase == Phase.FORWARD && TableLookup.values[index] < first;
				
				if (SplineInterpolator.phase == Phase.NONE || forward)
				{
					SplineInterpolator.sample(task, max, index, end);
				}
				
				else
				{
					SplineInterpolator.sample(RenderTask.current(), max, 0.0);
				}
			}
			
			if (SplineInterpolator.phase == Phase.NONE || forward)
			{
				// The next window starts right after this one; otherwise index moves on by one
				// entry.
				index = end + 1;
			} else {
				index++;
			}
			
			// Stops once index passes the last buffer slot.
			if (index > limit - 1)
			{
				return;
			}
		}
	}
}

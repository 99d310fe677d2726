/*
 * Mixes a source channel into a sample array over an index range, and builds spline runs from
 * TableLookup.values. The run method mixes once per index in [start, end). The render method walks
 * entries from 0 below RenderTask's buffer limit, groups them into runs and passes each run with a
 * chosen value to SplineInterpolator.create.
 */
package app.render2;

import lib.common.core.Profiler;
import lib.common.core.modes.Mode;
import lib.common.core.modes.Phase;
import lib.common.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app4.Partition.RenderTask;

import app.curve18.SampleBuffer2;

public class RangeWorker implements Runnable
{
	public final int start;
	public final int end;
	public final float []samples;
	public final boolean looping;
	public final SampleBuffer2 source;
	
	public RangeWorker(SampleBuffer2 source, int start, int end, 
			float []samples, boolean looping)
	{
		this.source = source;
		this.start = start;
		this.end = end;
		this.samples = samples;
		this.looping = looping;
	}
	
	@Override
	public void run()
	{
		for (int i = start; i < end; i++)
		{
			// The offset grows by one source length per index, e.g. length 64 and i 3 give offset
			// 192.
			SampleBuffer2.channel(source).mix(samples, 
					SampleBuffer2.length(source) * i, looping);
		}
	}
	
	public void render(RenderTask task, CurveFitter2 fitter)
	{
		// Without a tolerance the task is handed over as a whole.
		if (SplineInterpolator.tolerance == 0.0)
		{
			SplineInterpolator.create(this, task);
			return;
		}
		
		int from = 0;
		int limit = RenderTask.getBufferLimit();
		double first = TableLookup.values[0];
		
		Profiler.mark();
		
		do
		{
			double low = 0.0;
			double value;
			int last;
			boolean emit;
			
			if (SplineInterpolator.mode != Phase.NONE)
			{
				// Lower bound is first minus tolerance/1000, e.g. first 2.0 and tolerance 500 give
				// 1.5.
				low = first - SplineInterpolator.tolerance * 0.001;
				
				// Extend the run while the following values stay below the first one.
				last = from;
				while (last < limit - 1 && TableLookup.values[last + 1] < first)
					last++;
				
				value = first;
			}
			else
			{
				// Fixed-width run of at least one entry, e.g. width 4 from 8 ends at 11.
				last = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + from - 1;
				value = TableLookup.values[from];
				
				if (last < limit)
					low = TableLookup.values[last];
			}
			
			// A run whose end reaches the limit creates nothing, and emit is false.
			if (last < limit)
			{
				if (SplineInterpolator.kind != Mode.SURFACE)
				{
					if (SplineInterpolator.kind != Mode.OCEAN_FLOOR)
						value = 0.5 * (low + value);
					else
						value = low;
				}
				
				// Emits only in PARTIAL when the entry at from is below the first table value.
				emit = SplineInterpolator.mode == Phase.PARTIAL
						&& TableLookup.values[from] < first;
				
				if (SplineInterpolator.mode == Phase.NONE || emit)
					SplineInterpolator.create(task, value, from, last);
				else
					SplineInterpolator.create(RenderTask.current(), value, 0.0);
			}
			else
				emit = false;
			
			// from advances in NONE mode or after an emitted run; otherwise from moves on by one
			// entry.
			if (SplineInterpolator.mode == Phase.NONE || emit)
				from = last + 1;
			else
				from++;
		}
		while (from <= limit - 1);
	}
}

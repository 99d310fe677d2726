/*
 * Writes a span of samples and splits a lookup table into ranges. run() sends each sample number
 * from start up to end, end excluded, through the context's encoder into the sink, scaled by the
 * context's step size. fill() walks TableLookup.values and reports each range to
 * SplineInterpolator, shaping the ranges by its static tolerance, mode and kind.
 */
package app.curve8;

import lib.core.util.Profiler;
import lib.core.util.state.Mode;
import lib.core.util.state.Phase;
import lib.core.util.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve7.SampleSink2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve19.Context;

public class RangeWriter implements Runnable
{
	public RangeWriter(Context context, long start, long end, SampleSink2 sink)
	{
		this.context = context;
		this.start = start;
		this.end = end;
		this.buffer = sink;
	}
	
	@Override
	public void run()
	{
		
		for(long sampleNumber = this.start; sampleNumber < this.end; sampleNumber++)
		{
			// With a step size of 0.5, samples 2 and 3 are written at positions 1.0 and 1.5.
			Context.getEncoder(this.context).write(this.buffer, sampleNumber * Context.getStepSize(this.context));
		}
	}
	
	
	public void fill(RenderTask task, CurveFitter2 fitter)
	{
		// A zero tolerance hands the whole table to create in one call instead of cutting it into
		// ranges.
		if(SplineInterpolator.tolerance == 0.0)
		{
			SplineInterpolator.create(this,	task);
			return;
		}
		
		int lowerIndex = 0;
		int limit = RenderTask.getBufferLimit();
		double first = TableLookup.values[0];
		
		Profiler.begin();
		
		while(true)
		{
			double upperValue = 0.0;
			double lowerValue;
			int upperIndex;
			
			if(SplineInterpolator.mode != Phase.NONE)
			{
				upperValue = first - SplineInterpolator.tolerance * 0.001;
				upperIndex = lowerIndex;
				
				// extend the range while the next sample stays below the first one
				while(upperIndex < limit - 1 && TableLookup.values[upperIndex + 1] < first)
				{
					upperIndex++;
				}
				
				lowerValue = first;
			}
			else
			{
				// fixed-width range derived from the tolerance
				upperIndex = Math.max(MathUtil.toIndex(SplineInterpolator.tolerance), 1) + lowerIndex - 1;
				lowerValue = TableLookup.values[lowerIndex];
				
				if(upperIndex < limit)
				{
					upperValue = TableLookup.values[upperIndex];
				}
			}
			
			// A range that would end at or past the buffer limit is not reported, and the walk
			// ends.
			if(upperIndex >= limit)
			{
				return;
			}
			
			// SURFACE keeps lowerValue, OCEAN_FLOOR takes upperValue, and any other kind takes the
			// midpoint, so 2 and 4 give 3.
			if(SplineInterpolator.kind != Mode.SURFACE)
			{
				if(SplineInterpolator.kind == Mode.OCEAN_FLOOR)
				{
					lowerValue = upperValue;
				}
				else
				{
					lowerValue = 0.5d * (upperValue + lowerValue);
				}
			}
			
			boolean below = SplineInterpolator.mode == Phase.BELOW && TableLookup.values[lowerIndex] < first;
			
			if(SplineInterpolator.mode == Phase.NONE || below)
			{
				SplineInterpolator.report(task, lowerValue, lowerIndex, upperIndex);
			}
			else
			{
				SplineInterpolator.report(RenderTask.isEnabled(), lowerValue, 0.0);
			}
			
			// advance past the reported range when it was written for the task; otherwise
			// lowerIndex moves on by one entry
			if(SplineInterpolator.mode == Phase.NONE || below)
			{
				lowerIndex = upperIndex + 1;
			}
			else
			{
				lowerIndex++;
			}
			
			// Stops once lowerIndex passes limit - 1, the last index the table walk uses.
			if(lowerIndex > limit - 1)
			{
				return;
			}
		}
	}
	
	
	public final SampleSink2 buffer;
	public final Context context;
	public final long start;
	public final long end;

    private static String[] names;
}

/*
 * Steps through the samples in TableLookup.values from index 0 up to the buffer limit, cutting
 * them into ranges and passing a value for each range to SplineInterpolator. While the
 * interpolator's scale is zero, a call only initializes the interpolator and returns. The
 * interpolator's mode chooses between ranges that stop before the first sample's value and
 * fixed-width ranges sized from the scale.
 */
package app.curve5;

import engine.plot.core.Profiler;
import engine.plot.core.mode.Mode;
import engine.plot.core.mode.Phase;
import engine.plot.core.math.MathUtil;

import app.animation.curve.Block;

import app.curve15.RenderTask;

import app.curve21.Config;

import app.search5.IndexedItem;

import app.curve3.TableLookup;

import app.curve10.SplineInterpolator;

public class SearchIndex3 extends IndexedItem 
{
	private static String[] names;
	
	public SearchIndex3(Block block, Config env) 
	{
		super(block, env);
	}

	@Override
	public String getLabel() 
	{
		return getDefaultLabel();
	}
	
	@Override
	public void fit(RenderTask task, CurveFitter2 fitter) 
	{
		// A zero scale sends this call to init instead of fitting.
		if ( SplineInterpolator.scale == 0.0 )
		{
			SplineInterpolator.init( this, task );
			
			return;
		}
		
		int start = 0;
		int end = RenderTask.getBufferLimit();
		double first = TableLookup.values[0];
		Profiler.begin();
		
		while ( true )
		{
			double midValue = 0.0;
			int index;
			double value;
			int last;
			
			if ( SplineInterpolator.mode != Phase.NONE )
			{
				midValue = first - SplineInterpolator.scale * 0.001;
				
				// advance to the last sample whose successor is still below the test value
				index = start;
				
				while ( index < end-1 && TableLookup.values[index + 1] < first )
				{
					index++;
				}
				
				value = first;
				last = index;
			}
			else 
			{
				// Math.max keeps each range at least one entry wide; with start 4 and floorIndex
				// returning 3, the range is entries 4 to 6.
				index = Math.max(MathUtil.floorIndex(SplineInterpolator.scale), 1) + start - 1;
				
				value = TableLookup.values[start];
				last = index;
				
				if ( index < end )
					midValue = TableLookup.values[index];
			}
			
			boolean below = false;
			
			// A fixed-width range can run past end; it then gets no value and start jumps beyond
			// end, ending the loop.
			if ( last < end )
			{
				if ( Mode.HEAT_MAP != SplineInterpolator.kind )
				{
					if ( SplineInterpolator.kind != Mode.UPPER )
					{
						// Averages the two values, so 2 and 4 give 3; HEAT_MAP keeps value
						// unchanged.
						value = 0.5 * (midValue + value);
					}
					else
					{
						value = midValue;
					}
				}
				
				below = SplineInterpolator.mode == Phase.ACTIVE && TableLookup.values[start] < first;
				
				if ( SplineInterpolator.mode == Phase.NONE || below )
				{
					SplineInterpolator.apply( task, value, start, last );
				}
				else
				{
					SplineInterpolator.create( RenderTask.isEnabled(), value, 0.0 );
				}
			}
			
			// a handled range moves start past it; otherwise start moves on by one entry
			if ( SplineInterpolator.mode == Phase.NONE || below )
			{
				start = last + 1;
			}
			else
			{
				start++;
			}
			
			// Start grows by at least one each pass, since last is never below start, so the loop
			// always ends.
			if ( start > end-1 )
				return;
		}
	}
}

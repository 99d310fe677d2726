package app.curve15;

import engine.shared.core.Profiler;
import engine.shared.core.state.Mode;
import engine.shared.core.state.Phase;
import engine.shared.core.calc.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.cache.loader.Entity;
import app2.ComponentContainer;

import app.curve10.SplineInterpolator;

import app.search5.Dispatcher;

final public class IntervalSearch extends Dispatcher
{
	// Static Data
	private static String[] labels;

	// Constructors
	public IntervalSearch (ComponentContainer printer, int brush)
	{
		super(printer, brush);
	}// ( ComponentContainer , int )

	// Instance Methods
	
	/**
	 * Rejects every entity (simply returns false). The parameter is not
	 * utilized in this method as there is no filtering implemented.
 	 * 
	 * @param entity The model not used.
	 * 
	 * @return Boolean False. 
	 */
	@Override
	public boolean accept (Entity entity)
	{
		return false;
	}// ( Entity )
	
	/**
	 * Walks the lookup table in intervals starting at index 0 and passes the
	 * value of each interval to the <code>SplineInterpolator</code>. Without
	 * a tolerance the whole task is handed to
	 * <code>SplineInterpolator.create</code> instead.
	 * 
	 * @param task The task being searched.
	 * @param fitter Not used.
	 */
	@Override
	public void search (RenderTask task, CurveFitter2 fitter)
	{
		if (SplineInterpolator.tolerance == 0.0d)
		{
			SplineInterpolator.create(this, task);
			return;
		}
		
		int start = 0;
		final int limit = RenderTask.count();
		final double target = TableLookup.values[0];
		
		Profiler.begin();
		
		for (;;)
		{
			double next = 0.0d;
			int index;
			double value;
			int end;
			
			if (SplineInterpolator.mode != Phase.NONE)
			{
				// The tolerance is scaled by 1/1000, so a tolerance of 500 puts next 0.5 below the
				// first table value.
				next = target - SplineInterpolator.tolerance * 0.001d;
				index = start;
				
				// Skip ahead while the following entries stay below the first one
				while (index < limit - 1 && TableLookup.values[index + 1] < target)
				{
					index++;
				}
				
				// In this mode the value is always the first table entry, whatever interval was
				// found.
				value = target;
				end = index;
			}
			else
			{
				// The interval spans steps(tolerance) entries from start. For example, with 4
				// steps and start 0 it covers 0..3, and the next pass starts at 4.
				index = Math.max(MathUtil.steps(SplineInterpolator.tolerance), 1) + start - 1;
				value = TableLookup.values[start];
				end = index;
				
				// Past the table end, next stays 0.0 and the interval is not applied below.
				if (index < limit)
				{
					next = TableLookup.values[index];
				}
			}
			
			boolean advance = false;
			
			if (end < limit)
			{
				if (SplineInterpolator.kind != Mode.CURRENT)
				{
					if (SplineInterpolator.kind != Mode.NEXT)
					{
						// This uses the midpoint of the interval's two values, so 2.0 and 4.0 give
						// 3.0.
						value = 0.5d * (next + value);
					}
					else
					{
						value = next;
					}
				}
				
				// The range is applied only when stepping forward from an entry below the first
				// value; otherwise the value goes to the current task alone.
				advance = SplineInterpolator.mode == Phase.FORWARD && TableLookup.values[start] < target;
				
				if (SplineInterpolator.mode == Phase.NONE || advance)
				{
					SplineInterpolator.applyRange(task, value, start, end);
				}
				else
				{
					SplineInterpolator.applyAt(RenderTask.current(), value, 0.0d);
				}
			}
			
			// Move past the interval when stepping through the table; otherwise start moves on by
			// one entry
			if (SplineInterpolator.mode == Phase.NONE || advance)
			{
				start = end + 1;
			}
			else
			{
				start++;
			}
			
			// The search ends once start passes the last valid index.
			if (start > limit - 1)
			{
				return;
			}
		} //for
	}// ( RenderTask , CurveFitter2 )
	
}//IntervalSearch

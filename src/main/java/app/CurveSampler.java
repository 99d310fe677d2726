/*
 * Samples a table of values into plots for a render task, walking entries from the table's start
 * up to the buffer limit. Each pass picks a run of entries, derives one value from the run's value
 * and low end according to the interpolator's kind, then plots it over the run's range or as a
 * single value. The interpolator's static tolerance, mode and kind steer every pass.
 */
package app;

import engine.client.core.Profiler;
import engine.client.core.settings.Mode;
import engine.client.core.settings.Phase;
import engine.client.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve7.Bounds;

import app.curve10.SplineInterpolator;

import app.render4.Path2;

import app.curve15.RenderTask;

import app.curve20.MarkedToken;

import cursor.types.CursorType;

public final class CurveSampler extends MarkedToken
{

	// Static fields -----------------------------------------------------------

	
	private static String[] labels;
	
	
	// Fields ------------------------------------------------------------------
	
	
	private final Path2 source;
	
	
	// Constructors ------------------------------------------------------------
	
	
	public CurveSampler(final Path2 source, final Bounds lower, final Bounds upper)
	{
		super(lower, upper);
		
		this.source = source;
	}

	
	// Public methods ----------------------------------------------------------
	
	
	public Path2 getSource()
	{
		return this.source;
	}
	
	
	// Overridden methods ------------------------------------------------------
	
	
	@Override
	public CursorType createCursor()
	{
		return CursorType.DEFAULT;
	}
	
	
	@Override
	public void fitPath(final RenderTask task, final CurveFitter2 fitter)
	{
		// A zero tolerance hands the whole fit to SplineInterpolator.create and skips the sampling
		// loop.
		if (SplineInterpolator.tolerance == 0.0)
		{
			SplineInterpolator.create(this, task);
			
			return;
		}
		
		final int limit = RenderTask.getBufferLimit();
		
		// Non-stepped passes measure runs against this first table entry, so it is read once.
		final double first = TableLookup.values[0];
		
		Profiler.mark();
		
		int start = 0;
		
		do
		{
			double low = 0.0;
			
			int end;
			
			double value;
			
			if (SplineInterpolator.mode != Phase.STEPPED)
			{
				// Low sits just below the first entry: a tolerance of 2 gives first minus 0.002.
				low = first - SplineInterpolator.tolerance * 0.001;
				
				// Extend the run while the following entries stay below the first one
				end = start;
				
				while (end < limit - 1 && TableLookup.values[end + 1] < first)
				{
					end++;
				}
				
				value = first;
			}
			else
			{
				// The max with 1 keeps each run at least one entry long, so end never falls before
				// start and the loop always advances; an index of 3 from start 0 gives end 2.
				end = Math.max(MathUtil.index(SplineInterpolator.tolerance), 1) + start - 1;
				
				value = TableLookup.values[start];
				
				// If the run reaches past the buffer, low stays 0.0 and the check below skips
				// plotting it.
				if (end < limit)
				{
					low = TableLookup.values[end];
				}
			}
			
			boolean split = false;
			
			if (end < limit)
			{
				// START keeps the value, END takes the low one, anything else averages both
				if (SplineInterpolator.kind != Mode.START)
				{
					if (SplineInterpolator.kind != Mode.END)
					{
						value = 0.5 * (low + value);
					}
					else
					{
						value = low;
					}
				}
				
				// Split applies only in SPLIT mode when the run's starting entry is below the
				// first entry.
				split = SplineInterpolator.mode == Phase.SPLIT && TableLookup.values[start] < first;
				
				if (SplineInterpolator.mode == Phase.STEPPED || split)
				{
					SplineInterpolator.plotRange(task, value, start, end);
				}
				else
				{
					SplineInterpolator.plotValue(RenderTask.current(), value, 0.0);
				}
			}
			
			// A drawn range moves the start past its end; otherwise start moves on by one entry
			if (SplineInterpolator.mode == Phase.STEPPED || split)
			{
				start = end + 1;
			}
			else
			{
				start++;
			}
		}
		while (start <= limit - 1);
	}
}

/*
 * Formats enum values by their constant names and walks the shared TableLookup.values samples up
 * to RenderTask's buffer limit. It emits them through SplineInterpolator as index segments or
 * single points. Each pass reads SplineInterpolator's static scale, mode and sampleMode.
 */
package app.curve14;

import engine.common.util.types.Mode;
import engine.common.util.types.Phase;
import engine.common.util.math.MathUtil;
import engine.common.util.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.search5.Formatter;

public final class SampleSearch implements Formatter
{
	private static String[] lookupNames;
	
	public SampleSearch()
	{
	}
	
	public String nameOf(Enum<?> value)
	{
		return value.name();
	}
	
	@Override
	public String format(Object value)
	{
		// Any argument that is not an Enum fails this cast with a ClassCastException.
		return nameOf((Enum<?>)value);
	}
	
	public void computeSegment(RenderTask task, CurveFitter2 fitter)
	{
		// A zero scale emits every sample in one call, and no segments are built.
		if (SplineInterpolator.scale == 0.0D)
		{
			SplineInterpolator.emitAll(this, task);
			return;
		}
		
		int start = 0;
		int limit = RenderTask.getBufferLimit();
		// Each pass compares against the sample at index 0, so the buffer must not be empty.
		double first = TableLookup.values[0];
		Profiler.mark();
		
		while (true)
		{
			double next = 0.0D;
			int index;
			double value;
			int end;
			
			if (SplineInterpolator.mode != Phase.NONE)
			{
				next = first - SplineInterpolator.scale * 0.001D;
				// advance while the following sample is still below the first one
				index = start;
				while (index < limit - 1 && TableLookup.values[index + 1] < first)
				{
					index++;
				}
				value = first;
				end = index;
			}
			else
			{
				// In NONE mode a segment spans the floored scale in entries, at least one: scale 3
				// and start 4 give index 6, covering entries 4 to 6.
				index = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
				value = TableLookup.values[start];
				end = index;
				if (index < limit)
				{
					next = TableLookup.values[index];
				}
			}
			
			int nextStart;
			if (end >= limit)
			{
				nextStart = SplineInterpolator.mode == Phase.NONE ? end + 1 : start;
			}
			else
			{
				if (SplineInterpolator.sampleMode != Mode.LEADING)
				{
					if (SplineInterpolator.sampleMode != Mode.TRAILING)
					{
						// Neither LEADING nor TRAILING takes the midpoint, so value 2 and next 4
						// give 3.
						value = 0.5D * (next + value);
					}
					else
					{
						value = next;
					}
				}
				
				boolean segment = SplineInterpolator.mode == Phase.SEGMENTED && TableLookup.values[start] < first;
				if (SplineInterpolator.mode == Phase.NONE || segment)
				{
					SplineInterpolator.emitSegment(task, value, start, end);
					nextStart = end + 1;
				}
				else
				{
					// single point; otherwise start moves on by one entry
					SplineInterpolator.emit(RenderTask.isEnabled(), value, 0.0D);
					nextStart = start + 1;
				}
			}
			
			start = nextStart;
			// The last valid index is limit - 1, so the walk stops once start moves past it.
			if (start > limit - 1)
			{
				return;
			}
		}
	}
}

/*
 * Walks the shared sample table from its first entry, choosing at each step a span end and a value
 * from the interpolator's shift, mode and phase settings. It then passes either the span or the
 * single value to the interpolator, until the index passes the last sample; a zero shift skips the
 * walk and calls create instead.
 */
package app.curve9;

import lib.base.core.Profiler;
import lib.base.core.state.Mode;
import lib.base.core.state.Phase;
import lib.base.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.Bounds2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class CurveFitter
{
	
	public void fit(RenderTask task, Bounds2 bounds)
	{
		if (SplineInterpolator.shift == 0.0)
		{
			SplineInterpolator.create(this, task);
			return;
		}
		
		int xCurrentIdx = 0;
		int sampleCount = RenderTask.sampleCount();
		
		double first = TableLookup.values[0];
		
		Profiler.mark();
		
		for (;;)
		{
			double xToValue = 0.0;
			int xFromIdx;
			double yFromValue;
			int xEndIdx;
			
			if (SplineInterpolator.mode != Mode.SURFACE)
			{
				// the shift is scaled by 0.001 and taken off the start value
				xToValue = first - SplineInterpolator.shift * 0.001;
				
				xFromIdx = xCurrentIdx;
				while (xFromIdx < sampleCount - 1 && TableLookup.values[xFromIdx + 1] < first)
				{
					xFromIdx++;
				}
				
				yFromValue = first;
				xEndIdx = xFromIdx;
			}
			else
			{
				// the shift is taken as a number of samples
				xFromIdx = Math.max(MathUtil.toInt(SplineInterpolator.shift), 1) + xCurrentIdx - 1;
				yFromValue = TableLookup.values[xCurrentIdx];
				xEndIdx = xFromIdx;
				
				if (xFromIdx < sampleCount)
				{
					xToValue = TableLookup.values[xFromIdx];
				}
			}
			
			boolean segment = false;
			
			if (xEndIdx < sampleCount)
			{
				if (SplineInterpolator.phase != Phase.NONE)
				{
					if (SplineInterpolator.phase != Phase.FULL)
					{
						// This takes the midpoint of the target and start values, so 4 and 2 give
						// 3.
						yFromValue = 0.5 * (xToValue + yFromValue);
					}
					else
					{
						yFromValue = xToValue;
					}
				}
				
				segment = SplineInterpolator.mode == Mode.LEADING
						&& TableLookup.values[xCurrentIdx] < first;
				
				if (SplineInterpolator.mode == Mode.SURFACE || segment)
				{
					SplineInterpolator.applySegment(task, yFromValue, xCurrentIdx, xEndIdx);
				}
				else
				{
					SplineInterpolator.applyValue(RenderTask.current(), yFromValue, 0.0);
				}
			}
			
			int nextIdx;
			if (SplineInterpolator.mode == Mode.SURFACE || segment)
			{
				nextIdx = xEndIdx + 1;
			}
			else
			{
				// no segment was applied, so xCurrentIdx moves on by one entry
				nextIdx = xCurrentIdx + 1;
			}
			
			xCurrentIdx = nextIdx;
			
			// A span that ran past the table skipped its apply above and ends the walk here.
			if (nextIdx > sampleCount - 1)
			{
				return;
			}
		}
	}
	
}

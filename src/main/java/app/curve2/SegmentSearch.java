/*
 * Walks the samples in TableLookup.values from index 0 up to the buffer limit, cutting them into
 * segments and either drawing each one or reporting its level. Segment width and level depend on
 * the shared static phase, mode and tolerance of SplineInterpolator.
 */
package app.curve2;

import lib.engine.core.state.Mode;
import lib.engine.core.state.Phase;
import lib.engine.core.math.MathUtil;
import lib.engine.core.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app4.Partition.RenderTask;

public class SegmentSearch {

	public void searchSegment(RenderTask task, CurveFitter2 fitter) {
		
		// A zero tolerance is handed to fallback instead.
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.fallback(this, task);
			return;
		}
		
		int
		start 		= 0,
		limit 		= RenderTask.getBufferLimit();
		
		double
		threshold 	= TableLookup.values[0];
		
		Profiler.mark();
		
		while (true) {
			
			double
			low 	= 0,
			level;
			
			int
			end;
			
			if (SplineInterpolator.phase != Phase.NONE) {
				// Puts low just under the threshold: a threshold of 5 and a tolerance of 2 give
				// 4.998.
				low 	= threshold - SplineInterpolator.tolerance * 0.001;
				end 	= start;
				
				// Extend the segment while the following samples stay below the threshold
				while (end < limit - 1 && TableLookup.values[end + 1] < threshold) {
					end ++;
				}
				level 	= threshold;
			}else{
				// Gives a fixed width of at least one sample: a tolerance that converts to 3 and
				// start 4 give end 6.
				end 	= Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + start - 1;
				level 	= TableLookup.values[start];
				if (end < limit) {
					low 	= TableLookup.values[end];
				}
			}
			
			boolean
			below 		= false;
			
			// A segment ending past the buffer is neither drawn nor reported.
			if (end < limit) {
				if (SplineInterpolator.mode != Mode.OCEAN_FLOOR) {
					if (SplineInterpolator.mode != Mode.SURFACE) {
						// Takes the midpoint of low and level.
						level 	= 0.5 * (low + level);
					}else{
						level 	= low;
					}
				}
				
				below 	= SplineInterpolator.phase == Phase.PARTIAL && TableLookup.values[start] < threshold;
				
				if (SplineInterpolator.phase == Phase.NONE || below) {
					SplineInterpolator.drawSegment(task, level, start, end);
				}else{
					SplineInterpolator.report(RenderTask.isEnabled(), level, 0.0);
				}
			}
			
			//  Move to the next interval
			if (SplineInterpolator.phase == Phase.NONE || below) {
				start 	= end + 1;
			} else {
				// An undrawn segment moves start by one, so the next segment overlaps it.
				start++;
			}
			
			if (start > limit - 1) {
				return;
			}
		}
	}
}

package app.curve22;

import support.base.core.types.Mode;
import support.base.core.types.Phase;
import support.base.core.util.MathUtil;
import support.base.core.Profiler;

import app.curve3.TableLookup;

import app.curve5.Bounds2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve16.CommandSource2;

/**
 * Splits the sampled curve values into segments and passes them on to the interpolator.
 */
public class CurvePlotter {
	private static String[] labels;
	
	public CurvePlotter(String name, CommandSource2 c) {
		this.name = name;
		this.owner = c;
	}	
	
	/**
	 * Walks the value table segment by segment and hands each segment to the interpolator.
	 * If no tolerance has been set yet, the interpolator is created for this plotter instead.
	 */
	public void plot(RenderTask task, Bounds2 bounds) {
		
		// A tolerance of exactly 0.0 means nothing is plotted on this call; the interpolator is
		// created and the method returns.
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}
		
		int screenStart = 0;
		int limit = RenderTask.getBufferLimit();
		
		// Reference value the segments are measured against.
		double first = TableLookup.values[0];
		Profiler.mark();

		while (true) {
			double lower = 0.0;
			double level;
			int segmentEnd;
			if (SplineInterpolator.mode != Phase.NONE) {
				// The lower bound sits tolerance thousandths below the reference, e.g. first 2.0
				// and tolerance 500 give 1.5.
				lower = first - SplineInterpolator.tolerance * 0.001;
				// Extend the segment while the following values stay below the reference.
				segmentEnd = screenStart;
				while (segmentEnd < limit - 1 && TableLookup.values[segmentEnd + 1] < first) {
					segmentEnd++;
				}
				level = first;
			} else {
				// Fixed-width segments derived from the tolerance.
				segmentEnd = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + screenStart - 1;
				level = TableLookup.values[screenStart];
				if (segmentEnd < limit) {
					lower = TableLookup.values[segmentEnd];
				}
			}
			
			boolean below = false;
			// A segment ending at or past the buffer limit emits nothing; the walk still advances
			// past it.
			if (segmentEnd < limit) {
				if (SplineInterpolator.levelMode != Mode.FIRST) {
					if (SplineInterpolator.levelMode != Mode.LAST) {
						// Neither FIRST nor LAST uses the midpoint, e.g. lower 1.5 and level 2.0
						// give 1.75.
						level = 0.5 * (lower + level);
					} else {
						level = lower;
					}
				}
				below = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[screenStart] < first;
				if (SplineInterpolator.mode == Phase.NONE || below) {
					SplineInterpolator.emit(task, level, screenStart, segmentEnd);
				} else {
					SplineInterpolator.emitLevel(RenderTask.current(), level, 0.0);
				}
			}
			
			int next;
			if (SplineInterpolator.mode == Phase.NONE || below) {
				next = segmentEnd + 1;
			} else {
				next = screenStart + 1;
			}
			
			screenStart = next;
			// If we've worked beyond the last point, we are done
			if (next > limit - 1) {
				return;
			}
		}
	}

	public final String name;
	public final CommandSource2 owner;

}

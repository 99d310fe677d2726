package app.render7;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import engine.base.core.Profiler;
import engine.base.core.math.MathUtil;
import engine.base.core.types.Mode;
import engine.base.core.types.Phase;

/**
 * Walks the lookup table range by range and hands each range to the spline interpolator.
 */
public class RangeSearcher2 {
	public void searchRange(RenderTask task, CurveFitter2 fitter) {
		// A zero scale means nothing is set up yet, so the interpolator is created and no range is
		// walked.
		if (SplineInterpolator.scale == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}
		int start = 0;
		int limit = RenderTask.getBufferLimit();
		double first = TableLookup.values[0];
		Profiler.begin();
		do {
			double lower = 0.0;
			int end;
			double value;
			if (SplineInterpolator.mode != Phase.NONE) {
				// Lower bound sits scale thousandths below the first value; scale 500 gives first
				// minus 0.5.
				lower = first - SplineInterpolator.scale * 0.001;
				end = start;
				// advance while the next entry still lies below the first table value
				while (end < limit - 1 && TableLookup.values[end + 1] < first) {
					end++;
				}
				value = first;
			} else {
				// In index mode the range holds floor(scale) entries; scale 4.0 with start 0 gives
				// end 3.
				end = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
				value = TableLookup.values[start];
				if (end < limit) {
					lower = TableLookup.values[end];
				}
			}
			boolean below = false;
			// A range whose end runs past the buffer limit is neither filled nor drawn.
			if (end < limit) {
				if (SplineInterpolator.rangeMode != Mode.UPPER) {
					if (SplineInterpolator.rangeMode != Mode.LOWER) {
						// Neither UPPER nor LOWER takes the midpoint of lower and value.
						value = 0.5 * (lower + value);
					} else {
						value = lower;
					}
				}
				below = SplineInterpolator.mode == Phase.BELOW && TableLookup.values[start] < first;
				if (SplineInterpolator.mode == Phase.NONE || below) {
					SplineInterpolator.fillRange(task, value, start, end);
				} else {
					SplineInterpolator.drawPoint(RenderTask.isEnabled(), value, 0.0);
				}
			}
			// a filled range (or index mode) moves the start past the range end; otherwise start
			// moves on by one entry
			start = SplineInterpolator.mode == Phase.NONE || below ? end + 1 : start + 1;
		} while (start <= limit - 1);
	}
}

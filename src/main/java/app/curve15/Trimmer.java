/*
 * Walks the shared lookup table from index zero to the task's buffer limit in segments, using the
 * first table value as threshold, and passes each segment's range or one blended value to the
 * interpolator. A zero tolerance registers the task instead of scanning.
 */
package app.curve15;

import lib.base.core.mode.Mode;
import lib.base.core.mode.Phase;
import lib.base.core.math.MathUtil;
import lib.base.core.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

public class Trimmer {
	public void render(
			final RenderTask	task, 
			final CurveFitter2	fitter) { 
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.register(this, task);
			return;
		}
		int start = 0;
		int limit = RenderTask.getBufferLimit();
		double threshold = TableLookup.values[0];
		Profiler.mark();
		while (true) {
			double lower = 0.0;
			double value;
			int end;
			if (SplineInterpolator.mode != Phase.STEPPED) {
				// Lower sits a thousandth of the tolerance below the threshold, so tolerance 5 and
				// threshold 2.0 give 1.995.
				lower = threshold - SplineInterpolator.tolerance * 0.001;
				end = start;
				// extend the segment while the next table value stays below the threshold
				while (end < limit - 1 && TableLookup.values[end + 1] < threshold)
					end++;
				value = threshold;
			} else {
				// fixed step width taken from the tolerance
				end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
				value = TableLookup.values[start];
				// A block ending past the buffer leaves lower at zero and is not applied.
				if (end < limit)
					lower = TableLookup.values[end];
			}
			boolean inRange;
			if (end >= limit) {
				inRange = false;
			} else {
				if (SplineInterpolator.blend != Mode.NONE) {
					// Any blend other than REPLACE averages, so lower 2 and value 4 give 3.
					if (SplineInterpolator.blend != Mode.REPLACE)
						value = 0.5 * (lower + value);
					else
						value = lower;
				}
				inRange = SplineInterpolator.mode == Phase.THRESHOLD
						&& TableLookup.values[start] < threshold;
				if (SplineInterpolator.mode == Phase.STEPPED || inRange)
					SplineInterpolator.applyRange(task, value, start, end);
				else
					SplineInterpolator.applyValue(RenderTask.getResult(), value, 0.0);
			}
			// a handled segment moves the start forward; otherwise start moves on by one entry
			int next = (SplineInterpolator.mode == Phase.STEPPED || inRange) ? end + 1 : start + 1;
			// Also ends the scan at once for an empty buffer, since next is at least 1.
			if (next > limit - 1)
				return;
			start = next;
		}
	}

}

package app.curve10;

import base.common.core.Profiler;
import base.common.core.options.Mode;
import base.common.core.options.Phase;
import base.common.core.util.MathUtil;
import app4.Partition.RenderTask;
import app.curve3.TableLookup;
import app.curve5.CurveFitter2;

public class SpanSearcher {
	// Walks the lookup table span by span and hands each span's value to the interpolator
	public void search(RenderTask task, CurveFitter2 fitter) {
		// Without a tolerance the interpolator is only set up
		if (SplineInterpolator.tolerance == 0d) {
			SplineInterpolator.create(this, task);
			return;
		}
		int start = 0;
		int limit = RenderTask.getBufferLimit();
		double first = TableLookup.values[0];
		Profiler.mark();
		while (true) {
			double upper = 0d;
			int end;
			double value;
			if (SplineInterpolator.mode != Phase.NONE) {
				// The tolerance is scaled by 1e-3, so a tolerance of 5 puts upper 0.005 below
				// first.
				upper = first - SplineInterpolator.tolerance * 1e-3d;
				end = start;
				while (end < limit - 1 && TableLookup.values[end + 1] < first) {
					end++;
				}
				value = first;
			} else {
				// the tolerance is taken as a number of table entries
				end = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + start - 1;
				value = TableLookup.values[start];
				if (end < limit) {
					upper = TableLookup.values[end];
				}
			}
			boolean ranged = false;
			if (end < limit) {
				if (SplineInterpolator.sampleMode != Mode.SURFACE) {
					if (SplineInterpolator.sampleMode != Mode.UPPER) {
						// Midpoint of the span, e.g. upper 4.0 and value 2.0 give 3.0.
						value = 0.5 * (upper + value);
					} else {
						value = upper;
					}
				}
				// ranged needs ACTIVE mode and a table entry at start below first; only then is the
				// span applied as a range and the start advanced.
				ranged = SplineInterpolator.mode == Phase.ACTIVE && TableLookup.values[start] < first;
				if (SplineInterpolator.mode == Phase.NONE || ranged) {
					SplineInterpolator.applyRange(task, value, start, end);
				} else {
					SplineInterpolator.applyValue(RenderTask.getActive(), value, 0.0);
				}
			}
			// the start moves past the range when a whole span was handled; otherwise start moves
			// on by one entry
			if (SplineInterpolator.mode == Phase.NONE || ranged) {
				start = end + 1;
			} else {
				start++;
			}
			// Stop once start passes the last buffer index.
			if (start > limit - 1) {
				return;
			}
		}
	}
}

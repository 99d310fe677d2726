package app.curve15;

import lib.core.util.Profiler;
import lib.core.util.math.MathUtil;
import lib.core.util.types.Mode;
import lib.core.util.types.Phase;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve14.SeriesLayout;

import app.curve16.TransformPipeline;

public final class SortedRangeSearch extends TransformPipeline {

	private static String[] names;

	public SortedRangeSearch() {
		super();
	}

	@Override
	public void build() {
		mapValues(new SeriesLayout(this));
	}

	@Override
	public void partition(RenderTask task, CurveFitter2 fitter) {
		// A zero scale hands the whole task to SplineInterpolator.create and skips the range walk
		// below.
		if (SplineInterpolator.scale == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}

		int start = 0;
		// With a count of zero the loop body still runs once, but end is never below count, so
		// nothing is reported.
		int count = RenderTask.getBufferLimit();
		double first = TableLookup.value[0];
		Profiler.mark();

		do {
			double bound = 0.0;
			int end;
			double level;
			if (SplineInterpolator.phase != Phase.DIRECT) {
				bound = first - SplineInterpolator.scale * 0.001;
				end = start;
				// advance over the entries that lie below the first one
				while (end < count - 1 && TableLookup.value[end + 1] < first) {
					end++;
				}
				level = first;
			} else {
				// Fixed-width window: if toInt gives 3 and start is 0, end is 2; the max keeps the
				// window at least one entry wide.
				end = Math.max(MathUtil.toInt(SplineInterpolator.scale), 1) + start - 1;
				level = TableLookup.value[start];
				if (end < count) {
					bound = TableLookup.value[end];
				}
			}

			// set when the range [start, end] is reported and skipped
			boolean ranged = false;
			if (end < count) {
				if (SplineInterpolator.mode != Mode.LOWER) {
					if (SplineInterpolator.mode != Mode.UPPER) {
						// Other modes take the midpoint, so bound 4.0 and level 2.0 give 3.0;
						// LOWER keeps level as set above.
						level = 0.5 * (bound + level);
					} else {
						level = bound;
					}
				}
				ranged = SplineInterpolator.phase == Phase.SCAN && TableLookup.value[start] < first;
				if (SplineInterpolator.phase == Phase.DIRECT || ranged) {
					SplineInterpolator.report(task, level, start, end);
				} else {
					SplineInterpolator.reportValue(RenderTask.current(), level, 0.0);
				}
			}

			// A reported range is skipped whole; otherwise start moves one entry so every start
			// index is visited.
			start = SplineInterpolator.phase == Phase.DIRECT || ranged ? end + 1 : start + 1;
		} while (start <= count - 1);
	}
}

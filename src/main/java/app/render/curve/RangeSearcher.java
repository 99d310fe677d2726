/*
 * Walks the shared TableLookup.values array from index 0 up to the task's buffer limit, emitting
 * each range or single value through SplineInterpolator. Its static tolerance, mode and kind drive
 * every choice, so they must be set before seek runs.
 */
package app.render.curve;

import lib.base.core.Profiler;
import lib.base.core.types.Mode;
import lib.base.core.types.Phase;
import lib.base.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app12.SearchCache;

public class RangeSearcher {
	public static final SearchCache EMPTY = new SearchCache();
	private final boolean ascending;
	private final boolean inclusive;

	public RangeSearcher(boolean ascending, boolean inclusive) {
		this.ascending = ascending;
		this.inclusive = inclusive;
	}

	public boolean isAscending() {
		return ascending;
	}

	public boolean isInclusive() {
		return inclusive;
	}

	public void seek(RenderTask task, CurveFitter2 fitter) {
		if(SplineInterpolator.tolerance == 0.0D) {
			SplineInterpolator.create(this, task);
			return;
		}

		int start = 0;
		int end = RenderTask.getBufferLimit();
		double val = TableLookup.values[0];
		Profiler.start();

		while(true) {
			double second = 0.0D;
			double first;
			int cur;
			if(SplineInterpolator.mode != Phase.NONE) {
				// Sets second just below val by tolerance thousandths; val 5.0 with tolerance 200
				// gives 4.8.
				second = val - SplineInterpolator.tolerance * 0.001D;
				// advance to the last index whose following value is still below val
				int idx = start;
				while(idx < end - 1 && TableLookup.values[idx + 1] < val) {
					idx++;
				}
				first = val;
				cur = idx;
			} else {
				// Fixed-width range of at least one entry: tolerance 3.7 floors to 3, so start 4
				// gives cur 6, covering indices 4 to 6.
				cur = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
				first = TableLookup.values[start];
				if(cur < end) {
					second = TableLookup.values[cur];
				}
			}

			boolean step;
			if(cur >= end) {
				step = false;
			} else {
				if(SplineInterpolator.kind != Mode.FIRST) {
					if(SplineInterpolator.kind != Mode.SECOND) {
						// Kinds other than FIRST and SECOND use the midpoint of the two values.
						first = 0.5D * (second + first);
					} else {
						first = second;
					}
				}

				step = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < val;
				if(SplineInterpolator.mode == Phase.NONE || step) {
					SplineInterpolator.emit(task, first, start, cur);
				} else {
					SplineInterpolator.emitSingle(RenderTask.getCurrent(), first, 0.0D);
				}
			}

			// the start index moves past the range when a range was emitted; otherwise start moves
			// on by one entry
			if(SplineInterpolator.mode == Phase.NONE || step) {
				start = cur + 1;
			} else {
				start++;
			}

			// An overrunning range emits nothing, but start still advances, so the loop always
			// ends.
			if(start > end - 1) {
				return;
			}
		}
	}
}

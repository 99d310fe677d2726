/*
 * Keeps a fixed-size ring of long samples and returns their mean with the smallest and largest
 * dropped. It also walks the shared lookup table from index zero toward the buffer limit, picking
 * ranges whose size and representative value come from the static step, phase and mode fields, and
 * emitting either a range or a single point for each.
 */
package app4;

import lib.base.core.types.Mode;
import lib.base.core.types.Phase;
import lib.base.core.math.MathUtil;
import lib.base.core.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class TrimmedMeanWindow {
	private final long [] values;
	/**
	 * head is the next slot to overwrite; count is the number of filled slots, capped at the
	 * capacity.
	 */
	private int head;
	private int count;
	private static String [] tags;

	public TrimmedMeanWindow(int count) {
		values = new long[count];
	}

	public long addAndTrimmedMean(long value) {
		if(this.count < values.length) {
			this.count += 1;
		}
		values[head] = value;
		head = (head + 1) % values.length;
		long min = Long.MAX_VALUE;
		long max = Long.MIN_VALUE;
		long sum = 0L;
		int i = 0;
		// Before the ring fills, head equals count, so slots 0 to count-1 are exactly the filled
		// ones.
		while(i < this.count) {
			long sample = values[i];
			sum += sample;
			min = Math.min(min, sample);
			max = Math.max(max, sample);
			i += 1;
		}
		// with more than two samples the smallest and the largest one are left out
		if(this.count > 2) {
			// For example, four slots holding 1, 5, 3 and 9 give a sum of 18, minus 10 leaves 8,
			// divided by 2 gives 4.
			return (sum - (min + max)) / (this.count - 2);
		}
		if(sum <= 0L) {
			return 0L;
		}
		return sum / this.count;
	}

	public void findQuantileRange(RenderTask task, CurveFitter2 fitter) {
		// With a zero step, bind is called and no walk is done.
		if(SplineInterpolator.step == 0.0) {
			SplineInterpolator.bind(this, task);
			return;
		}
		int start = 0;
		int limit = RenderTask.getBufferLimit();
		double first = TableLookup.values[0];
		Profiler.mark();
		while(true) {
			double bound = 0.0;
			double point;
			int end;
			int scan;
			if(SplineInterpolator.phase != Phase.COUNT) {
				bound = first - SplineInterpolator.step * 0.001;
				// extend the range while the following entries stay below the first one
				scan = start;
				while(scan < limit - 1 && TableLookup.values[scan + 1] < first) {
					scan++;
				}
				point = first;
				end = scan;
			} else {
				// fixed range of step entries
				scan = Math.max(MathUtil.floor(SplineInterpolator.step), 1) + start - 1;
				point = TableLookup.values[start];
				end = scan;
				if(scan < limit) {
					bound = TableLookup.values[scan];
				}
			}
			boolean ranged = false;
			if(end < limit) {
				// FIRST keeps the range's first value, LAST takes bound, and any other mode uses
				// their midpoint.
				if(SplineInterpolator.mode != Mode.FIRST) {
					if(SplineInterpolator.mode != Mode.LAST) {
						point = 0.5 * (bound + point);
					} else {
						point = bound;
					}
				}
				ranged = SplineInterpolator.phase == Phase.RANGE && TableLookup.values[start] < first;
				if(SplineInterpolator.phase == Phase.COUNT || ranged) {
					SplineInterpolator.emit(task, point, start, end);
				} else {
					SplineInterpolator.emitPoint(RenderTask.current(), point, 0.0);
				}
			}
			// a emitted range moves the start forward; otherwise start moves on by one entry
			if(SplineInterpolator.phase == Phase.COUNT || ranged) {
				start = end + 1;
			} else {
				start++;
			}
			if(start > limit - 1) {
				return;
			}
		}
	}
}

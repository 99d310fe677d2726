/*
 * Walks the lookup table from entry 0 up to the buffer limit in ranges, creating a spline piece
 * for each through SplineInterpolator, whose static scale, mode and filter set the range size, the
 * piece's value and which create call is used; a zero scale hands off to begin instead.
 */
package app.curve;

import lib.base.core.state.Mode;
import lib.base.core.state.Phase;
import lib.base.core.math.MathUtil;
import lib.base.core.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class CurveRenderer3 {

	private static String[] labels;

	public void renderSegment(RenderTask task, CurveFitter2 fitter) {
		if (SplineInterpolator.scale == 0.0) {
			SplineInterpolator.begin(this, task);
			return;
		}

		int start = 0;
		int limit = RenderTask.getBufferLimit();
		double firstValue = TableLookup.values[0];
		Profiler.tick();
		do {
			double nextValue = 0.0;
			double value;
			int end;
			if (SplineInterpolator.mode != Phase.NONE) {
				nextValue = firstValue - SplineInterpolator.scale * 0.001;
				end = start;
				// advance past the entries that are still below the first value
				while (end < limit - 1 && TableLookup.values[end + 1] < firstValue) {
					end++;
				}
				value = firstValue;
			} else {
				// With mode NONE each range covers floor(scale) entries, at least one; a scale of
				// 3.7 at start 0 gives end 2, then start 3.
				end = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
				value = TableLookup.values[start];
				if (end < limit) {
					nextValue = TableLookup.values[end];
				}
			}

			boolean stepped = false;
			// A range ending at or past the limit creates nothing; SURFACE keeps the start value,
			// OCEAN_FLOOR takes the end value, other filters average both.
			if (end < limit) {
				if (SplineInterpolator.filter != Mode.SURFACE) {
					if (SplineInterpolator.filter != Mode.OCEAN_FLOOR) {
						value = 0.5 * (nextValue + value);
					} else {
						value = nextValue;
					}
				}
				stepped = SplineInterpolator.mode == Phase.ADVANCE && TableLookup.values[start] < firstValue;
				if (SplineInterpolator.mode == Phase.NONE || stepped) {
					SplineInterpolator.create(task, value, start, end);
				} else {
					SplineInterpolator.createSimple(RenderTask.isEnabled(), value, 0.0);
				}
			}

			// a handled range moves start past it; otherwise start moves on by one entry
			if (SplineInterpolator.mode == Phase.NONE || stepped) {
				start = end + 1;
			} else {
				start++;
			}
		} while (start <= limit - 1);
	}
}

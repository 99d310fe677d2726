/*
 * Walks TableLookup.values up to RenderTask's buffer limit, cutting it into intervals and emitting
 * a segment or a point for each, as set by SplineInterpolator's static tolerance, mode and kind;
 * partition reads these settings from that shared static state, not from its fitter argument.
 */
package app.search3;

import lib.shared.core.Profiler;
import lib.shared.core.settings.Mode;
import lib.shared.core.settings.Phase;
import lib.shared.core.util.MathUtil;

import app.TypeDescriptor;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve16.TransformPipeline;

public final class IntervalSearcher extends TransformPipeline {

	private static String[] labels;

	public IntervalSearcher() {
	}

	@Override
	public void build() {
		require(TypeDescriptor.INPUT);
		require(TypeDescriptor.RANGE_MIN, TypeDescriptor.RANGE_MAX);
		require(TypeDescriptor.OUTPUT);
	}

	@Override
	public void partition(RenderTask task, CurveFitter2 fitter) {
		// A zero tolerance hands the whole task to SplineInterpolator.create and skips the
		// interval walk.
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}
		int start = 0;
		int limit = RenderTask.getBufferLimit();
		// The reference stays values[0] for the whole walk.
		double reference = TableLookup.values[0];
		Profiler.begin();
		while (true) {
			double following = 0.0;
			double value;
			int end;
			if (SplineInterpolator.mode != Phase.FIXED) {
				// extend the interval while the next entries stay below the reference value
				following = reference - SplineInterpolator.tolerance * 0.001;
				end = start;
				while (end < limit - 1 && TableLookup.values[end + 1] < reference) {
					end++;
				}
				value = reference;
			} else {
				// fixed-size interval of the rounded tolerance
				end = Math.max(MathUtil.roundToInt(SplineInterpolator.tolerance), 1) + start - 1;
				value = TableLookup.values[start];
				if (end < limit) {
					following = TableLookup.values[end];
				}
			}

			int next;
			if (end >= limit) {
				next = SplineInterpolator.mode == Phase.FIXED ? end + 1 : start;
			} else {
				// START keeps the interval's own value, END takes following, and any other kind
				// uses their midpoint.
				if (SplineInterpolator.kind != Mode.START) {
					if (SplineInterpolator.kind != Mode.END) {
						value = 0.5 * (following + value);
					} else {
						value = following;
					}
				}
				boolean below = SplineInterpolator.mode == Phase.THRESHOLD
						&& TableLookup.values[start] < reference;
				if (SplineInterpolator.mode == Phase.FIXED || below) {
					SplineInterpolator.createSegment(task, value, start, end);
				} else {
					SplineInterpolator.createPoint(RenderTask.isEnabled(), value, 0.0);
				}
				// Segments jump past their interval, while points advance one entry at a time.
				if (SplineInterpolator.mode == Phase.FIXED || below) {
					next = end + 1;
				} else {
					next = start + 1;
				}
			}

			start = next;
			// The walk ends once start passes the last buffer index.
			if (next > limit - 1) {
				return;
			}
		}
	}
}

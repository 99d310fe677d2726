/*
 * Walks the shared TableLookup.values table in segments up to RenderTask's buffer limit and
 * reports one value per segment to SplineInterpolator, whose static denominator, mode and kind
 * fields steer the walk. A zero denominator hands off to SplineInterpolator.create instead.
 */
package app.render;

import curve.CurveFitter;

import app.curve3.TableLookup;

import app.curve15.RenderTask;

import lib.base.core.Profiler;
import lib.base.core.math.MathUtil;
import lib.base.core.types.Mode;
import lib.base.core.types.Phase;

import app.curve10.SplineInterpolator;

public class ChartPainter {
	private static String[] tags;

	public void drawCurve(RenderTask task, CurveFitter curve) {
		if (SplineInterpolator.denominator == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}

		int start = 0;
		int limit = RenderTask.getBufferLimit();
		double target = TableLookup.values[0];
		Profiler.marks();

		while (true) {
			double next = 0.0;
			double value;
			int end;

			if (SplineInterpolator.mode != Phase.NONE) {
				// Next sits a thousandth of the denominator below the target; a denominator of 2
				// gives target minus 0.002.
				next = target - SplineInterpolator.denominator * 0.001;
				int i = start;
				// advance while the following entry is still below the target
				while (i < limit - 1 && TableLookup.values[i + 1] < target) {
					i++;
				}
				value = target;
				end = i;
			} else {
				// Segments span toInt(denominator) entries, at least one; if that yields 3, start
				// 4 gives end 6.
				end = Math.max(MathUtil.toInt(SplineInterpolator.denominator), 1) + start - 1;
				value = TableLookup.values[start];
				if (end < limit) {
					next = TableLookup.values[end];
				}
			}

			boolean advance;
			// A segment running past the table reports nothing.
			if (end >= limit) {
				advance = false;
			} else {
				if (SplineInterpolator.kind != Mode.SURFACE) {
					if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
						// Averages the segment's first value with next.
						value = 0.5 * (next + value);
					} else {
						value = next;
					}
				}
				advance = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < target;
				if (SplineInterpolator.mode == Phase.NONE || advance) {
					SplineInterpolator.report(task, value, start, end);
				} else {
					SplineInterpolator.report(RenderTask.isEnabled(), value, 0.0);
				}
			}

			// without a mode, or after a partial step, continue past the current segment
			if (SplineInterpolator.mode == Phase.NONE || advance) {
				start = end + 1;
			} else {
				start++;
			}
			// The loop ends once start passes the last index.
			if (start > limit - 1) {
				return;
			}
		}
	}
}

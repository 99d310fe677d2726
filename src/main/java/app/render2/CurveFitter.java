/*
 * Splits TableLookup.values into segments starting at index 0 and reports one level per segment to
 * SplineInterpolator, which also supplies the static scale, mode and kind that steer each step. In
 * mode NONE each segment covers a fixed number of entries. In other modes the segment runs over
 * the following entries that stay below the first value.
 */
package app.render2;

import core.base.common.state.Mode;
import core.base.common.state.Phase;
import core.base.common.math.MathUtil;
import core.base.common.Profiler;

import java.util.HashSet;
import java.util.Set;

import app.curve3.TableLookup;

import app.curve5.Bounds2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class CurveFitter {

	private static String[] labels;
	public static Set<Object> cache = new HashSet<>();
	public static boolean active = false;

	public void interpolate(final RenderTask task, final Bounds2 bounds) {
		// A zero scale reports the task as a whole, and the walk is skipped.
		if (SplineInterpolator.scale == 0.0d) {
			SplineInterpolator.report(this, task);
			return;
		}
		int start = 0;
		final int size = RenderTask.getBufferLimit();
		final double first = TableLookup.values[0];
		Profiler.begin();
		while (true) {
			double end = 0.0d;
			int last;
			double level;
			if (SplineInterpolator.mode != Phase.NONE) {
				// In this mode end is the first value minus scale scaled by 0.001, and level
				// starts as the first value.
				end = first - SplineInterpolator.scale * 0.001d;
				last = start;
				// advance while the following value stays below the first one
				while (last < size - 1 && TableLookup.values[last + 1] < first) {
					last++;
				}
				level = first;
			} else {
				// Width is max(MathUtil.floor(scale), 1) entries, so last is at least start; if
				// last reaches size, end stays 0.
				last = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
				level = TableLookup.values[start];
				if (last < size) {
					end = TableLookup.values[last];
				}
			}
			boolean below = false;
			// A segment whose last index runs past the buffer is not reported, but start still
			// advances below.
			if (last < size) {
				// SURFACE keeps level, OCEAN_FLOOR takes end, and other kinds take the midpoint:
				// level 2 and end 4 give 3.
				if (SplineInterpolator.kind != Mode.SURFACE) {
					if (SplineInterpolator.kind == Mode.OCEAN_FLOOR) {
						level = end;
					} else {
						level = 0.5d * (end + level);
					}
				}
				below = SplineInterpolator.mode == Phase.COMPLETE && TableLookup.values[start] < first;
				if (SplineInterpolator.mode == Phase.NONE || below) {
					SplineInterpolator.report(task, level, start, last);
				} else {
					SplineInterpolator.report(RenderTask.getRealm(), level, 0.0d);
				}
			}
			// move past the reported segment; otherwise start moves on by one entry
			start = SplineInterpolator.mode == Phase.NONE || below ? last + 1 : start + 1;
			// Start grows by at least one each pass, so the loop always ends.
			if (start > size - 1) {
				return;
			}
		}
	}
}

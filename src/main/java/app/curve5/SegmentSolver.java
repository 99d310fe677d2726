/*
 * Walks the sample values in TableLookup up to the buffer limit, or hands the whole task to
 * SplineInterpolator when its tolerance is zero. For each scan position it picks a span end and a
 * value, then reports either the span or just the value.
 */
package app.curve5;

import lib.engine.core.Profiler;
import lib.engine.core.math.MathUtil;
import lib.engine.core.state.Mode;
import lib.engine.core.state.Phase;

import app.curve3.TableLookup;

import app.curve15.RenderTask;

import app.curve10.SplineInterpolator;

public class SegmentSolver {

	private static String[] names;

	public void fitSegment(RenderTask task, Bounds2 bounds) {
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}
		int scan = 0;
		int limit = RenderTask.getBufferLimit();
		double threshold = TableLookup.values[0];
		Profiler.begin();
		while (true) {
			double endValue = 0.0;
			double startValue;
			int end;
			if (SplineInterpolator.mode != Phase.FIXED) {
				endValue = threshold - SplineInterpolator.tolerance * 0.001;
				end = scan;
				// advance while the next sample is still below the threshold
				while (end < limit - 1 && TableLookup.values[end + 1] < threshold) {
					end++;
				}
				startValue = threshold;
			} else {
				// Fixed spans are at least one sample wide, e.g. an index of 3 at scan 4 gives end
				// 6, covering samples 4 to 6.
				end = Math.max(MathUtil.toIndex(SplineInterpolator.tolerance), 1) + scan - 1;
				startValue = TableLookup.values[scan];
				if (end < limit) {
					endValue = TableLookup.values[end];
				}
			}
			boolean below = false;
			// A fixed span can run past the buffer, so nothing is reported for that tail.
			if (end < limit) {
				if (SplineInterpolator.valueMode != Mode.START) {
					if (SplineInterpolator.valueMode != Mode.END) {
						// Any mode other than START or END uses the midpoint of the two values.
						startValue = 0.5 * (endValue + startValue);
					} else {
						startValue = endValue;
					}
				}
				// Only the THRESHOLD phase reports a span, and only when the scanned sample is
				// under the first sample.
				below = SplineInterpolator.mode == Phase.THRESHOLD && TableLookup.values[scan] < threshold;
				if (SplineInterpolator.mode == Phase.FIXED || below) {
					SplineInterpolator.reportSegment(task, startValue, scan, end);
				} else {
					SplineInterpolator.reportValue(RenderTask.getBuffer(), startValue, 0.0);
				}
			}
			// move on by one sample unless a segment was reported or the step is fixed
			int next;
			if (SplineInterpolator.mode != Phase.FIXED && !below) {
				next = scan + 1;
			} else {
				// Jumping past a reported span keeps its samples from being scanned again.
				next = end + 1;
			}
			scan = next;
			if (next > limit - 1) {
				return;
			}
		}
	}
}

/*
 * Walks the shared TableLookup.values buffer from index 0 towards the RenderTask buffer limit,
 * passing ranges or single values to SplineInterpolator. The static tolerance, phase and mode of
 * SplineInterpolator decide how each step's value and end index are found.
 */
package app.curve21;

import engine.base.core.types.Mode;
import engine.base.core.types.Phase;
import engine.base.core.math.MathUtil;
import engine.base.core.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class RangeSorter {

	public void sortRange(RenderTask task, CurveFitter2 fitter) {
		// A zero tolerance skips the walk and hands this sorter and the task to create instead.
		if (SplineInterpolator.tolerance == 0d) {
			SplineInterpolator.create(this, task);
			return;
		}
		int start = 0;
		int limit = RenderTask.getBufferLimit();
		double origin = TableLookup.values[0];
		Profiler.start();
		while (true) {
			double other = 0.0d;
			int index;
			double value;
			int end;
			if (SplineInterpolator.phase != Phase.INDEXED) {
				// Outside the indexed phase, the companion value sits below the origin by a
				// thousandth of the tolerance.
				other = origin - SplineInterpolator.tolerance * 0.001;
				index = start;
				// advance while the following entry still lies below the origin value
				while (index < limit - 1 && TableLookup.values[index + 1] < origin) {
					index++;
				}
				value = origin;
				end = index;
			} else {
				// The indexed phase takes a window of at least one entry; for example, if toIndex
				// gives 3 and start is 4, the window covers entries 4 through 6.
				index = Math.max(MathUtil.toIndex(SplineInterpolator.tolerance), 1) + start - 1;
				value = TableLookup.values[start];
				end = index;
				if (index < limit) {
					other = TableLookup.values[index];
				}
			}
			int next;
			if (end >= limit) {
				// In the indexed phase, next lands past end so that the exit check below can fire.
				next = SplineInterpolator.phase == Phase.INDEXED ? end + 1 : start;
			} else {
				// blend the value according to the current mode
				if (SplineInterpolator.mode != Mode.DIRECT) {
					if (SplineInterpolator.mode != Mode.ALTERNATE) {
						// Any other mode averages the two values; for example, 2.0 and 4.0 give
						// 3.0.
						value = 0.5 * (other + value);
					} else {
						value = other;
					}
				}
				boolean forward = SplineInterpolator.phase == Phase.FORWARD
						&& TableLookup.values[start] < origin;
				if (SplineInterpolator.phase == Phase.INDEXED || forward) {
					SplineInterpolator.applyRange(task, value, start, end);
				} else {
					SplineInterpolator.applyValue(RenderTask.getActive(), value, 0.0);
				}
				if (SplineInterpolator.phase == Phase.INDEXED || forward) {
					next = end + 1;
				} else {
					// Single-value updates advance one entry at a time.
					next = start + 1;
				}
			}
			start = next;
			if (next > limit - 1) {
				return;
			}
		}
	}
}

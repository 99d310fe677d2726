/*
 * Combines child operations into one conjunction and walks the TableLookup values in segments,
 * emitting each segment through SplineInterpolator. The static step, mode and filter of
 * SplineInterpolator decide how long a segment is, which value is emitted, and whether a whole
 * range or a single value is emitted.
 */
package app.curve19;

import core.engine.common.types.Mode;
import core.engine.common.types.Phase;
import core.engine.common.math.MathUtil;
import core.engine.common.Profiler;

import app.curve3.TableLookup;
import app.curve3.ConditionalRule;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.render2.GroupNode;
import app.render2.ItemFilter;

import app.render4.Operation;

import app.curve15.RenderTask;

import app5.SortedLocator;

import app7.Mode4;

public class SplineSegments extends GroupNode {
	private static String[] names;

	public SplineSegments(ConditionalRule[] rules, ItemFilter[] filters) {
		super(rules, filters);
	}

	@Override
	public SortedLocator createCursor() {
		return Mode4.LOCATOR;
	}

	@Override
	public Operation mark(Operation[] children) {
		// Small counts skip the loop, and an empty group yields alwaysTrue.
		switch (children.length) {
		case 0:
			return alwaysTrue;
		case 1:
			return children[0];
		case 2:
			return children[0].and(children[1]);
		default:
			// passes only when every child passes
			return (registry, consumer) -> {
				int length = children.length;
				for (int index = 0; index < length; index++) {
					// The first failing child ends the test, so later children are never tested.
					if (!children[index].test(registry, consumer)) {
						return false;
					}
				}
				return true;
			};
		}
	}

	@Override
	public void interpolate(RenderTask task, CurveFitter2 fitter) {
		// A zero step hands the whole task to emit without any segmenting.
		if (SplineInterpolator.step == 0.0) {
			SplineInterpolator.emit(this, task);
			return;
		}

		int start = 0;
		int limit = RenderTask.getBufferLimit();
		double first = TableLookup.values[0];
		Profiler.mark();

		while (true) {
			double low = 0.0;
			double value;
			int end;
			if (SplineInterpolator.mode != Phase.NONE) {
				low = first - SplineInterpolator.step * 0.001;
				// extend the segment while the following values stay below the first one
				end = start;
				// With first 5 and values 5, 3, 4, 6 from start 0, end stops at 2.
				while (end < limit - 1 && TableLookup.values[end + 1] < first) {
					end++;
				}
				value = first;
			} else {
				// Each segment spans at least one entry, so a floored step of 2 from start 4 gives
				// end 5.
				end = Math.max(MathUtil.floor(SplineInterpolator.step), 1) + start - 1;
				value = TableLookup.values[start];
				if (end < limit) {
					low = TableLookup.values[end];
				}
			}

			boolean advance = false;
			// A segment that reaches past the buffer limit emits nothing.
			if (end < limit) {
				if (SplineInterpolator.filter != Mode.SURFACE) {
					if (SplineInterpolator.filter != Mode.EDGE) {
						// This takes the midpoint of low and value, so 2 and 4 give 3.
						value = 0.5 * (low + value);
					} else {
						value = low;
					}
				}

				advance = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
				if (SplineInterpolator.mode == Phase.NONE || advance) {
					SplineInterpolator.emitRange(task, value, start, end);
				} else {
					SplineInterpolator.emitValue(RenderTask.getTarget(), value, 0.0);
				}
			}

			// without advancing, start moves on by one entry
			int next;
			if (SplineInterpolator.mode == Phase.NONE || advance) {
				next = end + 1;
			} else {
				// The next pass starts one entry later.
				next = start + 1;
			}

			// With a limit of 10, the loop ends when next reaches 10.
			if (next > limit - 1) {
				return;
			}
			start = next;
		}
	}
}

/*
 * Walks the shared table values in windows up to the render buffer limit, handing
 * SplineInterpolator either a whole range or a single key per window. SplineInterpolator's static
 * scale, mode and blend settings choose the window shape and key, and a zero scale delegates to
 * its create method instead.
 */
package app.curve22;

import shared.util.core.types.Mode;
import shared.util.core.types.Phase;
import shared.util.core.math.MathUtil;
import shared.util.core.Profiler;

import app.curve3.TableLookup;

import app.curve5.Bounds2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;
import app.search3.RangeSearcher3;

import app.search4.BaseInterpolator;

public class TableInterpolator extends BaseInterpolator {

	static private String[] keyNames;

	private TableInterpolator() {
		super(null);
	}

	public TableInterpolator(RangeSearcher3 compares) {
		this();
	}

	@Override
	public void applyInterpolation(RenderTask task, Bounds2 bounds) {
		if (SplineInterpolator.scale == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}

		int start = 0;
		int limit = RenderTask.getBufferLimit();
		double first = TableLookup.values[0];

		Profiler.start();

		while (true) {
			double anchor = 0.0;
			double keyRef;
			int head;
			int sub;
			if (SplineInterpolator.mode != Phase.NONE) {
				// Anchor sits one thousandth of the scale below the first table value, e.g.
				// first 2.0 with scale 500 gives 1.5.
				anchor = first - SplineInterpolator.scale * 0.001;
				// advance while the following entry stays below the first table value
				head = start;
				while (head < limit - 1 && TableLookup.values[head + 1] < first) {
					head++;
				}
				keyRef = first;
				sub = head;
			} else {
				// fixed-width window derived from the scale
				head = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
				// With scale 3.7 and start 4, head is 3 + 4 - 1 = 6, so the window spans entries 4
				// to 6.
				keyRef = TableLookup.values[start];
				sub = head;
				if (head < limit) {
					anchor = TableLookup.values[head];
				}
			}

			int next;
			// Outside NONE mode head stops at limit - 1, so only a fixed-width window can overrun
			// here.
			if (sub >= limit) {
				// window runs past the buffer: nothing is emitted
				next = SplineInterpolator.mode == Phase.NONE ? sub + 1 : start;
			} else {
				// LOWER keys on the anchor; other non-EXACT blends take the midpoint, e.g. anchor
				// 1.5 and key 2.0 give 1.75.
				if (SplineInterpolator.blend != Mode.EXACT) {
					if (SplineInterpolator.blend == Mode.LOWER) {
						keyRef = anchor;
					} else {
						keyRef = 0.5 * (anchor + keyRef);
					}
				}
				boolean skip = SplineInterpolator.mode == Phase.FORWARD
						&& TableLookup.values[start] < first;
				if (SplineInterpolator.mode == Phase.NONE || skip) {
					SplineInterpolator.applyRange(task, keyRef, start, sub);
				} else {
					SplineInterpolator.applyValue(RenderTask.isEnabled(), keyRef, 0.0);
				}
				// A range consumes start through sub; a single value advances one entry.
				next = (SplineInterpolator.mode == Phase.NONE || skip) ? sub + 1 : start + 1;
			}

			start = next;
			if (start > limit - 1) {
				return;
			}
		}
	}
}

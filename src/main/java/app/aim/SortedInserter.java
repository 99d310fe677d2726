package app.aim;

import base.core.shared.Profiler;
import base.core.shared.math.MathUtil;
import base.core.shared.types.Mode;
import base.core.shared.types.Phase;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import spline.Spliner;

public class SortedInserter {

	private static String[] labels;

	public void insert(SplineInterpolator spliner, CurveFitter2 data) {
		// A tolerance of zero hands the whole insert to Spliner.create and scans nothing here.
		if (Spliner.tolerance == 0.0) {
			Spliner.create(this, spliner);
			return;
		}

		int start = 0;
		int end = SplineInterpolator.getBufferLimit();
		double target = TableLookup.values[0];

		Profiler.start();

		while (true) {
			double bound = 0.0;
			double value;
			int windowEnd;
			int offset;

			if (Spliner.mode != Phase.FIXED) {
				// The bound sits tolerance thousandths below the target, e.g. tolerance 5 and
				// target 2.0 give 1.995.
				bound = target - Spliner.tolerance * 0.001;
				offset = start;
				// advance while the following entry is still below the target
				while (offset < end - 1
						&& TableLookup.values[offset + 1] < target) {
					offset++;
				}
				value = target;
				windowEnd = offset;
			} else {
				// A fixed window spans round(tolerance) entries from start, e.g. tolerance 4 and
				// start 10 end at index 13.
				offset = Math.max(MathUtil.roundToInt(Spliner.tolerance), 1) + start - 1;
				value = TableLookup.values[start];
				windowEnd = offset;
				if (offset < end) {
					bound = TableLookup.values[offset];
				}
			}

			// from here on offset is non-zero only after a partial match
			if (windowEnd >= end) {
				// A window reaching past the buffer limit emits nothing.
				offset = 0;
			} else {
				if (Spliner.kind != Mode.SURFACE) {
					if (Spliner.kind != Mode.FLOOR) {
						// This is the midpoint, e.g. bound 2.0 and value 3.0 give 2.5. SURFACE
						// keeps the value and FLOOR takes the bound.
						value = 0.5 * (bound + value);
					} else {
						value = bound;
					}
				}
				if (Spliner.mode == Phase.PARTIAL
						&& TableLookup.values[start] < target) {
					offset = 1;
				} else {
					offset = 0;
				}
				if (Spliner.mode == Phase.FIXED || offset != 0) {
					Spliner.emitMiddle(spliner, value, start, windowEnd);
				} else {
					Spliner.emitValue(SplineInterpolator.current(), value, 0.0);
				}
			}

			// without a fixed step the start moves past the window only after a partial match,
			// otherwise by one entry
			if (Spliner.mode == Phase.FIXED || offset != 0) {
				start = windowEnd + 1;
			} else {
				start = start + 1;
			}
			// The loop ends once start passes the last buffered index.
			if (start > end - 1) {
				return;
			}
		}
	}

}

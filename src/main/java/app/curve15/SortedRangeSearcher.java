/*
 * Splits the entries of TableLookup.values into consecutive ranges and passes each to
 * SplineInterpolator, plus a helper that converts an Input through the shared codec. searchRange
 * moves an offset from 0 toward RenderTask.count(). Range ends come either from comparison with
 * the first table value or from a fixed width. The Mode setting picks each range's representative
 * value.
 */
package app.curve15;

import lib.shared.core.types.Mode;
import lib.shared.core.types.Phase;
import lib.shared.core.math.MathUtil;
import lib.shared.core.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.text.layout.EntityType;

import app.curve22.Input;

public class SortedRangeSearcher {
	private static String[] tableNames;

	public SortedRangeSearcher() {

	}

	/**
	 * Yields null whenever the codec does not accept the input, so no conversion is attempted.
	 */
	public static EntityType convertOrNull(Input parser) {
		EntityType parsed;
		if (CodecUtil.codec.accepts(parser)) {
			parsed = CodecUtil.codec.convert(parser);
		} else {
			parsed = null;
		}
		return parsed;
	}

	public void searchRange(RenderTask task, CurveFitter2 fitter) {
		// A zero tolerance skips the search and only attaches this searcher to the task.
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.attach(this, task);
			return;
		}
		int offset = 0;
		int limit = RenderTask.count();
		// The reference stays at the first table value for the whole search.
		double reference = TableLookup.values[0];
		Profiler.mark();
		while (true) {
			double threshold = 0.0;
			int finalOffset;
			double intermediate;
			if (SplineInterpolator.mode != Phase.FIXED) {
				// Threshold is the reference minus tolerance/1000; reference 10 with tolerance 50
				// gives 9.95.
				threshold = reference - SplineInterpolator.tolerance * 0.001;
				finalOffset = offset;
				// extend the range while the following entries stay below the reference value
				while (finalOffset < limit - 1 && TableLookup.values[finalOffset + 1] < reference) {
					finalOffset++;
				}
				intermediate = reference;
			} else {
				// fixed-width range: the tolerance gives the number of entries
				finalOffset = Math.max(MathUtil.ceilToInt(SplineInterpolator.tolerance), 1) + offset - 1;
				double first = TableLookup.values[offset];
				intermediate = first;
				if (finalOffset < limit) {
					threshold = TableLookup.values[finalOffset];
				}
			}
			boolean matched = false;
			if (finalOffset < limit) {
				if (SplineInterpolator.kind != Mode.FIRST) {
					if (SplineInterpolator.kind != Mode.LAST) {
						// Any mode other than FIRST or LAST takes the midpoint of the threshold
						// and the start value.
						intermediate = 0.5 * (threshold + intermediate);
					} else {
						intermediate = threshold;
					}
				}
				matched = SplineInterpolator.mode == Phase.SCAN && TableLookup.values[offset] < reference;
				if (SplineInterpolator.mode == Phase.FIXED || matched) {
					SplineInterpolator.create(task, intermediate, offset, finalOffset);
				} else {
					// An unmatched start outside FIXED mode emits a single point for the current
					// task.
					SplineInterpolator.createSingle(RenderTask.current(), intermediate, 0.0);
				}
			}
			// Emitted ranges resume past their end, otherwise the search advances by one entry.
			if (SplineInterpolator.mode == Phase.FIXED || matched) {
				offset = finalOffset + 1;
			} else {
				offset++;
			}
			// The search ends once the offset passes the last index.
			if (offset > limit - 1) {
				return;
			}
		}
	}
}

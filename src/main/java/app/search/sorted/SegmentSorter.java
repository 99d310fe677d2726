/*
 * Collects ItemFilter items as a ListBuilder, builds its Accumulator source through a
 * caller-supplied function, and flattens a render task by walking TableLookup.values in segments
 * up to the buffer limit. Each segment yields one value, emitted as a range or a single value
 * depending on SplineInterpolator's static tolerance, mode and kind.
 */
package app.search.sorted;

import base.common.core.Profiler;
import base.common.core.math.MathUtil;
import base.common.core.types.Mode;
import base.common.core.types.Phase;

import java.util.function.Function;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve7.ListBuilder;

import app.curve10.SplineInterpolator;

import app.render2.ItemFilter;

import app.render4.Accumulator;

import app.curve15.RenderTask;

public final class SegmentSorter extends ListBuilder {

	/**
	 * Turns the builder's current items into the Accumulator that getSource returns, applied anew
	 * on each call.
	 */
	private final Function<ItemFilter[], Accumulator> mapper;

	public SegmentSorter self4() {
		return this;
	}

	public SegmentSorter(Function<ItemFilter[], Accumulator> mapper) {
		this.mapper = mapper;
	}

	@Override
	public Accumulator getSource() {
		return this.mapper.apply(this.toArray());
	}

	@Override
	public ListBuilder self() {
		return this.self4();
	}

	@Override
	public void flatten(RenderTask task, CurveFitter2 fitter) {
		// A zero tolerance hands the whole task to SplineInterpolator.create and skips the segment
		// walk.
		if (SplineInterpolator.tolerance == 0) {
			SplineInterpolator.create(this, task);
			return;
		}

		int start = 0;
		int end = RenderTask.getBufferLimit();
		double first = TableLookup.values[0];

		Profiler.begin();

		// Walk the table segment by segment until the end of the buffer is passed.
		do {
			double cur;
			double prev = 0;

			int pos;
			if (SplineInterpolator.mode == Phase.NONE) {
				// Segment width is the tolerance as an int but at least 1, so width 3 at start 5
				// gives pos 7; prev stays 0 when pos reaches end.
				pos = start + Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) - 1;
				cur = TableLookup.values[start];
				if (pos < end) {
					prev = TableLookup.values[pos];
				}
			} else {
				pos = start;
				// The lower value sits tolerance thousandths below first, so tolerance 4 gives
				// first - 0.004.
				prev = first - SplineInterpolator.tolerance * 0.001;
				while (pos < end - 1 && TableLookup.values[pos + 1] < first) {
					pos++;
				}
				cur = first;
			}

			// Only a segment that was handed to the caller's consumer moves the start forward.
			boolean inRange = false;
			if (pos < end) {
				// SURFACE keeps cur, OCEAN_FLOOR takes prev, and any other kind takes the
				// midpoint, so prev 2 and cur 4 give 3.
				if (SplineInterpolator.kind != Mode.SURFACE) {
					if (SplineInterpolator.kind == Mode.OCEAN_FLOOR) {
						cur = prev;
					} else {
						cur = 0.5 * (prev + cur);
					}
				}
				inRange = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
				if (SplineInterpolator.mode == Phase.NONE || inRange) {
					SplineInterpolator.emitRange(task, cur, start, pos);
				} else {
					SplineInterpolator.emitValue(RenderTask.current(), cur, 0.0);
				}
			}
			if (SplineInterpolator.mode == Phase.NONE || inRange) {
				start = pos + 1;
			} else {
				start++;
			}
		} while (start <= end - 1);
	}

	private static String[] labels;

}

/*
 * Writes the inverse of each probe byte (1 minus its value) into sink for every position in
 * [start, end), and separately walks the shared XY table in windows, emitting segments or points
 * through SplineInterpolator according to its tolerance, mode and kind. A zero tolerance hands the
 * whole task to SplineInterpolator.create instead.
 */
package app.curve5;

import lib.engine.core.Profiler;
import lib.engine.core.math.MathUtil;
import lib.engine.core.option.Mode;
import lib.engine.core.option.Phase;

import app.curve3.TableLookup;

import app.curve4.ByteSink;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class RangeFiller implements Runnable {

	public final ByteSink probe;
	public final long start;
	public final long end;
	public final ByteSink sink;

	public RangeFiller(ByteSink probe, long start, long end, ByteSink sink) {
		this.probe = probe;
		this.start = start;
		this.end = end;
		this.sink = sink;
	}

	@Override
	public void run() {
		// End is exclusive, so start >= end writes nothing.
		for (long x = start; x < end; x++) {
			sink.put(x, (byte) (1 - probe.valueAt(x)));
		}
	}

	public void seekSegment(RenderTask task, CurveFitter2 fitter) {
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}

		int from = 0;
		int limit = RenderTask.getBufferLimit();
		double first = TableLookup.XY[0];
		Profiler.mark();
		while (true) {
			double low = 0.0;
			double value;
			int to;
			if (SplineInterpolator.mode != Phase.NONE) {
				// For example, tolerance 5 and first 2.0 give low 1.995.
				low = first - SplineInterpolator.tolerance * 0.001;
				to = from;
				// advance while the following entries stay below the first one
				while (to < limit - 1 && TableLookup.XY[to + 1] < first) {
					to++;
				}
				value = first;
			} else {
				// With no phase, the window spans floor(tolerance) entries, at least one;
				// tolerance 2.7 and from 4 give to 5.
				to = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + from - 1;
				value = TableLookup.XY[from];
				if (to < limit) {
					low = TableLookup.XY[to];
				}
			}

			boolean matched = false;
			// A window running past the buffer emits nothing, but the loop still advances.
			if (to < limit) {
				// UPPER keeps the value, LOWER takes the low one, anything else averages both
				if (SplineInterpolator.kind != Mode.UPPER) {
					if (SplineInterpolator.kind != Mode.LOWER) {
						value = 0.5 * (low + value);
					} else {
						value = low;
					}
				}
				matched = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.XY[from] < first;
				if (SplineInterpolator.mode == Phase.NONE || matched) {
					SplineInterpolator.createSegment(task, value, from, to);
				} else {
					SplineInterpolator.createPoint(RenderTask.isEnabled(), value, 0.0);
				}
			}

			int next;
			// After a segment the scan skips the whole window; otherwise it moves one entry, so
			// windows overlap.
			if (SplineInterpolator.mode == Phase.NONE || matched) {
				next = to + 1;
			} else {
				next = from + 1;
			}
			from = next;
			// A limit of 0 or 1 ends the loop after its first pass.
			if (from > limit - 1) {
				return;
			}
		}
	}

}

/*
 * Writes the conjugate of each complex pair, stored as interleaved real and imaginary values from
 * baseIndex, at its mirrored slot modulo size, over pairs startIndex to endIndex as a Runnable.
 * computeSegment walks TableLookup.values in segments and passes each segment's level to
 * SplineInterpolator, steered by its static scale, phase and mode.
 */
package app.curve5;

import lib.shared.core.Profiler;
import lib.shared.core.types.Mode;
import lib.shared.core.types.Phase;
import lib.shared.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve10.SplineInterpolator;

import app.curve13.Buffer2;

import app.curve15.RenderTask;

import app.curve17.TwiddleTable;

public class TwiddleTableFiller implements Runnable {
	public final TwiddleTable owner;
	public final long startIndex;
	public final long endIndex;
	public final long baseIndex;
	public final long size;
	public final Buffer2 table;

	public TwiddleTableFiller(TwiddleTable c, long s, long e, long p, long m, Buffer2 d) {
		this.owner = c;
		this.startIndex = s;
		this.endIndex = e;
		this.baseIndex = p;
		this.size = m;
		this.table = d;
	}

	@Override
	public void run() {
		// Copies each complex pair to its mirrored position as the conjugate
		for (long i = startIndex; i < endIndex; i++) {
			long j = 2L * i;
			// For size 8 and i 1, j is 2 and the pair at base+2 is written to base+6.
			long m = baseIndex + (size - j) % size;
			table.set(m, table.get(baseIndex + j));
			table.set(m + 1L, -table.get(baseIndex + j + 1L));
		}
	}

	public void computeSegment(RenderTask task, CurveFitter2 fitter) {
		// A zero scale hands the work to create and skips the segment loop.
		if (SplineInterpolator.scale == 0.0d) {
			SplineInterpolator.create(this, task);
			return;
		}
		int start = 0;
		int limit = RenderTask.getBufferLimit();
		double first = TableLookup.values[0];
		Profiler.begin();
		while (true) {
			double next = 0.0d;
			int end;
			double level;
			if (SplineInterpolator.phase != Phase.FIXED) {
				next = first - SplineInterpolator.scale * 0.001d;
				// Advance while the following sample stays below the first one
				int pos = start;
				while (pos < limit - 1 && TableLookup.values[pos + 1] < first) {
					pos++;
				}
				level = first;
				end = pos;
			} else {
				// Fixed phase takes at least one sample per segment, so scale 3 from start 0 gives
				// end 2.
				end = Math.max(MathUtil.toInt(SplineInterpolator.scale), 1) + start - 1;
				level = TableLookup.values[start];
				if (end < limit) {
					next = TableLookup.values[end];
				}
			}
			int nextStart;
			if (end >= limit) {
				// Past the buffer limit, fixed phase jumps beyond end and other phases keep start.
				nextStart = SplineInterpolator.phase == Phase.FIXED ? end + 1 : start;
			} else {
				if (SplineInterpolator.mode != Mode.START) {
					if (SplineInterpolator.mode != Mode.END) {
						// Modes other than START and END average the two levels, so levels 2 and 4
						// give 3.
						level = 0.5d * (next + level);
					} else {
						level = next;
					}
				}
				boolean below = SplineInterpolator.phase == Phase.THRESHOLD
						&& TableLookup.values[start] < first;
				// Fixed or below-threshold segments are applied whole; otherwise a single level is
				// applied and start advances by one.
				if (SplineInterpolator.phase == Phase.FIXED || below) {
					SplineInterpolator.applyRange(task, level, start, end);
					nextStart = end + 1;
				} else {
					SplineInterpolator.applyLevel(RenderTask.getTarget(), level, 0.0d);
					nextStart = start + 1;
				}
			}
			start = nextStart;
			if (start > limit - 1) {
				return;
			}
		}
	}
}

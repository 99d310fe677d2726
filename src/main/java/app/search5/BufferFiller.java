/*
 * Merges two byte sources into a sink with a bitwise OR over the half-open position range [start,
 * end) when run as a task. fill walks TableLookup.values in groups up to RenderTask's buffer
 * limit. For each group it picks a value (the current, the next, or their midpoint, by mode) and
 * hands it to SplineInterpolator either as a range or as a single value.
 */
package app.search5;

import lib.base.core.Profiler;
import lib.base.core.state.Mode;
import lib.base.core.state.Phase;
import lib.base.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve4.ByteSink;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app4.Partition.RenderTask;

public class BufferFiller implements Runnable {

	private static String[] strings;

	public final ByteSink firstSource;
	public final ByteSink secondSource;
	public final ByteSink sink;

	public final long start;
	public final long end;

	public BufferFiller(final ByteSink firstSource,
			final long start, final long end, final ByteSink sink, final ByteSink secondSource) {
		this.firstSource = firstSource;
		this.start = start;
		this.end = end;
		this.sink = sink;
		this.secondSource = secondSource;
	}

	@Override
	public void run() {
		// When start is not below end, nothing is written.
		for (long pos = this.start; pos < this.end; ++pos) {
			// Bytes at the same position are combined; for example, 0x0F | 0xF0 gives 0xFF.
			this.sink.write(pos, (byte) (this.firstSource.read(pos)
					| this.secondSource.read(pos)));
		}
	}

	public void fill(RenderTask task, CurveFitter2 fitter) {
		// A zero tolerance hands all the work to create and skips the table walk.
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}
		int index = 0;
		int end = RenderTask.getBufferLimit();
		double first = TableLookup.values[0];
		Profiler.begin();
		while (true) {
			double next = 0.0;
			int last;
			double current;
			int to;
			if (SplineInterpolator.phase != Phase.STEPPED) {
				// For example, tolerance 5 and first 2.0 give next 1.995.
				next = first - SplineInterpolator.tolerance * 0.001;
				last = index;
				// advance over all following entries that lie below the first table value
				while (last < end - 1 && TableLookup.values[last + 1] < first) {
					last++;
				}
				current = first;
				to = last;
			} else {
				// Group width is the tolerance as an int, at least 1; tolerance 3 and index 4 give
				// last 6, covering entries 4 to 6.
				last = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + index - 1;
				current = TableLookup.values[index];
				to = last;
				// When the group runs past end, next stays 0.0.
				if (last < end) {
					next = TableLookup.values[last];
				}
			}
			boolean ranged;
			// A group that reaches the buffer limit applies nothing.
			if (to >= end) {
				ranged = false;
			} else {
				if (SplineInterpolator.mode != Mode.CURRENT) {
					if (SplineInterpolator.mode == Mode.NEXT) {
						current = next;
					} else {
						// For example, current 2.0 and next 1.995 give 1.9975.
						current = 0.5 * (next + current);
					}
				}
				ranged = SplineInterpolator.phase == Phase.RANGED && TableLookup.values[index] < first;
				if (SplineInterpolator.phase == Phase.STEPPED || ranged) {
					SplineInterpolator.applyRange(task, current, index, to);
				} else {
					SplineInterpolator.applyValue(RenderTask.current(), current, 0.0);
				}
			}
			// STEPPED or ranged passes advance index. Otherwise index moves on by one entry.
			if (SplineInterpolator.phase == Phase.STEPPED || ranged) {
				index = to + 1;
			} else {
				index++;
			}
			// The walk stops once index passes the last entry below the limit.
			if (index > end - 1) {
				return;
			}
		}
	}

}

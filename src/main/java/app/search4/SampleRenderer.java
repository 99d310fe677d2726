/*
 * Fills mirrored halves of a buffer of value pairs and walks a lookup table in segments,
 * submitting each segment to SplineInterpolator. run copies rows start to end and blockStart to
 * blockEnd, each into the row at the mirrored index (size of the source minus the row), negating
 * one component of each pair. renderSegment reads shared static state from SplineInterpolator and
 * TableLookup to pick segment bounds and the value to submit.
 */
package app.search4;

import engine.shared.core.types.Mode;
import engine.shared.core.types.Phase;
import engine.shared.core.math.MathUtil;
import engine.shared.core.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve13.Buffer2;

import app.curve15.RenderTask;

import app.curve18.SampleBuffer2;

public class SampleRenderer implements Runnable {
	private static String[] labels;
	public final long start;
	public final long end;
	public final long step;
	public final Buffer2 buffer;

	/**
	 * Rows blockStart to blockEnd are handled by the third loop of run, apart from start to end.
	 */
	public final long blockStart;
	public final long blockEnd;

	public final SampleBuffer2 source;

	public SampleRenderer(SampleBuffer2 source,long start, long end, long step, Buffer2 buffer, long blockStart, long blockEnd) {
		super();

		this.source = source;

		this.start = start;
		this.end = end;
		this.step = step;
		this.buffer = buffer;
		this.blockStart = blockStart;
		this.blockEnd = blockEnd;
	}

	@Override
	public void run() {
		// Mirror the first pair of every row, negating the second component
		for (long i = start; i < end; i++) {
			long offset0 = i * step;
			// Row i reads from row size minus i; with size 8, row 1 reads row 7.
			long offset1 = (SampleBuffer2.size(source) - i) * step;
			long target = offset0 + SampleBuffer2.offset(source);

			buffer.set(target, buffer.get(offset1 + 0b1));
			buffer.set(target + 0b1, -buffer.get(offset1));
		}

		// Mirror the remaining pairs of every row as conjugates
		for (long i = start; i < end; i++) {
			long offset0 = i * step;
			long offset1 = (SampleBuffer2.size(source) - i + 0b1) * step;

			// Pairs before offset plus two are left to the first loop.
			for (long o = SampleBuffer2.offset(source) + 0b10; o < step; o += 0b10) {
				long from = offset1 - o;
				long to = offset0 + o;

				buffer.set(to, buffer.get(from));
				buffer.set(to + 0b1, -buffer.get(from + 0b1));
			}
		}

		// Copy the block rows into their mirrored rows as conjugates
		for (long i = blockStart; i < blockEnd; i++) {
			// The modulo maps row 0 onto itself instead of onto the index size.
			long offset0 = (SampleBuffer2.size(source) - i) % SampleBuffer2.size(source) * step;
			long offset1 = i * step;

			for (long o = 0; o < step; o += 0b10) {
				// Pair o lands at step minus o; o of 0 stays at 0 because of the modulo.
				long to = offset0 + (step - o) % step;
				long from = offset1 + o;

				buffer.set(to, buffer.get(from));
				buffer.set(to + 0b1, -buffer.get(from + 0b1));
			}
		}
	}

	public void renderSegment(RenderTask task, CurveFitter2 fitter) {
		// A zero scale hands the whole job to SplineInterpolator.create.
		if (SplineInterpolator.scale == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}

		int i = 0;
		int limit = RenderTask.getBufferLimit();

		double first = TableLookup.values[0];

		Profiler.start();

		while (true) {
			double nx = 0.0;
			double cx;
			int j;

			if (SplineInterpolator.mode != Phase.NONE) {
				nx = first - SplineInterpolator.scale * 0.001;

				// Extend the segment while the following values stay below the first one
				j = i;
				// j never passes limit minus one, so the bounds check below holds in this mode.
				while (j < limit - 1 && TableLookup.values[j + 1] < first) {
					j++;
				}

				cx = first;
			} else {
				// With scale 3.7 and i of 0, j is 2 and the next segment starts at 3.
				j = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + i - 1;
				cx = TableLookup.values[i];

				if (j < limit) {
					nx = TableLookup.values[j];
				}
			}

			boolean ranged = false;

			// Past the table end nothing is submitted, and i then exceeds limit minus one so the
			// method returns.
			if (j < limit) {
				if (SplineInterpolator.kind != Mode.SURFACE) {
					if (SplineInterpolator.kind != Mode.NEXT) {
						cx = 0.5 * (nx + cx);
					} else {
						cx = nx;
					}
				}

				ranged = SplineInterpolator.mode == Phase.THRESHOLD && TableLookup.values[i] < first;

				if (SplineInterpolator.mode == Phase.NONE || ranged) {
					SplineInterpolator.submitRange(task, cx, i, j);
				} else {
					SplineInterpolator.submitValue(RenderTask.isEnabled(), cx, 0.0);
				}
			}

			// Advance past the segment when it was submitted as a range; otherwise i moves on by
			// one entry
			if (SplineInterpolator.mode == Phase.NONE || ranged) {
				i = j + 1;
			} else {
				i++;
			}

			if (i > limit - 1) {
				return;
			}
		}
	}

}

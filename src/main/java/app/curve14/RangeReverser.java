/*
 * Reverses a slice of a shared double array, and walks the table of values in segments to produce
 * values for a render task. The slice runs from offset for sampleCount entries. run swaps each
 * index i in [from, to) with its mirror, so a reversal can be split into index ranges that run
 * separately. process picks each segment's end and value from mode, kind and tolerance, then
 * either reports the segment or submits the value.
 */
package app.curve14;

import lib.shared.core.Profiler;
import lib.shared.core.math.MathUtil;
import lib.shared.core.types.Mode;
import lib.shared.core.types.Phase;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import render.samples.Samples;

public class RangeReverser implements Runnable {
	public final Samples source;
	public final int offset, from, to;
	public final double[] data;

	public RangeReverser(final Samples samples, final int offset, final int from,
			final int to, final double[] data) {
		this.source = samples;
		this.offset = offset;
		this.from = from;
		this.to = to;
		this.data = data;
	}

	@Override
	public void run() {
		// n is the last index of the slice; with offset 10 and 6 samples, n is 15, so i=0 swaps 10
		// with 15 and i=2 swaps 12 with 13.
		final int n = this.offset + Samples.sampleCount(this.source) - 1;
		final double[] data = this.data;
		int start = this.from;
		final int end = this.to;
		final int base = this.offset;
		for (int i = start; i < end; ++i) {
			final double temp = data[base + i];
			data[base + i] = data[n - i];
			data[n - i] = temp;
		}
	}

	public void process(final RenderTask renderTask,
			final CurveFitter2 curveFitter2) {
		// without a tolerance the work is handed over as a whole
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.create(this, renderTask);
			return;
		}
		int start = 0;
		final int limit = RenderTask.getBufferLimit();
		final double first = TableLookup.values[0];
		Profiler.mark();
		while (true) {
			double low = 0.0;
			double value;
			int end;
			if (SplineInterpolator.mode != Phase.NONE) {
				low = first - SplineInterpolator.tolerance * 0.001;
				end = start;
				// advance while the next table value is still below the first one
				while (end < limit - 1 && TableLookup.values[end + 1] < first) {
					++end;
				}
				value = first;
			} else {
				// A fixed window of floor(tolerance) entries, at least one; tolerance 2.7 at start
				// 4 gives end 5.
				end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
				value = TableLookup.values[start];
				if (end < limit) {
					low = TableLookup.values[end];
				}
			}

			boolean below = false;
			if (end < limit) {
				if (SplineInterpolator.kind != Mode.SURFACE) {
					if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
						// Other kinds use the midpoint between the value at start and the value at
						// end.
						value = 0.5 * (low + value);
					} else {
						value = low;
					}
				}
				below = SplineInterpolator.mode == Phase.PARTIAL
						&& TableLookup.values[start] < first;
				if (SplineInterpolator.mode == Phase.NONE || below) {
					SplineInterpolator.report(renderTask, value, start, end);
				} else {
					SplineInterpolator.submit(RenderTask.current(), value, 0.0);
				}
			}

			// the range moves past the range after a reported segment; otherwise start moves on by
			// one entry
			if (SplineInterpolator.mode == Phase.NONE || below) {
				start = end + 1;
			} else {
				++start;
			}
			// The walk stops once start passes the last usable table index.
			if (start > limit - 1) {
				return;
			}
		}
	}
}

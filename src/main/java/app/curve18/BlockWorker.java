/*
 * Multiplies a slice of the input by interleaved twiddle coefficients, writing real and imaginary
 * parts side by side in the output. It also walks TableLookup.values in segments, choosing one
 * value per segment by SplineInterpolator's kind and mode and reporting it through
 * SplineInterpolator.
 */
package app.curve18;

import lib.core.engine.fitting.Mode;
import lib.core.engine.fitting.Phase;
import lib.core.engine.math.MathUtil;
import lib.core.engine.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve17.TwiddleTable;

public class BlockWorker implements Runnable {


	public final int startIndex;
	public final int endIndex;
	public final int offset;
	public final float[] output;
	public final float[] input;
	public final TwiddleTable table;


	/**
	 * Keeps the array references as given, so output must hold at least 2 * endIndex entries and
	 * input at least offset + endIndex.
	 */
	public BlockWorker (final TwiddleTable table, final int startIndex, final int endIndex, final int offset, final float[] output, final float[] input) {
		this.table = table;
		this.startIndex = startIndex;
		this.endIndex = endIndex;
		this.offset = offset;
		this.output = output;
		this.input = input;
	}

	@Override
	public void run () {
		final TwiddleTable twiddles = table;
		final float[] out = output;
		final int from = startIndex;
		final float[] in = input;
		final int to = endIndex;
		final int base = offset;

		// each input value fills one interleaved (re, im) pair of the output
		for (int k = from; k < to; k++) {
			final int re = 2 * k;
			final int im = re + 1;

			// For k = 3, re = 6 and im = 7, both scaled from in[base + 3]; the imaginary part is
			// negated.
			out[re] = in[base + k] * TwiddleTable.coefficients(twiddles)[re];
			out[im] = -in[base + k] * TwiddleTable.coefficients(twiddles)[im];
		}
	}

	public void processSegment (final RenderTask task, final CurveFitter2 fitter) {
		// A zero tolerance hands the whole task to SplineInterpolator.create and skips the segment
		// walk.
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}

		int start = 0;
		final int limit = RenderTask.getBufferLimit();
		final double first = TableLookup.values[0];
		Profiler.begin();

		do {
			double lower = 0.0;
			double value;
			int end;
			if (SplineInterpolator.mode != Phase.NONE) {
				lower = first - SplineInterpolator.tolerance * 0.001;
				end = start;
				// The segment grows while the next entry lies below values[0].
				while (end < limit - 1 && TableLookup.values[end + 1] < first) {
					end++;
				}
				value = first;
			} else {
				// With the floored tolerance at 2 and start at 4, end becomes 5; the max keeps
				// every segment at least one entry long.
				end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
				value = TableLookup.values[start];
				if (end < limit) {
					lower = TableLookup.values[end];
				}
			}

			boolean below = false;
			if (end < limit) {
				if (SplineInterpolator.kind != Mode.CURRENT) {
					if (SplineInterpolator.kind != Mode.LOWER) {
						// The midpoint of the bounds, so 1.0 and 3.0 give 2.0.
						value = 0.5 * (lower + value);
					} else {
						value = lower;
					}
				}
				below = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
				if (SplineInterpolator.mode == Phase.NONE || below) {
					SplineInterpolator.report(task, value, start, end);
				} else {
					SplineInterpolator.reportFlat(RenderTask.isEnabled(), value, 0.0);
				}
			}

			// the exact mode and a matched segment move past it; otherwise start moves on by one entry
			if (SplineInterpolator.mode == Phase.NONE || below) {
				// Jumps past the reported segment so its entries are not visited again.
				start = end + 1;
			} else {
				start++;
			}
		} while (start <= limit - 1);
	}

}

/*
 * Fills conjugate-mirrored halves of interleaved real/imaginary sample rows over a row range, and
 * walks a lookup table in windows, emitting one combined value per step through
 * SplineInterpolator. run handles the mirroring. process picks each window's end, combines its
 * endpoints, and emits until the table is exhausted.
 */
package app.render.curve;

import lib.shared.core.option.Mode;
import lib.shared.core.option.Phase;
import lib.shared.core.math.MathUtil;
import lib.shared.core.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve19.Context;

public class SpectrumMirror implements Runnable {

	public final int from;
	public final int to;
	public final int step;
	public final int start;
	public final double[] samples;
	public final Context buffer;

	public SpectrumMirror(Context context, int from, int to, int step, int start, double[] samples) {
		this.buffer = context;
		this.from = from;
		this.to = to;
		this.step = step;
		this.start = start;
		this.samples = samples;

	}

	@Override
	public void run() {
		int i = from;
		// fills the mirrored half of each row with the negated imaginary parts
		while (i < to) {
			// b is the offset of row i and c the offset of its mirror row; with step 8 and length
			// 4, row 1 gives b 8 and c 32.
			int b = i * step;
			int c = (Context.getLength(buffer) - i + 1) * step;
			for (int k = start; k < Context.getCount(buffer); k++) {
				int d = 2 * k;
				int e = 2 * (Context.getCount(buffer) - k);
				samples[d] = samples[e];
				// Negating the imaginary part stores the complex conjugate of entry count-k at
				// entry k.
				samples[d + 1] = -samples[e + 1];
				samples[b + d] = samples[c - d];
				samples[b + d + 1] = -samples[c - d + 1];
			}
			i++;
		}
	}

	public void process(RenderTask task, final CurveFitter2 fitter) {

		// With a zero scale, the windowed walk is skipped and the work goes to create.
		if (SplineInterpolator.scale == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}
		int t = 0;
		int count = RenderTask.observe();
		double first = TableLookup.values[0];

		Profiler.begin();

		while (true) {
			double slice1 = 0.0;
			double slice2;
			int bias;

			if (SplineInterpolator.mode != Phase.NONE) {
				slice1 = first - SplineInterpolator.scale * 0.001;
				bias = t;
				// Extends the window while the next table value stays below the first value.
				while (bias < count - 1 && TableLookup.values[bias + 1] < first) {
					bias++;
				}
				slice2 = first;
			} else {
				// The window spans at least one entry, starting at t.
				bias = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + t - 1;
				slice2 = TableLookup.values[t];
				if (bias < count) {
					slice1 = TableLookup.values[bias];
				}
			}

			boolean below = false;
			if (bias < count) {
				if (SplineInterpolator.kind != Mode.RAW) {
					if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
						// Other kinds average both endpoints; OCEAN_FLOOR takes the far one; RAW
						// keeps slice2.
						slice2 = 0.5 * (slice1 + slice2);
					} else {
						slice2 = slice1;
					}
				}
				below = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[t] < first;
				if (SplineInterpolator.mode == Phase.NONE || below) {
					SplineInterpolator.emit(task, slice2, t, bias);
				} else {
					SplineInterpolator.emitValue(RenderTask.isEnabled(), slice2, 0.0);
				}
			}

			// advance past the covered range; otherwise t moves on by one entry
			t = SplineInterpolator.mode == Phase.NONE || below ? bias + 1 : t + 1;
			if (t > count - 1) {
				return;
			}
		}
	}

}

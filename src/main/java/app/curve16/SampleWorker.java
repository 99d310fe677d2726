/*
 * Runs per-index processing of a shared context, and walks a static value table to send
 * interpolation spans or single points. run attaches a context to the source for each index in
 * [start, end) and writes into the shared samples array. interpolate reads static interpolator
 * settings and advances an index until it passes the buffer limit.
 */
package app.curve16;

import a.b.c.f.Mode;
import a.b.c.f.Phase;
import a.b.c.j.MathUtil;
import a.b.c.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve19.Context;

public class SampleWorker implements Runnable {
	public final Context source;
	public final double samples[];
	public final int stride;

	public final int start, end;

	private static String[] tags;

	public SampleWorker(final Context ctx, final int from, final int to, final double[] out, final int step) {
		source = ctx;
		start = from;
		end = to;
		samples = out;
		stride = step;
	}

	@Override
	public void run() {
		for (int xy = start; xy < end; ++xy) {
			// A fresh context is attached for every index instead of reusing one across
			// iterations.
			final Context context = Context.attach(source);
			// Each index writes at index times stride, e.g. index 3 with stride 4 starts at offset
			// 12.
			context.process(samples, xy * stride);
		}
	}

	public void interpolate(final RenderTask task, final CurveFitter2 fitter) {
		// without a tolerance the interpolator handles the whole task itself
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}

		int xy = 0;
		final int total = RenderTask.getBufferLimit();
		final double first = TableLookup.values[0];
		Profiler.mark();
		while (true) {
			double target = 0.0;
			double value;
			int last;
			if (SplineInterpolator.mode != Phase.NONE) {
				target = first - SplineInterpolator.tolerance * 0.001;
				int k = xy;
				// advance while the following entries stay below the first value
				while (k < total - 1 && TableLookup.values[k + 1] < first) {
					k++;
				}
				value = first;
				last = k;
			} else {
				// Span end is the scaled tolerance (at least 1) minus one past xy; a scaled value
				// of 3 at xy 5 gives next 7.
				final int next = Math.max(MathUtil.scaleToInt(SplineInterpolator.tolerance), 1) + xy - 1;
				value = TableLookup.values[xy];
				last = next;
				// Past the buffer, target stays 0.0 and nothing is submitted, since last is not
				// below total.
				if (next < total) {
					target = TableLookup.values[next];
				}
			}

			boolean ranged = false;
			if (last < total) {
				if (SplineInterpolator.kind != Mode.START) {
					if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
						// Uses the midpoint of target and the current value.
						value = 0.5 * (target + value);
					} else {
						value = target;
					}
				}
				ranged = SplineInterpolator.mode == Phase.THRESHOLD && TableLookup.values[xy] < first;
				if (SplineInterpolator.mode == Phase.NONE || ranged) {
					SplineInterpolator.submitRange(fitter, value, xy, last);
				} else {
					SplineInterpolator.submitPoint(RenderTask.getDefaultTarget(), value, 0.0);
				}
			}

			// continue after the handled span; otherwise xy moves on by one entry
			if (SplineInterpolator.mode == Phase.NONE || ranged) {
				xy = last + 1;
			} else {
				xy++;
			}
			if (xy > total - 1) {
				return;
			}
		}
	}
}

package app.curve;

import engine.shared.core.Profiler;

import engine.shared.core.state.Mode;
import engine.shared.core.state.Phase;

import engine.shared.core.math.MathUtil;

import app.curve3.Samples;

import app.curve5.Bounds2;

import app2.RenderCallback;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

/**
 * Callback that hands sample ranges of a render task to the spline interpolator.
 */
public class SplineRenderer implements RenderCallback {

	private static String[] strings;

	public final ByteSink context;

	/**
	 * Constructor.
	 *
	 * @param ctx drawing context
	 */
	public SplineRenderer(ByteSink ctx) {
		this.context = ctx;
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see app2.RenderCallback#invoke(java.lang.Object[])
	 */
	@Override
	public void invoke(Object... args) {
		// Write the context.
		ByteSink.write(this.context);
	}

	/**
	 * Feeds the samples of a render task to the spline interpolator.
	 *
	 * @param renderTask rendering task
	 * @param bounds curve bounds
	 */
	public void render(RenderTask renderTask, Bounds2 bounds) {
		// Without an offset the interpolator handles the whole task itself.
		if (SplineInterpolator.offset == 0.0) {
			SplineInterpolator.create(this, renderTask);
			return;
		}

		int start = 0;
		int count = RenderTask.getBufferLimit();
		// The first sample is read before the loop, so Samples.values needs at least one entry.
		double first = Samples.values[0];
		Profiler.start();

		do {
			double other = 0.0;
			int end;
			double value;
			if (SplineInterpolator.mode != Phase.NONE) {
				// Offset is scaled by 0.001, e.g. offset 250 puts other at first minus 0.25.
				other = first - SplineInterpolator.offset * 0.001;

				// Advance while the next sample lies below the first sample value.
				end = start;
				// The bound keeps end + 1 inside the buffer, so end stops at count - 1 at most.
				while (end < count - 1 && Samples.values[end + 1] < first) {
					end++;
				}
				value = first;
			} else {
				// The offset gives the length of the range in samples.
				end = Math.max(MathUtil.floor(SplineInterpolator.offset), 1) + start - 1;
				value = Samples.values[start];
				// A range running past the buffer limit leaves other at 0.0 and is not drawn
				// below.
				if (end < count) {
					other = Samples.values[end];
				}
			}

			boolean range = false;
			if (end < count) {
				// Pick the start value, the other value or their mean.
				if (SplineInterpolator.kind != Mode.START) {
					if (SplineInterpolator.kind != Mode.END) {
						value = 0.5 * (other + value);
					} else {
						value = other;
					}
				}

				// Range interpolation applies only when the sample at start lies below the first
				// sample value.
				range = SplineInterpolator.mode == Phase.RANGE && Samples.values[start] < first;
				if (SplineInterpolator.mode == Phase.NONE || range) {
					SplineInterpolator.interpolateRange(renderTask, value, start, end);
				} else {
					SplineInterpolator.interpolatePoint(RenderTask.getCurrent(), value, 0.0);
				}
			}

			// Continue after the handled range; otherwise step on by one sample.
			if (SplineInterpolator.mode == Phase.NONE || range) {
				start = end + 1;
			} else {
				start = start + 1;
			}
		} while (start <= count - 1);
	}
}

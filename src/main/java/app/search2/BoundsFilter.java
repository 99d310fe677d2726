package app.search2;

import core.base.common.Profiler;
import core.base.common.mode.Mode;
import core.base.common.mode.Phase;
import core.base.common.numeric.MathUtil;

import java.util.function.Predicate;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;
import app.search.sorted.BlockState;

import app.animation.curve.Block;

public class BoundsFilter implements Predicate {
	private final Block bounds;

	public BoundsFilter(final Block bounds) {
		this.bounds = bounds;
	}

	public static BoundsFilter of(final Block bounds) {
		return new BoundsFilter(bounds);
	}

	public boolean test(final BlockState renderState) {
		return renderState != null && renderState.matches(bounds);
	}

	private static String[] tags;

	@Override
	public boolean test(Object a) {
		// A non-BlockState argument throws ClassCastException, while null reaches the typed test
		// and yields false.
		return test((BlockState) a);
	}

	public void paint(final RenderTask renderTask, final CurveFitter2 fitter) {
		// A zero tolerance renders everything in one call and skips the windowed loop.
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.renderAll(this, renderTask);
			return;
		}

		int start = 0;
		final int limit = RenderTask.getBufferLimit();
		// The reference value is taken once from the first sample and kept for every pass.
		final double first = TableLookup.values[0];

		Profiler.begin();

		while (true) {
			double deviation = 0.0;
			double level;
			int index;
			int end;

			if (SplineInterpolator.mode != Phase.NONE) {
				deviation = first - SplineInterpolator.tolerance * 0.001;
				index = start;

				// advance while the following sample stays below the start value
				while (index < limit - 1 && TableLookup.values[index + 1] < first)
					index++;

				level = first;
				end = index;
			} else {
				// The window spans toIndex(tolerance) samples from start, e.g. a result of 4 with
				// start 0 gives end 3.
				index = Math.max(MathUtil.toIndex(SplineInterpolator.tolerance), 1) + start - 1;
				level = TableLookup.values[start];
				end = index;

				if (index < limit)
					deviation = TableLookup.values[index];
			}

			boolean below = false;

			if (end < limit) {
				// SURFACE keeps the start level, LOWER uses the deviation, anything else averages both
				if (SplineInterpolator.kind != Mode.SURFACE) {
					if (SplineInterpolator.kind != Mode.LOWER)
						level = 0.5 * (deviation + level);
					else
						level = deviation;
				}

				// This is only true in THRESHOLD mode.
				below = SplineInterpolator.mode == Phase.THRESHOLD && TableLookup.values[start] < first;

				if (SplineInterpolator.mode == Phase.NONE || below)
					SplineInterpolator.renderRange(renderTask, level, start, end);
				else
					SplineInterpolator.renderLevel(RenderTask.current(), level, 0.0);
			}

			// the mode is read again here, after the render call
			start = SplineInterpolator.mode == Phase.NONE || below ? end + 1 : start + 1;

			// The loop ends only here, once start passes the last buffer index; start moves past
			// the window when the mode is NONE or the start sample is below the reference value,
			// and by one sample otherwise.
			if (start > limit - 1)
				return;
		}
	}
}

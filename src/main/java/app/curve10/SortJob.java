package app.curve10;

import lib.engine.core.types.Mode;
import lib.engine.core.types.Phase;
import lib.engine.core.util.MathUtil;
import lib.engine.core.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.search2.AbstractSolver;

import app.curve15.RenderTask;

import app5.Listener;

import app.curve21.SortConfig;

public abstract class SortJob extends AbstractSolver<SortJob> {

	public final SortConfig config;

	private SortJob(SortConfig config) {
		this.config = config;
	}

	public SortJob(SortConfig config, Listener listener) {
		this(config);
	}

	@Override
	public void locate(RenderTask task, CurveFitter2 fitter) {

		// without a tolerance the interpolator handles the task on its own
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}

		int base = 0;

		// establish the limit of the scan buffer
		int limit = RenderTask.getBufferLimit();

		double first = TableLookup.values[0];

		Profiler.mark();

		while (true) {

			double markerSecondary = 0.0;
			int ceiling;
			double level;

			if (SplineInterpolator.mode != Phase.NONE) {

				// Offset first down by a thousandth of the tolerance, e.g. first 10.0 with
				// tolerance 50 gives 9.95.
				markerSecondary = first - SplineInterpolator.tolerance * 0.001;

				// extend the run while the following values stay below first
				ceiling = base;
				// Stopping at limit - 1 keeps the read of values[ceiling + 1] inside the
				// buffer.
				while (ceiling < limit - 1
						&& TableLookup.values[ceiling + 1] < first) {
					ceiling++;
				}

				level = first;

			} else {

				// fixed step width taken from the tolerance
				ceiling = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + base - 1;

				level = TableLookup.values[base];

				// A fixed step can pass the buffer end, so values[ceiling] is read only when it is
				// in range.
				if (ceiling < limit) {
					markerSecondary = TableLookup.values[ceiling];
				}
			}

			boolean below = false;

			// A run reaching past the buffer end emits nothing.
			if (ceiling < limit) {

				if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {

					if (SplineInterpolator.kind == Mode.SURFACE) {
						level = markerSecondary;
					} else {
						// middle
						level = 0.5 * (markerSecondary + level);
					}
				}

				below = SplineInterpolator.mode == Phase.PARTIAL
						&& TableLookup.values[base] < first;

				if (SplineInterpolator.mode == Phase.NONE || below) {
					SplineInterpolator.emit(task, level, base, ceiling);
				} else {
					SplineInterpolator.emitLevel(RenderTask.isEnabled(), level, 0.0);
				}
			}

			// advance past the run; otherwise base moves on by one entry
			if (SplineInterpolator.mode == Phase.NONE || below) {
				// The next run starts just after this one, e.g. ceiling 11 moves base to 12.
				base = ceiling + 1;
			} else {
				base++;
			}

			// the end of the buffer is reached
			if (base > limit - 1) {
				return;
			}
		}
	}
}

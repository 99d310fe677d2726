package app.curve19;

import shared.engine.core.Profiler;
import shared.engine.core.state.Mode;
import shared.engine.core.state.Phase;
import shared.engine.core.math.MathUtil;

import app.animation.curve.Entity;
import app.curve10.SplineInterpolator;
import app.curve15.RenderTask;
import app.curve3.TableLookup;
import app.curve5.CurveFitter2;
import app.render7.Level2;

import app.search2.EntitySampler;

public class PathNavigator extends EntitySampler<Entity> {

	public PathNavigator(Level2 pathDebug) {
		super(pathDebug, Entity.class, 0, true, true, Entity::create);
	}

	@Override
	public boolean checkReady() {
		return Level2.isReady((Level2) owner) && super.checkReady();
	}

	@Override
	public void reset5() {
		super.reset5();
		owner.setState(0);
	}

	@Override
	public void interpolate2(RenderTask task, CurveFitter2 fitter) {
		// A zero tolerance hands the whole pass to SplineInterpolator.create and skips the
		// sampling loop.
		if (SplineInterpolator.tolerance == 0) {
			SplineInterpolator.create(this, task);
			return;
		}
		int i = 0, N = RenderTask.getBufferLimit();
		double first = TableLookup.values[0];
		Profiler.begin();
		for (;;) {
			double previous = 0, value;
			int j, end;
			if (SplineInterpolator.mode != Phase.NONE) {
				// Tolerance is scaled by 1E-3, so a tolerance of 2 places previous 0.002 below
				// first.
				previous = first - SplineInterpolator.tolerance * 1E-3;
				// extend the segment while the following sample stays below the first value
				j = i;
				while (j < N - 1 && TableLookup.values[j + 1] < first)
					j++;
				value = first;
				end = j;
			} else {
				// Window of round(tolerance) samples starting at i; tolerance 4 at i=0 gives end
				// 3.
				j = Math.max(MathUtil.round(SplineInterpolator.tolerance), 1) + i - 1;
				value = TableLookup.values[i];
				end = j;
				if (j < N)
					previous = TableLookup.values[j];
			}
			// A window that runs past the buffer emits nothing.
			if (end >= N) {
				j = 0;
			} else {
				if (SplineInterpolator.kind != Mode.SURFACE) {
					if (SplineInterpolator.kind == Mode.OCEAN_FLOOR)
						value = previous;
					else
						value = 5E-1 * (previous + value);
				}
				// Only PARTIAL mode with a start sample below first counts as a segment; otherwise
				// a single point is emitted.
				j = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[i] < first ? 1 : 0;
				if (SplineInterpolator.mode == Phase.NONE || j != 0)
					SplineInterpolator.emitSegment(task, value, i, end);
				else
					SplineInterpolator.emit(RenderTask.isEnabled(), value, 0.0);
			}
			// advance past the segment; otherwise i moves on by one entry
			if (SplineInterpolator.mode == Phase.NONE || j != 0)
				i = end + 1;
			else
				i++;
			// Stops once the start index passes the last buffered sample.
			if (i > N - 1)
				return;
		}
	}

}

/*
 * Walks the shared sample table in runs and passes one amplitude per run to the spline
 * interpolator, which is only created when its scale is zero. A run ends at a trigger scan's stop
 * or after a width taken from the scale, and the interpolator's mode and kind decide the amplitude
 * and the emit call.
 */
package app;

import engine.core.util.types.Mode;
import engine.core.util.types.Phase;
import engine.core.util.math.MathUtil;
import engine.core.util.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.render3.PitchShifter;

import app.curve15.RenderTask;

public class CurveRenderer2 extends PitchShifter {
	private static String[] labels2;

	public CurveRenderer2() {
		super();
	}

	@Override
	public void processSamples(RenderTask task, CurveFitter2 fitter) {
		// without a scale the interpolator only gets set up
		if (SplineInterpolator.scale == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}

		int samplePoint = 0;
		int limit = RenderTask.sampleCount();
		double first = TableLookup.values[0];
		Profiler.start();

		while (true) {
			double queryAmp = 0.0;
			int ii;
			double amp;
			int half;
			if (SplineInterpolator.mode != Phase.NONE) {
				queryAmp = first - SplineInterpolator.scale * 0.001;
				ii = samplePoint;
				// extend the run while the following sample stays below the trigger level
				while (ii < limit - 1 && TableLookup.values[ii + 1] < first) {
					ii++;
				}
				amp = first;
				half = ii;
			} else {
				// fixed-width run derived from the scale
				ii = Math.max(MathUtil.round(SplineInterpolator.scale), 1) + samplePoint - 1;
				amp = TableLookup.values[samplePoint];
				half = ii;
				if (ii < limit) {
					queryAmp = TableLookup.values[ii];
				}
			}

			boolean partialHit;
			// A run ending beyond the table emits nothing.
			if (half >= limit) {
				partialHit = false;
			} else {
				if (SplineInterpolator.kind != Mode.SURFACE) {
					if (SplineInterpolator.kind != Mode.LOWER) {
						// Kinds other than SURFACE and LOWER average the run's two end amplitudes.
						amp = 0.5 * (queryAmp + amp);
					} else {
						amp = queryAmp;
					}
				}
				// In PARTIAL mode, a run is emitted as a span only when its own start sample lies
				// below the trigger level.
				partialHit = SplineInterpolator.mode == Phase.PARTIAL
						&& TableLookup.values[samplePoint] < first;
				if (SplineInterpolator.mode == Phase.NONE || partialHit) {
					SplineInterpolator.emit(task, amp, samplePoint, half);
				} else {
					SplineInterpolator.emitPoint(RenderTask.isEnabled(), amp, 0.0);
				}
			}

			// a emitted run moves the position past its end; otherwise samplePoint moves on by one
			// entry
			int next;
			if (SplineInterpolator.mode == Phase.NONE || partialHit) {
				next = half + 1;
			} else {
				next = samplePoint + 1;
			}
			samplePoint = next;
			if (samplePoint > limit - 1) {
				return;
			}
		}
	}
}

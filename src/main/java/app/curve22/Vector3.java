package app.curve22;

import app.curve15.RenderTask;
import common.base.core.Profiler;
import common.base.core.math.MathUtil;
import common.base.core.state.Mode;
import common.base.core.state.Phase;
import app.curve3.TableLookup;
import app.curve10.SplineInterpolator;
import app.curve5.CurveFitter2;

public class Vector3 {
	private static String[] labels;

	public double coordX, coordY, coordZ;

	/**
	 * @param x  x location.
	 * @param y  y location.
	 * @param z  z location.
	 */
	public Vector3(double x, double y, double z) {
		coordX = x;
		coordY = y;
		coordZ = z;
	}


	/**
	 * Walks the sample table and hands each run of samples to the interpolator.
	 *
	 * @param task  render task.
	 * @param curveFitter  curve fitter.
	 */
	public void sampleCurve(RenderTask task, CurveFitter2 curveFitter) {
		// A zero scale creates the interpolator instead, and no samples are visited.
		if (SplineInterpolator.scale == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}

		int start = 0;
		int count = RenderTask.sampleCount();
		double first = TableLookup.values[0];
		Profiler.begin();

		while (true) {
			double previous = 0.0;
			double value;
			int end;

			if (SplineInterpolator.mode != Phase.NONE) {
				// time based: advance to the last sample whose successor is not before the current one
				previous = first - SplineInterpolator.scale * 0.001;
				end = start;
				// The bound keeps end at or below count - 1, so end >= count can only happen in
				// the count-based branch.
				while (end < count - 1 && TableLookup.values[end + 1] < first) {
					end++;
				}
				value = first;
			} else {
				// count based: take a fixed number of samples
				end = Math.max(MathUtil.round(SplineInterpolator.scale), 1) + start - 1;
				value = TableLookup.values[start];
				if (end < count) {
					previous = TableLookup.values[end];
				}
			}

			int next;
			if (end >= count) {
				// In count mode end + 1 is past count - 1, so the loop returns.
				next = SplineInterpolator.mode == Phase.NONE ? end + 1 : start;
			} else {
				if (SplineInterpolator.smoothing != Mode.OFF) {
					if (SplineInterpolator.smoothing == Mode.PREVIOUS) {
						value = previous;
					} else {
						value = 0.5 * (previous + value);
					}
				}

				boolean started = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
				if (SplineInterpolator.mode == Phase.NONE || started) {
					SplineInterpolator.applyRange(task, value, start, end);
				} else {
					SplineInterpolator.applyValue(RenderTask.current(), value, 0.0);
				}

				// The walk moves past the run when a range was applied; otherwise start moves
				// on by one entry.
				next = SplineInterpolator.mode == Phase.NONE || started ? end + 1 : start + 1;
			}

			start = next;
			if (next > count - 1) {
				return;
			}
		}
	}

}

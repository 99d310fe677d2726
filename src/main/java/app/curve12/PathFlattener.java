package app.curve12;

import lib.render.core.Profiler;
import lib.render.core.math.MathUtil;
import lib.render.core.state.Mode;
import lib.render.core.state.Phase;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app4.Partition.RenderTask;

public class PathFlattener {

	/**
	 * Subdivide the path
	 * 
	 * @param task
	 *            task description
	 * @param fitter
	 *            not used
	 */
	public void subdivide(RenderTask task, CurveFitter2 fitter) {
		// A zero scale hands the whole task to create and skips the segment loop entirely.
		if (SplineInterpolator.scale == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}
		int val = 0, limit = RenderTask.getBufferLimit();
		double first = TableLookup.values[0];
		Profiler.begin();
		while (true) {
			double inc = 0.0, radius;
			int k;
			if (SplineInterpolator.mode != Phase.NONE) {
				inc = first - SplineInterpolator.scale * 0.001;
				// advance while the following value stays below the threshold; ignores the last point
				k = val;
				while (k < limit - 1 && TableLookup.values[k + 1] < first)
					k++;
				radius = first;
			} else {
				// Each segment spans round(scale) values; with scale 4 and val 0, k is 3, so
				// values 0 to 3 are covered.
				k = Math.max(MathUtil.round(SplineInterpolator.scale), 1) + val - 1;
				radius = TableLookup.values[val];
				// When k passes the limit, nothing is drawn and val jumps past the end, which ends
				// the loop.
				if (k < limit)
					inc = TableLookup.values[k];
			}

			boolean advance = false;
			if (k < limit) {
				// pick the value to draw with: start value, end value or their mean
				if (SplineInterpolator.kind != Mode.FIRST) {
					if (SplineInterpolator.kind == Mode.LAST)
						radius = inc;
					else
						radius = 0.5 * (inc + radius);
				}
				// In threshold mode, a segment is drawn only when its start value is below first.
				advance = SplineInterpolator.mode == Phase.THRESHOLD && TableLookup.values[val] < first;
				if (SplineInterpolator.mode == Phase.NONE || advance)
					SplineInterpolator.renderLoop(task, radius, val, k);
				else
					// taper to zero
					SplineInterpolator.taper(RenderTask.getCurrent(), radius, 0.0);
			}
			// The next segment starts just after k, so segments never overlap.
			if (SplineInterpolator.mode == Phase.NONE || advance)
				val = k + 1;
			else
				val++;
			if (val > limit - 1)
				return;
		}
	}

}

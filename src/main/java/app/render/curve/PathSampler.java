/*
 * Samples a render task by walking a shared lookup table in windows and handing each window's
 * value to a shared interpolator, while perform passes one settings option to Output.print. The
 * sampling reads static interpolator state (tolerance, mode, blend) and the table, so results
 * depend on what those hold at call time.
 */
package app.render.curve;

import base.engine.core.state.Mode;
import base.engine.core.state.Phase;
import base.engine.core.numeric.MathUtil;
import base.engine.core.Profiler;

import app.TypeDescriptor;

import app.layout.Settings;

import app.curve3.TableLookup;

import renderer.Renderer3;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.render3.Output;

import app.curve15.RenderTask;

import app.search5.CurvePlotter;

public class PathSampler implements Renderer3 {
	private static String[] labels;

	public final CurvePlotter session;

	public PathSampler(CurvePlotter session) {
		this.session = session;
	}

	@Override
	public void perform(Settings w) throws Exception {
		Output.print(w.option(TypeDescriptor.OPTION_KEY, 0));
	}

	/**
	 * 
	 * Walks the lookup table in windows and hands each window to the
	 * interpolator.
	 * 
	 * @param task  RenderTask
	 * @param fitter CurveFitter2
	 * 
	 */
	public void sampleSegment(RenderTask task, CurveFitter2 fitter) {
		// A zero tolerance skips windowing and samples the whole task in one call.
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.sampleAll(this, task);
			return;
		}
		int start = 0;
		final int count = RenderTask.sampleCount();
		final double reference = TableLookup.values[0];
		Profiler.start();
		while (true) {
			double lower = 0.0;
			double value;
			int last;
			if (SplineInterpolator.mode != Phase.UNBOUND) {
				// The lower bound sits a thousandth of the tolerance under the reference:
				// tolerance 2.0 and reference 5.0 give 4.998.
				lower = reference - SplineInterpolator.tolerance * 0.001;
				int end = start;
				/* Extend the window while the next entry stays below the reference */
				while (end < count - 1 && TableLookup.values[end + 1] < reference) {
					end++;
				}
				value = reference;
				last = end;
			} else {
				/* Fixed-size window */
				last = Math.max(MathUtil.roundUp(SplineInterpolator.tolerance), 1) + start - 1;
				value = TableLookup.values[start];
				if (last < count) {
					lower = TableLookup.values[last];
				}
			}
			boolean matched = false;
			// A window running past the table end is not sampled, but start still advances, so the
			// loop ends.
			if (last < count) {
				if (SplineInterpolator.blend != Mode.DIRECT) {
					if (SplineInterpolator.blend != Mode.LOWER) {
						// A blend other than DIRECT or LOWER averages the bounds: lower 4.0 and
						// value 6.0 give 5.0.
						value = 0.5 * (lower + value);
					} else {
						value = lower;
					}
				}
				matched = SplineInterpolator.mode == Phase.NONE && TableLookup.values[start] < reference;
				if (SplineInterpolator.mode == Phase.UNBOUND || matched) {
					SplineInterpolator.sampleRange(task, value, start, last);
				} else {
					SplineInterpolator.samplePoint(RenderTask.getAccessor(), value, 0.0);
				}
			}
			/* Move past the window only when it was consumed */
			if (SplineInterpolator.mode == Phase.UNBOUND || matched) {
				start = last + 1;
			} else {
				// Stepping one entry keeps the loop moving when the window was not consumed.
				start++;
			}
			if (start > count - 1) {
				return;
			}
		}
	}
}

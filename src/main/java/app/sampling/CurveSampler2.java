/*
 * Walks the TableLookup samples from index 0 up to RenderTask's buffer limit in windows, choosing
 * each window's end and value from SplineInterpolator's scale, mode and blend settings and handing
 * them to SplineInterpolator.create.
 */
package app.sampling;

import lib.core.TreeFeature.state.Mode;
import lib.core.TreeFeature.state.Phase;
import lib.core.TreeFeature.math.MathUtil;
import lib.core.TreeFeature.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class CurveSampler2 {

	public void seekPosition(RenderTask task,
			CurveFitter2 fitter) {
		// A scale of exactly zero skips windowing and uses a different create overload.
		if (SplineInterpolator.scale == 0.0D) {
			SplineInterpolator.create(this, task);
			return;
		}
		int start = 0;
		int count = RenderTask.getBufferLimit();
		double first = TableLookup.values[0];
		Profiler.start();
		while (true) {
			double v2 = 0.0D;
			int i;
			double v1;
			if (SplineInterpolator.mode != Phase.NONE) {
				v2 = first - SplineInterpolator.scale * 0.001D;
				i = start;
				// Advance while the following sample still lies before the target
				while (i < count - 1 && TableLookup.values[i + 1] < first) {
					i++;
				}
				v1 = first;
			} else {
				// Fixed-width window: a floor result of 1 or less gives i = start; a result of 3
				// at start 4 gives i = 6.
				i = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
				v1 = TableLookup.values[start];
				if (i < count) {
					v2 = TableLookup.values[i];
				}
			}
			int end = i;
			if (end >= count) {
				// A window ending past the buffer emits nothing.
				i = 0;
			} else {
				// Blend the current value with the next sample depending on the blend mode
				if (SplineInterpolator.blendMode != Mode.HOLD) {
					if (SplineInterpolator.blendMode != Mode.NEXT) {
						// Any other blend mode averages, so 3 and 5 become 4.
						v1 = 0.5D * (v2 + v1);
					} else {
						v1 = v2;
					}
				}
				if (SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first) {
					// Here i is reused as a flag for whether the window start lies before first.
					i = 1;
				} else {
					i = 0;
				}
				if (SplineInterpolator.mode == Phase.NONE || i != 0) {
					SplineInterpolator.create(task, v1, start, end);
				} else {
					SplineInterpolator.create(RenderTask.getTarget(), v1, 0.0D);
				}
			}
			int next;
			// Outside NONE mode, an unflagged window advances by one sample; otherwise the next
			// window starts after end.
			if (SplineInterpolator.mode != Phase.NONE && i == 0) {
				next = start + 1;
			} else {
				next = end + 1;
			}
			start = next;
			if (start > count - 1) {
				return;
			}
		}
	}
}

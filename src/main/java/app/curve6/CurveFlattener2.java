/*
 * Cuts the shared value table into spans from index 0 up to the buffer limit, and emits each span
 * through SplineInterpolator as either a segment or a single point. The span length comes from the
 * step, or from how far the values stay below values[0] when a mode is set.
 */
package app.curve6;

import lib.core.base.types.Mode;
import lib.core.base.types.Phase;
import lib.core.base.math.MathUtil;
import lib.core.base.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class CurveFlattener2 {

	public void flatten(RenderTask task, CurveFitter2 fitter) {

		// A zero step emits the whole task in one call instead.
		if (SplineInterpolator.step == 0.0) {
			SplineInterpolator.emit(this, task);
			return;
		}

		int start = 0;
		int limit = RenderTask.getBufferLimit();
		double first = TableLookup.values[0];
		Profiler.begin();

		while (true) {
			double endValue = 0.0;
			double value;
			int end;

			// In this branch the span grows over the following values that stay below values[0],
			// and endValue sits step*0.001 below that first value.
			if (SplineInterpolator.mode != Phase.NONE) {
				endValue = first - SplineInterpolator.step * 0.001;

				// advance while the following values stay below the first value
				int index = start;
				while (index < limit - 1 && TableLookup.values[index + 1] < first) {
					index++;
				}

				value = first;
				end = index;
			} else {
				// waypoint specified as a step
				end = Math.max(MathUtil.floor(SplineInterpolator.step), 1) + start - 1;
				value = TableLookup.values[start];
				if (end < limit) {
					endValue = TableLookup.values[end];
				}
			}

			boolean below = false;

			// A span that runs past the limit emits nothing, but the loop still advances past it.
			if (end < limit) {
				if (SplineInterpolator.filter != Mode.START) {
					if (SplineInterpolator.filter == Mode.END) {
						value = endValue;
					} else {
						// Any other filter uses the midpoint of the start and end values.
						value = 0.5 * (endValue + value);
					}
				}

				below = SplineInterpolator.mode == Phase.BELOW && TableLookup.values[start] < first;

				if (SplineInterpolator.mode == Phase.NONE || below) {
					SplineInterpolator.emitSegment(task, value, start, end);
				} else {
					SplineInterpolator.emitPoint(RenderTask.getTarget(), value, 0.0);
				}
			}

			int next;
			// Segments jump past their end, while single points advance by one index, so their
			// spans overlap.
			if (SplineInterpolator.mode == Phase.NONE || below) {
				next = end + 1;
			} else {
				next = start + 1;
			}

			start = next;
			if (next > limit - 1) {
				return;
			}
		}
	}

}

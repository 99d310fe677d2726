package app2;

import lib.base.core.types.Mode;
import lib.base.core.types.Phase;
import lib.base.core.math.MathUtil;
import lib.base.core.Profiler;

import app.TypeDescriptor;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve8.SampleProcessor;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve16.TransformPipeline;

public final class PageRenderer extends TransformPipeline {

	private static String labels[];

	public PageRenderer() {
		super();
	}

	@Override
	public void build() {
		map5(TypeDescriptor.holderC);
		map5(TypeDescriptor.byteType);
		map5(TypeDescriptor.byteType);
		map5(TypeDescriptor.holderC);
		mapValues(new SampleProcessor(this));
	}

	@Override
	public void partition(RenderTask task, CurveFitter2 fitter) {
		// A zero scale is handed off before the loop.
		if (SplineInterpolator.scale == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}
		int start = 0;
		int limit = RenderTask.getBufferLimit();
		double first = TableLookup.values[0];
		Profiler.start();
		while (true) {
			double lower = 0.0;
			int index;
			double value;
			int end;
			if (SplineInterpolator.mode != Phase.NONE) {
				// Example: first 2.0 with scale 500 gives lower 1.5.
				lower = first - SplineInterpolator.scale * 0.001;
				// advance while the following entry is still below the first value
				index = start;
				while (index < limit - 1 && TableLookup.values[index + 1] < first) {
					index++;
				}
				value = first;
				end = index;
			} else {
				// the span covers a fixed number of entries given by the scale
				index = Math.max(MathUtil.round(SplineInterpolator.scale), 1) + start - 1;
				value = TableLookup.values[start];
				end = index;
				if (index < limit) {
					lower = TableLookup.values[index];
				}
			}
			// A span running past the buffer limit creates nothing for this pass.
			if (end >= limit) {
				index = 0;
			} else {
				if (SplineInterpolator.filter != Mode.START) {
					if (SplineInterpolator.filter != Mode.END) {
						// Any filter other than START or END takes the midpoint, e.g. lower 2 and
						// value 4 give 3.
						value = 0.5 * (lower + value);
					} else {
						value = lower;
					}
				}
				if (SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first) {
					index = 1;
				} else {
					index = 0;
				}
				if (SplineInterpolator.mode == Phase.NONE || index != 0) {
					SplineInterpolator.create(task, value, start, end);
				} else {
					SplineInterpolator.create(RenderTask.getCurrent(), value, 0.0);
				}
			}
			int next = (SplineInterpolator.mode == Phase.NONE || index != 0) ? end + 1 : start + 1;
			start = next;
			// The loop ends once the next start passes the last valid index, limit - 1.
			if (next > limit - 1) {
				return;
			}
		}
	}

}

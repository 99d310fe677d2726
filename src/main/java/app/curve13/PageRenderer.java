package app.curve13;

import base.core.common.Profiler;
import base.core.common.modes.Mode;
import base.core.common.modes.Phase;
import base.core.common.util.MathUtil;

import app.TypeDescriptor;

import app.curve3.TableLookup;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve5.CurveFitter2;

import app.curve16.TransformPipeline;
import app.render.curve.CanvasRenderer;

public final class PageRenderer extends TransformPipeline {

	private static String[] cacheKeys;

	public PageRenderer() {
	}

	@Override
	public void build() {
		setType(TypeDescriptor.primitiveIntArrayType);
		mapValues(new CanvasRenderer(this));
	}

	@Override
	public void partition(RenderTask task, CurveFitter2 fitter) {
		// A zero scale skips partitioning and hands the task straight to the bypass path.
		if (SplineInterpolator.scale == 0.0) {
			SplineInterpolator.bypass(this, task);
			return;
		}

		int keyFrame = 0;
		// Sample indices are only valid below this limit; every read of TableLookup.values is
		// bounded by it.
		int limit = RenderTask.getBufferLimit();
		double firstValue = TableLookup.values[0];
		Profiler.begin();
		while (true) {
			double nextValue = 0.0;
			double value;
			int lastKey;
			if (SplineInterpolator.mode != Phase.NONE) {
				nextValue = firstValue - SplineInterpolator.scale * 0.001;

				// advance while the following sample is still below the first one
				int index = keyFrame;
				while (index < limit - 1 && TableLookup.values[index + 1] < firstValue) {
					index++;
				}

				value = firstValue;
				lastKey = index;
			} else {
				// The window covers toIndex(scale) samples starting at keyFrame; e.g. toIndex 4
				// and keyFrame 10 give lastKey 13.
				lastKey = Math.max(MathUtil.toIndex(SplineInterpolator.scale), 1) + keyFrame - 1;
				value = TableLookup.values[keyFrame];
				// A window running past the buffer leaves nextValue at 0.0 and is not reported.
				if (lastKey < limit) {
					nextValue = TableLookup.values[lastKey];
				}
			}

			boolean ranged;
			if (lastKey >= limit) {
				ranged = false;
			} else {
				// SURFACE keeps the start value, END takes the end value, anything else averages both
				if (SplineInterpolator.kind != Mode.SURFACE) {
					if (SplineInterpolator.kind == Mode.END) {
						value = nextValue;
					} else {
						value = 0.5 * (nextValue + value);
					}
				}

				ranged = SplineInterpolator.mode == Phase.RANGE && TableLookup.values[keyFrame] < firstValue;
				if (SplineInterpolator.mode == Phase.NONE || ranged) {
					SplineInterpolator.report(task, value, keyFrame, lastKey);
				} else {
					SplineInterpolator.report(RenderTask.isEnabled(), value, 0.0);
				}
			}

			if (SplineInterpolator.mode != Phase.NONE && !ranged) {
				keyFrame = keyFrame + 1;
			} else {
				// The next window starts right after this one, so windows never overlap.
				keyFrame = lastKey + 1;
			}

			// Stop once the start index passes the last valid sample.
			if (keyFrame > limit - 1) {
				return;
			}
		}
	}

}

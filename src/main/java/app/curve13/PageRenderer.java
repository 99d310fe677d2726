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
		int flowIncrement = RenderTask.getBufferLimit();
		double frameFactor = TableLookup.values[0];
		Profiler.begin();
		while (true) {
			double nextValue = 0.0;
			double carry;
			int lastKey;
			if (SplineInterpolator.mode != Phase.NONE) {
				nextValue = frameFactor - SplineInterpolator.scale * 0.001;

				// advance while the following sample is still below the first one
				int recall = keyFrame;
				while (recall < flowIncrement - 1 && TableLookup.values[recall + 1] < frameFactor) {
					recall++;
				}

				carry = frameFactor;
				lastKey = recall;
			} else {
				// The window covers toIndex(scale) samples starting at keyFrame; e.g. toIndex 4
				// and keyFrame 10 give lastKey 13.
				lastKey = Math.max(MathUtil.toIndex(SplineInterpolator.scale), 1) + keyFrame - 1;
				carry = TableLookup.values[keyFrame];
				// A window running past the buffer leaves nextValue at 0.0 and is not reported.
				if (lastKey < flowIncrement) {
					nextValue = TableLookup.values[lastKey];
				}
			}

			boolean ranged;
			if (lastKey >= flowIncrement) {
				ranged = false;
			} else {
				// SURFACE keeps the start value, END takes the end value, anything else averages both
				if (SplineInterpolator.kind != Mode.SURFACE) {
					if (SplineInterpolator.kind == Mode.END) {
						carry = nextValue;
					} else {
						carry = 0.5 * (nextValue + carry);
					}
				}

				ranged = SplineInterpolator.mode == Phase.RANGE && TableLookup.values[keyFrame] < frameFactor;
				if (SplineInterpolator.mode == Phase.NONE || ranged) {
					SplineInterpolator.report(task, carry, keyFrame, lastKey);
				} else {
					SplineInterpolator.report(RenderTask.isEnabled(), carry, 0.0);
				}
			}

			if (SplineInterpolator.mode != Phase.NONE && !ranged) {
				keyFrame = keyFrame + 1;
			} else {
				// The next window starts right after this one, so windows never overlap.
				keyFrame = lastKey + 1;
			}

			// Stop once the start index passes the last valid sample.
			if (keyFrame > flowIncrement - 1) {
				return;
			}
		}
	}

}

package app7;

import lib.common.core.types.Mode;
import lib.common.core.types.Phase;
import lib.common.core.maths.MathUtil;
import lib.common.core.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.search5.LruCache;

public class LineBreaker {

	private static String[] patterns;

	public LineBreaker(LruCache params) {
		initWith(params);
	}

	private LineBreaker() {
		initDefaults();
	}

	public String text;
	public Short leftIndent;
	public Short rightIndent;
	public Short firstIndent;
	public int lineWidth;

	public void breakLines(RenderTask task, CurveFitter2 fitter) {
		if (SplineInterpolator.scale == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}

		int circlePos = 0;
		int limit = RenderTask.getBufferLimit();
		// Reads index 0, so the table must hold at least one sample.
		double first = TableLookup.values[0];
		Profiler.start();

		while (true) {
			double lower = 0.0;
			double value;
			int anchorPos;

			if (SplineInterpolator.kind != Phase.FIXED_STEP) {
				// The lower bound sits a thousandth of the scale below the first sample.
				lower = first - SplineInterpolator.scale * 0.001;
				anchorPos = circlePos;
				// advance while the next sample is still below the first one
				while (anchorPos < limit - 1 && TableLookup.values[anchorPos + 1] < first) {
					anchorPos++;
				}
				value = first;
			} else {
				// fixed step derived from the integer part of the scale
				anchorPos = Math.max(MathUtil.toInt(SplineInterpolator.scale), 1) + circlePos - 1;
				value = TableLookup.values[circlePos];
				// When the anchor runs past the limit, nothing is applied below and the loop moves
				// on past it.
				if (anchorPos < limit) {
					lower = TableLookup.values[anchorPos];
				}
			}

			boolean seek = false;
			if (anchorPos < limit) {
				if (SplineInterpolator.options != Mode.DIRECT) {
					if (SplineInterpolator.options != Mode.LOWER) {
						// Midpoint of the two bounds, for example lower 2.0 and value 4.0 give
						// 3.0.
						value = 0.5 * (lower + value);
					} else {
						value = lower;
					}
				}

				seek = SplineInterpolator.kind == Phase.SEEK && TableLookup.values[circlePos] < first;
				if (SplineInterpolator.kind == Phase.FIXED_STEP || seek) {
					SplineInterpolator.applyRange(task, value, circlePos, anchorPos);
				} else {
					SplineInterpolator.applyAt(RenderTask.current(), value, 0.0);
				}
			}

			// a range step moves past the anchor; otherwise circlePos moves on by one entry
			int next;
			if (SplineInterpolator.kind == Phase.FIXED_STEP || seek) {
				next = anchorPos + 1;
			} else {
				next = circlePos + 1;
			}

			circlePos = next;
			// Valid positions are 0 to limit - 1, so the loop ends once next reaches the
			// limit.
			if (next > limit - 1) {
				return;
			}
		}
	}

	private void initDefaults() {
		// nothing to initialise
	}

	private void initWith(LruCache params) {
		initDefaults();
	}
}

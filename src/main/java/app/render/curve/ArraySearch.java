package app.render.curve;

import engine.base.core.Profiler;
import engine.base.core.math.MathUtil;
import engine.base.core.mode.Mode;
import engine.base.core.mode.Phase;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.search2.Element2;

import curve.BaseTask2;
import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.render6.SearchValue;

public class ArraySearch extends BaseTask2<Element2, Element2, SearchValue, SearchValue> {

	private static String[] names;

	@Override
	public void execute(RenderTask task, CurveFitter2 fitter) {
		// A zero step passes the task through unchanged.
		if (SplineInterpolator.step == 0.0) {
			SplineInterpolator.passThrough(this, task);
			return;
		}

		int startIndex = 0;
		// The buffer limit is exclusive, so the last usable sample is limit - 1.
		int limit = RenderTask.getBufferLimit();
		double startDepth = TableLookup.samples[0];
		Profiler.start();
		while (true) {
			double targetDepth = 0.0;
			double currentDepth;
			int endIndex;
			if (SplineInterpolator.mode != Phase.NONE) {
				// The target lies step thousandths below the starting depth, so step 500 lowers it
				// by 0.5.
				targetDepth = startDepth - SplineInterpolator.step * 0.001;
				endIndex = startIndex;
				// skip the samples that still lie below the first one
				while (endIndex < limit - 1 && TableLookup.samples[endIndex + 1] < startDepth) {
					endIndex++;
				}
				currentDepth = startDepth;
			} else {
				// fixed window of 'step' samples
				endIndex = Math.max(MathUtil.roundToInt(SplineInterpolator.step), 1) + startIndex - 1;
				currentDepth = TableLookup.samples[startIndex];
				if (endIndex < limit) {
					targetDepth = TableLookup.samples[endIndex];
				}
			}

			boolean advance;
			// A window that runs past the limit emits nothing.
			if (endIndex >= limit) {
				advance = false;
			} else {
				// pick the start value, the end value or their average
				if (SplineInterpolator.filter != Mode.START) {
					if (SplineInterpolator.filter != Mode.END) {
						currentDepth = 0.5 * (targetDepth + currentDepth);
					} else {
						currentDepth = targetDepth;
					}
				}
				advance = SplineInterpolator.mode == Phase.ALL && TableLookup.samples[startIndex] < startDepth;
				if (SplineInterpolator.mode == Phase.NONE || advance) {
					SplineInterpolator.emitRange(task, currentDepth, startIndex, endIndex);
				} else {
					SplineInterpolator.emitValue(RenderTask.getCurrent(), currentDepth, 0.0);
				}
			}

			// The window start moves in NONE mode or when advance is set; otherwise startIndex
			// moves on by one entry.
			if (SplineInterpolator.mode == Phase.NONE || advance) {
				startIndex = endIndex + 1;
			} else {
				startIndex++;
			}
			if (startIndex > limit - 1) {
				return;
			}
		}
	}
}

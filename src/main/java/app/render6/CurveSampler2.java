package app.render6;

import lib.base.core.mode.Mode;
import lib.base.core.mode.Phase;
import lib.base.core.math.MathUtil;
import lib.base.core.Profiler;

import app.Marker;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class CurveSampler2 implements Marker
{
	private static String[] labels;

	public CurveSampler2() {
	}

	public void sample(RenderTask task, CurveFitter2 fitter) {
		// Without a scale there is nothing to sample, only the plain creation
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
			double value;
			int last;
			if (SplineInterpolator.mode != Phase.NONE) {
				// The lower bound sits one thousandth of the scale below first; first 2.0 with
				// scale 10 gives 1.99.
				lower = first - SplineInterpolator.scale * 0.001;
				last = start;
				// Extends last while the next table value is still below first, never past limit -
				// 1.
				while (last < limit - 1 && TableLookup.values[last + 1] < first) {
					last++;
				}
				value = first;
			} else {
				// Here the scale counts entries: scale 4 from start 8 gives last 11.
				last = Math.max(MathUtil.toInt(SplineInterpolator.scale), 1) + start - 1;
				value = TableLookup.values[start];
				if (last < limit) {
					lower = TableLookup.values[last];
				}
			}

			boolean ranged = false;
			if (last < limit) {
				// START keeps the first value, END takes the lower one, anything else averages both
				if (SplineInterpolator.kind != Mode.START) {
					if (SplineInterpolator.kind != Mode.END) {
						value = 0.5 * (lower + value);
					} else {
						value = lower;
					}
				}
				// PARTIAL samples a range only when the start value lies below first.
				ranged = SplineInterpolator.mode == Phase.PARTIAL
						&& TableLookup.values[start] < first;
				if (SplineInterpolator.mode == Phase.NONE || ranged) {
					SplineInterpolator.sampleRange(task, value, start, last);
				} else {
					SplineInterpolator.sampleAt(RenderTask.getTarget(), value, 0.0);
				}
			}

			// Start advances past the block after a range was sampled; otherwise start moves on by
			// one entry.
			if (SplineInterpolator.mode == Phase.NONE || ranged) {
				start = last + 1;
			} else {
				start++;
			}
			if (start > limit - 1) {
				return;
			}
		}
	}
}

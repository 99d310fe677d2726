/*
 * Cuts TableLookup.values into windows, reduces each window to one sample by the interpolator's
 * mode, and passes it to SplineInterpolator as a range or a point, with the static span, phase and
 * mode fields steering every pass.
 */
package app.curve9;

import lib.base.core.types.Mode;
import lib.base.core.types.Phase;
import lib.base.core.math.MathUtil;
import lib.base.core.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class CurveSampler3
{

	public void sampleCurve(RenderTask task, CurveFitter2 curveFitter) {
		if (SplineInterpolator.span == 0.0) {
			SplineInterpolator.sampleAll(this, task);
			return;
		}
		int start = 0;
		int count = RenderTask.getCount();
		double first = TableLookup.values[0];
		Profiler.mark();
		do {
			double value = 0.0;
			double sample;
			int end;
			if (SplineInterpolator.phase != Phase.NONE) {
				// span is given in milliseconds here
				value = first - SplineInterpolator.span * 0.001;
				end = start;
				while (end < count - 1 && TableLookup.values[end + 1] < first) {
					end++;
				}
				sample = first;
			} else {
				// span is given as a number of entries here
				end = Math.max(MathUtil.floor(SplineInterpolator.span), 1) + start - 1;
				sample = TableLookup.values[start];
				if (end < count) {
					value = TableLookup.values[end];
				}
			}
			boolean advance = false;
			if (end < count) {
				// SURFACE keeps sample as set above, PARTIAL takes value, and any other mode
				// averages the two.
				if (SplineInterpolator.mode != Mode.SURFACE) {
					if (SplineInterpolator.mode != Mode.PARTIAL) {
						sample = 0.5 * (value + sample);
					} else {
						sample = value;
					}
				}
				advance = SplineInterpolator.phase == Phase.PARTIAL && TableLookup.values[start] < first;
				// A range is added only in phase NONE or when the start entry lies below the first
				// table value; otherwise one point goes to the current task.
				if (SplineInterpolator.phase == Phase.NONE || advance) {
					SplineInterpolator.addRange(task, sample, start, end);
				} else {
					SplineInterpolator.addPoint(RenderTask.current(), sample, 0.0);
				}
			}
			// without advancing, start moves on by one entry
			if (SplineInterpolator.phase == Phase.NONE || advance) {
				start = end + 1;
			} else {
				start++;
			}
		} while (start <= count - 1);
	}

}

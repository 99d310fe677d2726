package app.search5;

import engine.base.common.state.Mode;
import engine.base.common.state.Phase;
import engine.base.common.math.MathUtil;
import engine.base.common.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class CurveSampler {
	public void sampleSegments(RenderTask task, CurveFitter2 fitter) {
		if (SplineInterpolator.offset == 0.0) {
			// without an offset the interpolator handles the whole task itself
			SplineInterpolator.sampleAll(this, task);
			return;
		}

		int start = 0;
		int count = RenderTask.getBufferLimit();
		double first = TableLookup.X_VALS[0];
		Profiler.begin();

		while (true) {
			double target = 0.0;
			double value;
			int end;

			if (SplineInterpolator.phase != Phase.INDEXED) {
				// The offset is scaled by 0.001, so an offset of 500 puts the target 0.5 below the
				// first value.
				target = first - SplineInterpolator.offset * 0.001;
				end = start;
				// move forward while the next entry is still below the first value
				while (end < count - 1 && TableLookup.X_VALS[end + 1] < first) {
					end++;
				}
				value = first;
			} else {
				// The window spans floor(offset) entries from start, so an offset of 4.7 with
				// start 10 gives end 13.
				end = Math.max(MathUtil.floor(SplineInterpolator.offset), 1) + start - 1;
				value = TableLookup.X_VALS[start];
				if (end < count) {
					target = TableLookup.X_VALS[end];
				}
			}

			boolean advance;
			// An end past the buffer limit samples nothing and leaves advance false.
			if (end >= count) {
				advance = false;
			} else {
				// pick the value to sample: the start value, the target value or their average
				if (SplineInterpolator.mode != Mode.FIRST) {
					if (SplineInterpolator.mode != Mode.LAST) {
						value = 0.5 * (target + value);
					} else {
						value = target;
					}
				}

				advance = SplineInterpolator.phase == Phase.CONTINUOUS && TableLookup.X_VALS[start] < first;

				if (SplineInterpolator.phase == Phase.INDEXED || advance) {
					SplineInterpolator.sampleRange(task, value, start, end);
				} else {
					SplineInterpolator.sampleValue(RenderTask.getActive(), value, 0.0);
				}
			}

			// Indexed or advancing passes move start past end; otherwise start moves on by one
			// entry.
			int next = (SplineInterpolator.phase == Phase.INDEXED || advance) ? end + 1 : start + 1;
			start = next;
			// Exit once start passes the last buffer index.
			if (next > count - 1) {
				return;
			}
		}
	}
}

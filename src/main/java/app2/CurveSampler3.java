/*
 * Walks TableLookup.values up to the task's sample count in segments, one value each, as
 * SplineInterpolator's static settings direct. NONE mode uses fixed-length segments; other modes
 * extend a segment while entries stay below the first entry. Values go to report or to submit on
 * the current task.
 */
package app2;

import engine.core.base.Profiler;
import engine.core.base.enums.Mode;
import engine.core.base.enums.Phase;
import engine.core.base.util.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app4.Partition.RenderTask;

public class CurveSampler3 {

    private static String[] labels;

    public CurveSampler3() {
    }

    public void render(RenderTask task, CurveFitter2 fitter) {
		// A zero scale hands the job to SplineInterpolator.create instead.
		if (SplineInterpolator.scale == 0.0) {
		    SplineInterpolator.create(this, task);
		    return;
		}

		int start = 0;
		int count = RenderTask.getSampleCount();
		double reference = TableLookup.values[0];

        Profiler.start();

		while (true) {
			double previous = 0.0;
			int end;
			double value;
			if (SplineInterpolator.mode != Phase.NONE) {
				previous = reference - SplineInterpolator.scale * 0.001;
				end = start;
				while (end < count - 1 && TableLookup.values[end + 1] < reference) {
					end++;
				}
				value = reference;
			} else {
				// Length is at least one entry: if toIndex gives 3 and start is 4, end is 6.
				end = Math.max(MathUtil.toIndex(SplineInterpolator.scale), 1) + start - 1;
				value = TableLookup.values[start];
				if (end < count) {
					previous = TableLookup.values[end];
				}
			}

			boolean advance;
			// A segment overrunning the table emits nothing.
			if (end >= count) {
				advance = false;
			} else {
				if (SplineInterpolator.blend != Mode.START) {
					if (SplineInterpolator.blend != Mode.END) {
						// Other blends take the midpoint: previous 2.0 and value 4.0 give 3.0.
						value = 0.5 * (previous + value);
					} else {
						value = previous;
					}
				}
				advance = SplineInterpolator.mode == Phase.FILTERED
				    && TableLookup.values[start] < reference;
				if (SplineInterpolator.mode == Phase.NONE || advance) {
					SplineInterpolator.report(task, value, start, end);
				} else {
					SplineInterpolator.submit(RenderTask.getCurrent(), value, 0.0);
				}
			}

			// Phase.NONE always steps past the segment; other phases after a reported one;
			// otherwise start moves on by one entry
			if (SplineInterpolator.mode == Phase.NONE || advance) {
				start = end + 1;
			} else {
				start++;
			}
			if (start > count - 1) {
				return;
			}
		}
	}
}

/*
 * Splits TableLookup.values, from index 0 up to RenderTask.getBufferLimit(), into index ranges and
 * passes each range's chosen value to SplineInterpolator, whose static tolerance, mode and
 * sampleMode settings steer each step.
 */
package app.curve20;

import lib.engine.core.Profiler;
import lib.engine.core.numeric.MathUtil;
import lib.engine.core.types.Mode;
import lib.engine.core.types.Phase;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class CurveFitter {
	public void fitSegment(RenderTask renderTask, CurveFitter2 fitter){
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.create(this, renderTask);
			return;
		}

		int start = 0;
		int end = RenderTask.getBufferLimit();
		double first = TableLookup.values[0];
		Profiler.mark();
		while (true) {
			double next = 0.0;
			int pos;
			double value;
			int stop;
			if (SplineInterpolator.mode != Phase.NONE) {
				// next sits just below first by a tolerance-scaled margin and matters only when
				// sampleMode is not KEEP.
				next = first - SplineInterpolator.tolerance * 0.001;
				pos = start;
				// advance while the following sample stays below the first one
				while (pos < end - 1 && TableLookup.values[pos + 1] < first) {
					pos++;
				}
				value = first;
				stop = pos;
			} else {
				// Fixed-width window: tolerance 3 with start 4 gives pos 6, covering indexes 4 to
				// 6, and a width below 1 is raised to 1.
				pos = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + start - 1;
				value = TableLookup.values[start];
				stop = pos;
				if (pos < end) {
					next = TableLookup.values[pos];
				}
			}

			// A window ending at or past the limit is not applied, and clearing pos makes the
			// advance below treat it as unflagged.
			if (stop >= end) {
				pos = 0;
			} else {
				// KEEP leaves the value, NEXT takes the next sample, anything else averages both
				if (SplineInterpolator.sampleMode != Mode.KEEP) {
					if (SplineInterpolator.sampleMode != Mode.NEXT) {
						value = 0.5 * (next + value);
					} else {
						value = next;
					}
				}
				// pos now flags whether the range has to be applied
				if (SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first) {
					pos = 1;
				} else {
					pos = 0;
				}
				if (SplineInterpolator.mode == Phase.NONE || pos != 0) {
					SplineInterpolator.applyRange(renderTask, value, start, stop);
				} else {
					SplineInterpolator.apply(RenderTask.getTarget(), value, 0.0);
				}
			}

			// NONE mode and flagged ranges jump past the whole window, while otherwise start moves
			// by one, so windows can overlap.
			if (SplineInterpolator.mode == Phase.NONE || pos != 0) {
				start = stop + 1;
			} else {
				start++;
			}
			if (start > end - 1) {
				return;
			}
		}
	}
}

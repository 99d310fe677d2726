package app.curve19;

import lib.engine.core.Profiler;
import lib.engine.core.types.Mode;
import lib.engine.core.types.Phase;
import lib.engine.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class CurveInterpolator2 {
	public void interpolate(RenderTask task, CurveFitter2 fitter) {
		// Zero tolerance builds through SplineInterpolator.create and skips the segment walk.
		if (SplineInterpolator.tolerance == 0.0D) {
			SplineInterpolator.create(this, task);
			return;
		}
		int start = 0;
		int limit = RenderTask.getBufferLimit();
		double base = TableLookup.values[0];
		Profiler.begin();
		while (true) {
			double next = 0.0D;
			int end;
			double value;
			if (SplineInterpolator.mode != Phase.NONE) {
				// Threshold sits tolerance thousandths below the base, so base 10 and tolerance 50
				// give 9.95.
				next = base - SplineInterpolator.tolerance * 0.001D;
				// extend the segment while the following entries stay below the base value
				end = start;
				while (end < limit - 1 && TableLookup.values[end + 1] < base) {
					end++;
				}
				value = base;
			}
			else {
				// Fixed-width segment of round(tolerance) entries, so tolerance 4 from start 0
				// gives end 3.
				end = Math.max(MathUtil.round(SplineInterpolator.tolerance), 1) + start - 1;
				value = TableLookup.values[start];
				// A segment running past the buffer leaves next at 0 and is not reported.
				if (end < limit) {
					next = TableLookup.values[end];
				}
			}

			// whether the segment is consumed and the start moves past its end
			boolean advance = false;
			if (end < limit) {
				if (SplineInterpolator.kind != Mode.SURFACE) {
					if (SplineInterpolator.kind == Mode.OCEAN_FLOOR) {
						value = next;
					}
					else {
						// Other kinds take the midpoint of the segment's two values.
						value = 0.5D * (next + value);
					}
				}
				advance = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < base;
				if (SplineInterpolator.mode == Phase.NONE || advance) {
					SplineInterpolator.report(task, value, start, end);
				}
				else {
					SplineInterpolator.reportRange(RenderTask.isEnabled(), value, 0.0D);
				}
			}

			// Start moves in NONE mode or after a reported PARTIAL segment; otherwise start moves
			// on by one entry.
			if (SplineInterpolator.mode == Phase.NONE || advance) {
				start = end + 1;
			}
			else {
				start++;
			}
			if (start > limit - 1) {
				return;
			}
		}
	}
}

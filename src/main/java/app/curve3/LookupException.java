package app.curve3;

import lib.engine.core.Profiler;
import lib.engine.core.modes.Mode;
import lib.engine.core.modes.Phase;
import lib.engine.core.math.MathUtil;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class LookupException extends RuntimeException {
	private static String[] labels;

	public LookupException(String msg) {
		super(msg);
	}

	public void locate(RenderTask task, CurveFitter2 fitter) {
		// A zero tolerance skips the run scan and hands the whole task to
		// SplineInterpolator.create.
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}
		int start = 0;
		int n = RenderTask.count();
		double first = SampleBuffer.values[0];
		Profiler.begin();
		for (;;) {
			double low = 0.0;
			double level;
			int end;
			if (SplineInterpolator.mode != Phase.FULL) {
				low = first - SplineInterpolator.tolerance * 0.001;
				end = start;
				// extend the run while the following samples stay below the first one
				while (end < n - 1 && SampleBuffer.values[end + 1] < first) {
					end++;
				}
				level = first;
			} else {
				// FULL mode takes fixed windows of floor(tolerance) samples; tolerance 4.7 with
				// start 0 gives end 3.
				end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
				level = SampleBuffer.values[start];
				if (end < n) {
					low = SampleBuffer.values[end];
				}
			}
			boolean advance = SplineInterpolator.mode == Phase.FULL;
			// A window running past the last sample is not reported; in FULL mode start then
			// exceeds n - 1 and the loop ends.
			if (end < n) {
				// SURFACE keeps the level, OCEAN_FLOOR uses low, and other kinds use their
				// midpoint.
				if (SplineInterpolator.kind != Mode.SURFACE) {
					if (SplineInterpolator.kind == Mode.OCEAN_FLOOR) {
						level = low;
					} else {
						level = 0.5 * (low + level);
					}
				}
				boolean below = SplineInterpolator.mode == Phase.PARTIAL
						&& SampleBuffer.values[start] < first;
				// Outside FULL mode a report, and so a move of start past the run, happens only in
				// PARTIAL mode when the start sample is below first.
				if (advance || below) {
					SplineInterpolator.report(task, level, start, end);
					advance = true;
				} else {
					SplineInterpolator.reportLevel(RenderTask.current(), level, 0.0);
				}
			}
			// the start moves past the run after a report for it; otherwise on by one entry
			if (advance) {
				start = end + 1;
			} else {
				start++;
			}
			if (start > n - 1) {
				return;
			}
		}
	}
}

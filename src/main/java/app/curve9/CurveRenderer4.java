/*
 * Walks the lookup table in segments each frame and emits a range or a single value per segment
 * through the interpolator's shared static state. Phase picks the segment shape: fixed-length
 * chunks sized by the tolerance, or runs of values below the first entry.
 */
package app.curve9;

import lib.core.util.Profiler;
import lib.core.util.mode.Mode;
import lib.core.util.mode.Phase;
import lib.core.util.math.MathUtil;

import app.Header;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve14.AbstractFrameHandler;

import app.curve15.RenderTask;

public class CurveRenderer4 extends AbstractFrameHandler {

	private static String[] names;

	public CurveRenderer4() {
		super(Header.CURVE_RENDERER);
	}

	@Override
	public void processFrame(final RenderTask task, final CurveFitter2 fitter) {
		// A zero tolerance hands setup to create, and this frame stops here.
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}

		int start = 0;
		final int limit = RenderTask.getBufferLimit();
		// Every non-fixed segment is measured against this first entry.
		final double first = TableLookup.values[0];
		Profiler.mark();

		while (true) {
			double lower = 0.0;
			int end;
			double mid;
			if (SplineInterpolator.phase != Phase.FIXED) {
				// Sits a thousandth of the tolerance below first; for example, first 10 and
				// tolerance 500 give 9.5.
				lower = first - SplineInterpolator.tolerance * 0.001;
				// extend the segment while the following values stay below the first one
				end = start;
				while (end < limit - 1 && TableLookup.values[end + 1] < first) {
					end++;
				}
				mid = first;
			} else {
				// fixed-length segments sized by the tolerance
				end = Math.max(MathUtil.floorIndex(SplineInterpolator.tolerance), 1) + start - 1;
				mid = TableLookup.values[start];
				if (end < limit) {
					lower = TableLookup.values[end];
				}
			}

			boolean advance;
			// A segment that runs past the buffer emits nothing.
			if (end >= limit) {
				advance = false;
			} else {
				if (SplineInterpolator.kind != Mode.SURFACE) {
					if (SplineInterpolator.kind != Mode.PLANE) {
						// Averages the bound and the midpoint; for example, lower 9.5 and mid 10
						// give 9.75.
						mid = 0.5 * (lower + mid);
					} else {
						mid = lower;
					}
				}
				advance = SplineInterpolator.phase == Phase.BELOW && TableLookup.values[start] < first;
				if (SplineInterpolator.phase == Phase.FIXED || advance) {
					SplineInterpolator.emitRange(task, mid, start, end);
				} else {
					SplineInterpolator.emitValue(RenderTask.getTarget(), mid, 0.0);
				}
			}

			// Fixed or advancing segments jump past end, while others step by one index, so their
			// segments overlap.
			final int next = SplineInterpolator.phase == Phase.FIXED || advance ? end + 1 : start + 1;
			if (next > limit - 1) {
				return;
			}
			start = next;
		}
	}

}

/*
 * Walks TableLookup.values in segments and reports each segment to SplineInterpolator, while plot
 * styles come from Easing. If the scale is still zero it hands off to SplineInterpolator.create
 * and skips the walk. When a phase is set, a segment runs over entries below the first value;
 * otherwise its width comes from the scale.
 */
package app5;

import engine.base.core.Profiler;
import engine.base.core.types.Mode;
import engine.base.core.types.Phase;
import engine.base.core.math.MathUtil;
import app.aim.Painter3;
import app.cache.loader.LineStyle;
import app.curve.Easing;
import app.curve10.SplineInterpolator;
import app.curve15.RenderTask;
import app.curve3.TableLookup;
import app.curve5.CurveFitter2;

public class CurveRenderer2 extends Painter3 {

	@Override
	public LineStyle findSpec(int plotIndex) {
		return Easing.lookup(plotIndex);
	}

	@Override
	public void resolve(RenderTask task, CurveFitter2 fitter) {
		// A zero scale makes creation happen instead of a walk, so the loop never runs with it.
		if (SplineInterpolator.scale == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}

		int offsetI = 0;
		final int limit = RenderTask.getBufferLimit();
		final double first = TableLookup.values[0];
		Profiler.begin();

		do {
			double d = 0.0;
			double e;
			int endI;
			if (SplineInterpolator.mode != Phase.NONE) {
				d = first - SplineInterpolator.scale * 0.001;
				// Skip forward over the run of values that stay below the limit.
				endI = offsetI;
				while (endI < limit - 1 && TableLookup.values[endI + 1] < first)
					endI++;
				e = first;
			} else {
				// Math.max keeps each segment at least one entry wide; for example, index 3 and
				// offsetI 4 give endI 6.
				endI = Math.max(MathUtil.toIndex(SplineInterpolator.scale), 1) + offsetI - 1;
				e = TableLookup.values[offsetI];
				if (endI < limit)
					d = TableLookup.values[endI];
			}

			boolean matchedI = false;
			if (endI < limit) {
				// SURFACE keeps e, OCEAN_FLOOR takes the end value d, and every other kind takes
				// the midpoint.
				if (SplineInterpolator.kind != Mode.SURFACE) {
					if (SplineInterpolator.kind != Mode.OCEAN_FLOOR)
						e = 0.5 * (d + e);
					else
						e = d;
				}
				// This is true only in PARTIAL phase when the current entry is below the first
				// value.
				matchedI = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[offsetI] < first;
				if (SplineInterpolator.mode == Phase.NONE || matchedI)
					SplineInterpolator.report(task, e, offsetI, endI);
				else
					SplineInterpolator.report(RenderTask.isEnabled(), e, 0.0);
			}

			// Advance past the processed range when a segment was reported; otherwise offsetI moves
			// on by one entry.
			if (SplineInterpolator.mode == Phase.NONE || matchedI)
				offsetI = endI + 1;
			else
				offsetI++;
		} while (offsetI <= limit - 1);
	}

	private static String[] names;

}

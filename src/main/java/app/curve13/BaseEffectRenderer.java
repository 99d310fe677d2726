/*
 * Splits a render task's table entries into segments and reports each one through
 * SplineInterpolator, as a range or as a single value on the default task; with zero tolerance it
 * reports the whole task at once. It also zeroes the adjustment for arrow sources.
 */
package app.curve13;

import app.engine.core.state.Mode;
import app.engine.core.state.Phase;
import app.engine.core.math.MathUtil;
import app.engine.core.Profiler;

import app.layout.BaseCurve2;
import app.curve2.AbstractArrow;
import app.search.sorted.BlockState;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.render7.World;

public abstract class BaseEffectRenderer extends BaseCurve2 {

	public BaseEffectRenderer(World world) {
		super(world);
	}

	@Override
	public boolean isActive() {
		return true;
	}

	@Override
	public float adjust(BlockState istate, float aage) {
		// Arrow sources get state 1 and an adjustment of zero instead of the inherited one.
		if (!(istate.getSource() instanceof AbstractArrow))
			return super.adjust(istate, aage);
		istate.getSource().setState(1);
		return 0.0F;
	}

	@Override
	public void fillSegment(RenderTask task, CurveFitter2 fitter) {
		// Without a tolerance the whole task is reported at once.
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.report(this, task);
			return;
		}
		int istart = 0;
		int limit = RenderTask.getBufferLimit();
		// In the level-based modes, every segment is compared against this first entry.
		double first = TableLookup.values[0];
		Profiler.mark();
		for (;;) {
			double dupper = 0.0;
			double dvalue;
			int iend;
			if (SplineInterpolator.mode != Phase.NONE) {
				// The upper value sits tolerance/1000 below the first entry: first 10 and
				// tolerance 500 give 9.5.
				dupper = first - SplineInterpolator.tolerance * 0.001;
				// Extend the segment while the following entries stay below the level.
				iend = istart;
				while (iend < limit - 1 && TableLookup.values[iend + 1] < first)
					iend++;
				dvalue = first;
			} else {
				// Fixed-width segments derived from the tolerance.
				iend = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + istart - 1;
				// With tolerance 2.5 and istart 4, floor gives 2, so iend is 5; tolerances below 1
				// still give one-entry segments.
				dvalue = TableLookup.values[istart];
				if (iend < limit)
					dupper = TableLookup.values[iend];
			}
			boolean bsplit = false;
			// A segment whose end reaches the limit reports nothing.
			if (iend < limit) {
				// LAST takes the upper value and other modes take the midpoint: 4 and 6 give 5.
				if (SplineInterpolator.interpolation != Mode.FIRST) {
					if (SplineInterpolator.interpolation == Mode.LAST)
						dvalue = dupper;
					else
						dvalue = 0.5 * (dupper + dvalue);
				}
				bsplit = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[istart] < first;
				if (SplineInterpolator.mode == Phase.NONE || bsplit)
					SplineInterpolator.reportRange(task, dvalue, istart, iend);
				else
					SplineInterpolator.reportValue(RenderTask.getDefault(), dvalue, 0.0);
			}
			// The start advances past the segment once it was reported as a range; otherwise istart
			// moves on by one entry.
			if (SplineInterpolator.mode == Phase.NONE || bsplit)
				istart = iend + 1;
			else
				istart++;
			// The loop ends once the start passes the last index.
			if (istart > limit - 1)
				return;
		}
	}
}

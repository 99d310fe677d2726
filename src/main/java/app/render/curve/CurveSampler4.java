/*
 * Walks the first limit entries of TableLookup.values in runs, picks a level for each run from
 * SplineInterpolator's tolerance, mode and interpolation settings, and hands the run to
 * SplineInterpolator to draw. A tolerance of exactly 0.0 passes the whole job to sampleAll
 * instead. The constructor only zeroes the public fields and sizes both caches to three; sample
 * itself reads none of them.
 */
package app.render.curve;

import engine.base.core.types.Mode;
import engine.base.core.types.Phase;
import engine.base.core.math.MathUtil;
import engine.base.core.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class CurveSampler4 {

	private static String[] names;

	public int mark, gap, shift, span, bias, lead, trail;

	public int cacheA[];
	public int cacheB[];

	public int edge, width, skew, lo, hi;

	public CurveSampler4() {
		this.mark = 0;
		this.gap = 0;
		this.shift = 0;
		this.span = 0;
		this.bias = 0;
		this.lead = 0;
		this.trail = 0;
		this.edge = 0;
		this.width = 0;
		this.skew = 0;
		this.lo = 0;
		this.hi = 0;
		this.cacheA = new int[3];
		this.cacheB = new int[3];
	}

	public void sample(RenderTask task, CurveFitter2 fitter) {
		if (SplineInterpolator.tolerance == 0.0) {
			SplineInterpolator.sampleAll(this, task);
			return;
		}
		int slot = 0;
		final int limit = RenderTask.getBufferLimit();
		// The first table value is the threshold that run ends and levels are measured against.
		final double threshold = TableLookup.values[0];
		Profiler.update();
		// Each pass handles the run that starts at slot and picks where the next pass starts.
		do {
			double right = 0.0;
			double left;
			int tier;
			if (SplineInterpolator.mode != Phase.NONE) {
				// Outside NONE mode, right sits tolerance thousandths under threshold: threshold
				// 1.0 and tolerance 50 give 0.95.
				right = threshold - SplineInterpolator.tolerance * 0.001;
				tier = slot;
				// Stops at limit - 1 so values[tier + 1] never reads past the first limit entries.
				while (tier < limit - 1 && TableLookup.values[tier + 1] < threshold) {
					tier++;
				}
				left = threshold;
			} else {
				// NONE mode uses fixed runs of floor(tolerance) slots, at least 1: tolerance 3.7
				// from slot 0 gives tier 2, so slots 0 to 2 are covered and next is 3.
				tier = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + slot - 1;
				left = TableLookup.values[slot];
				// A run ending at or past limit leaves right at 0.0 and draws nothing.
				if (tier < limit) {
					right = TableLookup.values[tier];
				}
			}
			int next;
			if (tier >= limit) {
				next = SplineInterpolator.mode == Phase.NONE ? tier + 1 : slot;
			} else {
				// DIRECT keeps left, LOW takes right, and any other mode takes the midpoint: left
				// 2 and right 4 give 3.
				if (SplineInterpolator.interpolation != Mode.DIRECT) {
					if (SplineInterpolator.interpolation == Mode.LOW) {
						left = right;
					} else {
						left = 0.5 * (right + left);
					}
				}
				final boolean below = SplineInterpolator.mode == Phase.PARTIAL
					&& TableLookup.values[slot] < threshold;
				// NONE runs, and PARTIAL runs whose first value is below threshold, draw slots
				// slot to tier; any other case draws one level and moves on by a single slot.
				if (SplineInterpolator.mode == Phase.NONE || below) {
					SplineInterpolator.drawRange(task, left, slot, tier);
					next = tier + 1;
				} else {
					SplineInterpolator.drawLevel(RenderTask.current(), left, 0.0);
					next = slot + 1;
				}
			}
			slot = next;
		} while (slot <= limit - 1);
	}
}

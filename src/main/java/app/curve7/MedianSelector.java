/*
 * Scans the shared TableLookup.values buffer from index 0 to the buffer limit, splitting it into
 * runs and passing each run or value to SplineInterpolator. The static scale, phase and mode in
 * SplineInterpolator decide how wide each run is, which value is reported and whether a range or a
 * single target is reported.
 */
package app.curve7;

import lib.common.core.type.Mode;
import lib.common.core.type.Phase;
import lib.common.core.math.MathUtil;
import lib.common.core.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.search.CriterionKind;
import app.search.AbstractCriterionInstance;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.sampling.JsonHelper;

public class MedianSelector extends AbstractCriterionInstance {
  public MedianSelector(JsonHelper helper) {
    super(CriterionKind.MEDIAN_SELECTOR, helper);
  }
	
	@Override
	public void partitionAndSelect(RenderTask task, CurveFitter2 fitter) {
		int limit;
		double pivot, threshold;
		int lowerIndex, upperIndex;
		double value;
		boolean ranged;
		// A scale of exactly zero skips the scan: create is called instead and nothing is
		// reported.
		if (SplineInterpolator.scale == 0.0) {
      SplineInterpolator.create(this, task);
      return;
    }
		limit = RenderTask.getBufferLimit();
		pivot = TableLookup.values[0];
		Profiler.begin();
		
		lowerIndex = 0;
		do {
			threshold = 0.0;
			if (SplineInterpolator.phase != Phase.FIXED_STEP) {
				// The threshold sits scale/1000 below the pivot, so pivot 10 with scale 2 gives
				// 9.998.
				threshold = pivot - SplineInterpolator.scale * 1.0E-3;
				upperIndex = lowerIndex;
				// extend the run while the following samples stay below the pivot
				while (upperIndex < limit - 1 && TableLookup.values[upperIndex + 1] < pivot) {
					upperIndex++;
				}
				value = pivot;
			} else {
				// Fixed-step runs cover floor(scale) entries, with a minimum of one, so scale 3.7
				// starting at index 4 gives upperIndex 6.
				upperIndex = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + lowerIndex - 1;
				value = TableLookup.values[lowerIndex];
				if (upperIndex < limit) {
					threshold = TableLookup.values[upperIndex];
				}
			}
			ranged = false;
			// A run that ends past the limit reports nothing, but the index still advances.
			if (upperIndex < limit) {
				if (SplineInterpolator.mode != Mode.RAW) {
					if (SplineInterpolator.mode != Mode.TARGET) {
						// Modes other than RAW and TARGET report the midpoint of the threshold and
						// the value.
						value = 0.5 * (threshold + value);
					} else {
						value = threshold;
					}
				}
				ranged = SplineInterpolator.phase == Phase.RANGED && TableLookup.values[lowerIndex] < pivot;
				if (SplineInterpolator.phase == Phase.FIXED_STEP || ranged) {
					SplineInterpolator.report(task, value, lowerIndex, upperIndex);
				} else {
					SplineInterpolator.reportTarget(task.getTarget(), value, 0.0);
				}
			}
			// a reported range moves the start past its end; otherwise lowerIndex moves on by one
			// entry
			if (SplineInterpolator.phase == Phase.FIXED_STEP || ranged) {
				lowerIndex = upperIndex + 1;
			} else {
				lowerIndex++;
			}
		} while (lowerIndex <= limit - 1);
	}

}

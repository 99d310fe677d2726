/*
 * Walks a sample table from index 0, groups samples into runs and hands each run to
 * SplineInterpolator, either as an index range or as a single value. SplineInterpolator's static
 * settings steer it: a zero step delegates to create, the phase picks the run shape, and the mode
 * picks the emitted value.
 */
package app.curve7;

import lib.base.core.types.Mode;
import lib.base.core.types.Phase;
import lib.base.core.util.MathUtil;
import lib.base.core.Profiler;

import app.curve3.TableLookup;

import app.curve5.Bounds2;

import app.search2.AbstractSolver;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public abstract class BisectionSearcher
		extends AbstractSolver<BisectionSearcher> {

	@Override
	public void locate(RenderTask task, Bounds2 bounds) {
		// A zero step skips the search entirely, so no table entries are read.
		if (SplineInterpolator.integrationMethod == 0.0) {
			SplineInterpolator.create(this, task);
			return;
		}

		int idx = 0;
		int endIndex = RenderTask.getSampleCount();
		// Every run is compared against this entry, which stays fixed for the whole loop.
		double first = TableLookup.values[0];

		Profiler.mark();

		while (true) {
			double currentTied = 0.0;
			double value;
			int highestIndex;

			if (SplineInterpolator.phase != Phase.COUNT) {
				currentTied = first - SplineInterpolator.integrationMethod * 0.001;

				// extend the run while the following samples stay below the first one
				highestIndex = idx;
				while (highestIndex < endIndex - 1
						&& TableLookup.values[highestIndex + 1] < first) {
					highestIndex++;
				}

				value = first;
			} else {
				// fixed-size run derived from the integration step
				highestIndex = Math.max(MathUtil.toInt(SplineInterpolator.integrationMethod), 1) + idx - 1;
				// Example: step 3 at idx 0 gives highestIndex 2, so the run covers indices 0 to 2.
				value = TableLookup.values[idx];

				if (highestIndex < endIndex) {
					currentTied = TableLookup.values[highestIndex];
				}
			}

			boolean split;

			// A run past the last sample emits nothing; in COUNT phase idx then jumps past the end
			// and the method returns.
			if (highestIndex >= endIndex) {
				split = false;
			} else {
				// START keeps the run's own value, END takes the tied value, and any other mode
				// averages the two.
				if (SplineInterpolator.mode != Mode.START) {
					if (SplineInterpolator.mode != Mode.END) {
						value = 0.5 * (currentTied + value);
					} else {
						value = currentTied;
					}
				}

				split = SplineInterpolator.phase == Phase.THRESHOLD
						&& TableLookup.values[idx] < first;

				if (SplineInterpolator.phase == Phase.COUNT || split) {
					SplineInterpolator.emitRange(task, value, idx, highestIndex);
				} else {
					SplineInterpolator.emitValue(RenderTask.current(), value, 0.0);
				}
			}

			// the start index moves past the run when it was emitted as a range; otherwise idx
			// moves on by one entry
			if (SplineInterpolator.phase != Phase.COUNT && !split) {
				idx = idx + 1;
			} else {
				idx = highestIndex + 1;
			}

			// Reaching the end this way is the only exit once the search has started.
			if (idx > endIndex - 1) {
				return;
			}
		}
	}
}

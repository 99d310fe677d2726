/*
 * Splits the indices of TableLookup.values, from 0 up to RenderTask.getCount(), into consecutive
 * runs and passes each run with a computed level to SplineInterpolator. A zero tolerance skips
 * this and uses applyDirect instead. SplineInterpolator.mode chooses between fixed-size windows
 * and runs of values below the first value, and levelMode chooses which level each run gets.
 */
package app.curve4;

import core.base.TreeFeature.Profiler;
import core.base.TreeFeature.math.MathUtil;
import core.base.TreeFeature.state.Mode;
import core.base.TreeFeature.state.Phase;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve3.TableLookup;

public class RangeSorter {
    public void sortRange(RenderTask task, CurveFitter2 fitter) {
        // Tested first because the tolerance also sets the window size and the offset used below.
        if (SplineInterpolator.tolerance == 0.0D) {
            SplineInterpolator.applyDirect(this, task);
            return;
        }
        int lowerBound = 0;
        int upperBound = RenderTask.getCount();
        double firstValue = TableLookup.values[0];
        Profiler.mark();
        while (true) {
            double secondaryLevel = 0.0D;
            double level;
            int selector;
            if (SplineInterpolator.mode != Phase.NONE) {
                // Offset below the first value; for example, a tolerance of 500 gives firstValue
                // minus 0.5.
                secondaryLevel = firstValue - SplineInterpolator.tolerance * 0.001D;
                // extend the range while the following values stay below the first one
                selector = lowerBound;
                while (selector < upperBound - 1 && TableLookup.values[selector + 1] < firstValue) {
                    selector++;
                }
                level = firstValue;
            } else {
                // fixed-size range derived from the tolerance
                selector = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + lowerBound - 1;
                // The level is the window's first value and secondaryLevel is its last, which
                // stays 0 when the window runs past the end.
                level = TableLookup.values[lowerBound];
                if (selector < upperBound) {
                    secondaryLevel = TableLookup.values[selector];
                }
            }
            int next;
            if (selector >= upperBound) {
                // In fixed-size mode this jumps past the end and stops the loop; with count 10 and
                // windows of 3, indices 0–2, 3–5 and 6–8 are applied and index 9 is dropped.
                next = SplineInterpolator.mode == Phase.NONE ? selector + 1 : lowerBound;
            } else {
                if (SplineInterpolator.levelMode != Mode.FIRST) {
                    if (SplineInterpolator.levelMode == Mode.LAST) {
                        level = secondaryLevel;
                    } else {
                        // Any levelMode other than FIRST or LAST averages the two levels, so 10
                        // and 9.5 give 9.75.
                        level = 0.5D * (secondaryLevel + level);
                    }
                }
                boolean belowStart = SplineInterpolator.mode == Phase.OCEAN_FLOOR
                        && TableLookup.values[lowerBound] < firstValue;
                if (SplineInterpolator.mode == Phase.NONE || belowStart) {
                    SplineInterpolator.applyRange(task, level, lowerBound, selector);
                    next = selector + 1;
                } else {
                    // Here the start moves by one index only, so each later index is tried as a
                    // run start in turn.
                    SplineInterpolator.create(RenderTask.isEnabled(), level, 0.0D);
                    next = lowerBound + 1;
                }
            }
            lowerBound = next;
            // Each branch moves lowerBound forward when the count is positive, so the loop ends
            // after the last index.
            if (lowerBound > upperBound - 1) {
                return;
            }
        }
    }
}

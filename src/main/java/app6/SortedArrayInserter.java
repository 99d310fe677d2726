package app6;

import app.common.core.model.Mode;
import app.common.core.model.Phase;
import app.common.core.math.MathUtil;
import app.common.core.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class SortedArrayInserter {

    /**
     * Creates a new instance of SortedArrayInserter
     */
    public SortedArrayInserter() {
    }

    /**
     * Walks the lookup table from the first entry and reports one value per step
     * to the interpolator.
     * @param task the task the values are reported for
     * @param curveFitter not used
     */
    public void insertSorted(RenderTask task, CurveFitter2 curveFitter) {
        // A zero marker skips the walk and reports only this inserter and the task.
        if (SplineInterpolator.marker == 0.0) {
            SplineInterpolator.report(this, task);
            return;
        }

        int left = 0;
        int maxIndex = RenderTask.getMaxIndex();
        double first = TableLookup.values[0];
        Profiler.begin();

        while (true) {
            double otherPy = 0.0;
            double valuePy;
            int right;

            if (SplineInterpolator.phase != Phase.COUNT) {
                // the marker is an offset in milliseconds
                otherPy = first - SplineInterpolator.marker * 0.001;
                right = left;
                // Outside COUNT, right runs over the following entries below first but stops at
                // maxIndex - 1, so this branch never yields right >= maxIndex.
                while (right < maxIndex - 1 && TableLookup.values[right + 1] < first) {
                    right++;
                }
                valuePy = first;
            } else {
                // the marker is a number of entries
                right = Math.max(MathUtil.floor(SplineInterpolator.marker), 1) + left - 1;
                valuePy = TableLookup.values[left];
                // This guard keeps the read inside the table; when right is past the end, otherPy
                // stays 0.0 and nothing is reported for this window.
                if (right < maxIndex) {
                    otherPy = TableLookup.values[right];
                }
            }

            boolean advance;
            if (right >= maxIndex) {
                advance = false;
            } else {
                if (SplineInterpolator.mode != Mode.START) {
                    if (SplineInterpolator.mode != Mode.END) {
                        // Any mode other than START or END uses the midpoint of the two values.
                        valuePy = 0.5 * (otherPy + valuePy);
                    } else {
                        valuePy = otherPy;
                    }
                }

                advance = SplineInterpolator.phase == Phase.SLIDING && TableLookup.values[left] < first;
                if (SplineInterpolator.phase == Phase.COUNT || advance) {
                    SplineInterpolator.report(task, valuePy, left, right);
                } else {
                    SplineInterpolator.report(RenderTask.getInterpolator(), valuePy, 0.0);
                }
            }

            // A reported window moves left past right; otherwise left moves on by one entry.
            if (SplineInterpolator.phase == Phase.COUNT || advance) {
                left = right + 1;
            } else {
                left++;
            }
            // The walk ends once left passes the last index.
            if (left > maxIndex - 1) {
                return;
            }
        }
    }
}

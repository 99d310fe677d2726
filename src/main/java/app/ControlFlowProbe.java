/*
 * Scans the shared lookup table from index 0 toward its end, comparing entries against the first
 * entry as a fixed target, and hands each group to the shared spline object to plot either a range
 * or a single point. The spline's tolerance, phase and bound mode choose how far each group
 * reaches and which bound value is plotted. A zero tolerance skips the scan and calls the spline's
 * create instead.
 */
package app;

import engine.core.shared.Profiler;
import engine.core.shared.math.MathUtil;
import engine.core.shared.modes.Mode;
import engine.core.shared.modes.Phase;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve3.TableLookup;

public class ControlFlowProbe {

    public void locateIndex(final RenderTask task, final CurveFitter2 fitter) {
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int startIndex = 0;
        int count = RenderTask.count();
        // The target is read once and never changes, so every comparison is against the first
        // table entry.
        double targetValue = TableLookup.values[0];

        Profiler.begin();

        while (true) {
            double leftToTarget = 0.0;
            double rightToTarget;
            int endIndex;

            if (SplineInterpolator.mode != Phase.NONE) {
                // The lower bound sits just under the target, for example target 10 with tolerance
                // 500 gives 9.5.
                leftToTarget = targetValue - SplineInterpolator.tolerance * 0.001;
                // advance while the next table entry is still below the target
                endIndex = startIndex;
                while (endIndex < count - 1 && TableLookup.values[endIndex + 1] < targetValue) {
                    endIndex++;
                }
                rightToTarget = targetValue;
            } else {
                // Groups span the floor of the tolerance in entries, for example tolerance 3.7 at
                // start 2 gives end max(2, 3+2-1) = 4, and a tolerance under 2 keeps the group to
                // one entry.
                endIndex = Math.max(startIndex, MathUtil.floor(SplineInterpolator.tolerance) + startIndex - 1);
                rightToTarget = TableLookup.values[startIndex];
                // A group can run past the table end, and then only the start value is set.
                if (endIndex < count) {
                    leftToTarget = TableLookup.values[endIndex];
                }
            }

            boolean below = false;
            if (endIndex < count) {
                // pick the bound (or the midpoint of both) according to the bound mode
                if (SplineInterpolator.boundMode != Mode.LOWER) {
                    if (SplineInterpolator.boundMode != Mode.UPPER) {
                        rightToTarget = 0.5 * (leftToTarget + rightToTarget);
                    } else {
                        rightToTarget = leftToTarget;
                    }
                }

                // At start 0 this is false, because the first entry is never below itself.
                below = SplineInterpolator.mode == Phase.RANGE
                        && TableLookup.values[startIndex] < targetValue;

                if (SplineInterpolator.mode == Phase.NONE || below) {
                    SplineInterpolator.plotRange(task, rightToTarget, startIndex, endIndex);
                } else {
                    SplineInterpolator.plotPoint(RenderTask.current(), rightToTarget, 0.0);
                }
            }

            // move past the processed range when a range was taken, else move on by one entry
            int nextStart;
            if (SplineInterpolator.mode == Phase.NONE || below) {
                nextStart = endIndex + 1;
            } else {
                nextStart = startIndex + 1;
            }

            startIndex = nextStart;
            // The end is never before the start, so each pass moves forward by at least one entry
            // and the loop stops.
            if (nextStart > count - 1) {
                return;
            }
        }
    }

}

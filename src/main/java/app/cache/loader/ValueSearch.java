/*
 * Walks TableLookup.values from index 0 toward RenderTask.getBufferLimit() in windows and, per
 * window, either applies a range through SplineInterpolator.applyRange or reports a value. The
 * static scale, phase and mode of SplineInterpolator steer window size, the chosen value and which
 * call runs.
 */
package app.cache.loader;

import base.common.core.Profiler;
import base.common.core.state.Mode;
import base.common.core.state.Phase;
import base.common.core.util.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class ValueSearch {

    private static String[] names;

    public void search(RenderTask task, CurveFitter2 fitter) {
        // A zero scale hands the work to SplineInterpolator.create and skips the scan entirely.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int start = 0;
        int count = RenderTask.getBufferLimit();
        double target = TableLookup.values[0];
        Profiler.start();

        while (true) {
            double low = 0.0;
            int end;
            double value;
            if (SplineInterpolator.phase != Phase.NONE) {
                // Outside Phase.NONE, the window runs from start to the last entry whose successor
                // is still below target.
                low = target - SplineInterpolator.scale * 0.001;
                end = start;
                // advance while the next table entry is still below the target
                while (end < count - 1 && TableLookup.values[end + 1] < target) {
                    end++;
                }
                value = target;
            } else {
                // The window spans max(floorValue(scale), 1) entries; if that is 3 and start is 4,
                // end is 6.
                end = Math.max(MathUtil.floorValue(SplineInterpolator.scale), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < count) {
                    low = TableLookup.values[end];
                }
            }

            boolean matched = false;
            // A window whose end falls past count is neither applied nor reported.
            if (end < count) {
                if (SplineInterpolator.mode != Mode.SURFACE) {
                    if (SplineInterpolator.mode == Mode.OCEAN_FLOOR) {
                        value = low;
                    } else {
                        // SURFACE keeps value, OCEAN_FLOOR takes low, any other mode the midpoint,
                        // e.g. low 2 and value 4 give 3.
                        value = 0.5 * (low + value);
                    }
                }

                // matched can be true only in Phase.PARTIAL, when the entry at start is below
                // target.
                matched = SplineInterpolator.phase == Phase.PARTIAL && TableLookup.values[start] < target;
                if (SplineInterpolator.phase == Phase.NONE || matched) {
                    SplineInterpolator.applyRange(task, value, start, end);
                } else {
                    SplineInterpolator.report(RenderTask.isEnabled(), value, 0.0);
                }
            }

            int next;
            // start moves past the window only after applyRange ran; otherwise it moves on by one.
            if (SplineInterpolator.phase == Phase.NONE || matched) {
                next = end + 1;
            } else {
                next = start + 1;
            }

            start = next;
            // Scanning stops once start passes the last index, count - 1.
            if (next > count - 1) {
                return;
            }
        }
    }
}

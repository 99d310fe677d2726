/*
 * Samples the shared TableLookup.values array in windows and emits either ranges or single points
 * through SplineInterpolator, with its static tolerance, mode and kind settings choosing the
 * behaviour; lerpAngle is a separate angle-blending helper.
 */
package app.curve7;

import engine.core.common.types.Mode;

import engine.core.common.types.Phase;

import engine.core.common.math.MathUtil;

import engine.core.common.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class CurveSampler3 {
    private static String[] labels;

    /**
     * Blends along the shorter arc, with factor unclamped: start 0.1, end 6.2, factor 0.5 wraps
     * the difference to about -0.183, giving about 0.008.
     */
    public static float lerpAngle(float start, float end, float factor) {
        end -= start;

        // Wrap the difference into [-PI, PI)
        while (end < -3.1415927F) {
            end += 6.2831855F;
        }

        while (end >= 3.1415927F) {
            end -= 6.2831855F;
        }

        return start + factor * end;
    }

    public void sampleCurve(RenderTask task, CurveFitter2 fitter) {
        // Runs at most once: zero tolerance hands off to create and skips sampling.
        while (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int index = 0;
        int count = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        Profiler.mark();

        while (true) {
            double lower = 0.0;
            int end;
            double value;
            if (SplineInterpolator.mode != Phase.NONE) {
                // In a non-NONE mode the window extends over following entries that stay below the
                // first table value, with end kept under count - 1.
                lower = first - SplineInterpolator.tolerance * 0.001;
                end = index;

                while (end < count - 1 && TableLookup.values[end + 1] < first) {
                    ++end;
                }

                value = first;
            } else {
                // The window spans floor(tolerance) entries, at least one: tolerance 3.7 at index
                // 4 gives end 6.
                end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + index - 1;
                value = TableLookup.values[index];
                if (end < count) {
                    lower = TableLookup.values[end];
                }
            }

            boolean advance;
            // A window past the buffer emits nothing.
            if (end >= count) {
                advance = false;
            } else {
                // START keeps value, END takes lower, any other kind takes their midpoint.
                if (SplineInterpolator.kind != Mode.START) {
                    if (SplineInterpolator.kind != Mode.END) {
                        value = 0.5 * (lower + value);
                    } else {
                        value = lower;
                    }
                }

                // A point, not a range, is emitted when the mode is neither NONE nor a qualifying
                // STEP.
                advance = SplineInterpolator.mode == Phase.STEP && TableLookup.values[index] < first;
                if (SplineInterpolator.mode == Phase.NONE || advance) {
                    SplineInterpolator.createRange(task, value, index, end);
                } else {
                    SplineInterpolator.createPoint(RenderTask.current(), value, 0.0);
                }
            }

            // Without a step, index moves on by one entry
            if (SplineInterpolator.mode == Phase.NONE || advance) {
                index = end + 1;
            } else {
                ++index;
            }

            // With count 0 or less this stops after the first pass.
            if (index > count - 1) {
                return;
            }
        }
    }
}

/*
 * Computes back-style easing curves that overshoot their range, and walks a table of values to
 * report ranges or single samples. Each easing takes elapsed time t, start value b, total change c
 * and duration d, and turns t/d into a progress value; overloads without s use 1.70158 as s. The
 * animate method reads shared static state in SplineInterpolator and TableLookup.values, moving a
 * start index through the table until it passes RenderTask.getBufferLimit() - 1.
 */
package app.curve14;

import core.base.client.types.Mode;
import core.base.client.types.Phase;
import core.base.client.math.MathUtil;
import core.base.client.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class Easings {

    private static String[] strings;

    public Easings() {
    }

    public static float easeInBack(float t, float b, float c, float d) {
        float s = 1.70158F;

        float progress;
        // At t=d progress is 1 and the bracket becomes (s+1)-s=1, giving b+c; early on the -s term
        // makes the result dip below b.
        return c * (progress = t / d) * progress * ((s + 1.0F) * progress - s) + b;
    }

    public static float easeInBack(float t, float b, float c, float d, float s) {
        float progress;
        return c * (progress = t / d) * progress * ((s + 1.0F) * progress - s) + b;
    }

    public static float easeOutBack(float t, float b, float c, float d) {
        float s = 1.70158F;

        float progress;
        // Progress runs from -1 to 0, so t=0 gives c*(-1+1)+b=b and t=d gives c*(0+1)+b=b+c,
        // overshooting b+c just before the end.
        return c * ((progress = t / d - 1.0F) * progress * ((s + 1.0F) * progress + s) + 1.0F) + b;
    }

    public static float easeOutBack(float t, float b, float c, float d, float s) {
        float progress;
        return c * ((progress = t / d - 1.0F) * progress * ((s + 1.0F) * progress + s) + 1.0F) + b;
    }

    public static float easeInOutBack(float t, float b, float c, float d) {
        float s = 1.70158F;

        float progress;
        // Progress spans 0 to 2 over the duration: the first half eases in towards b+c/2, and the
        // second half, shifted down by 2, eases out to b+c; both halves use s scaled by 1.525.
        if ((progress = t / (d / 2.0F)) < 1.0F) {
            float s2;
            return c / 2.0F * (progress * progress * (((s2 = s * 1.525F) + 1.0F) * progress - s2)) + b;
        } else {
            float s2;
            return c / 2.0F * ((progress -= 2.0F) * progress * (((s2 = s * 1.525F) + 1.0F) * progress + s2) + 2.0F) + b;
        }
    }

    public static float easeInOutBack(float t, float b, float c, float d, float s) {
        float progress;
        if ((progress = t / (d / 2.0F)) < 1.0F) {
            float s2;
            return c / 2.0F * (progress * progress * (((s2 = s * 1.525F) + 1.0F) * progress - s2)) + b;
        } else {
            float s2;
            return c / 2.0F * ((progress -= 2.0F) * progress * (((s2 = s * 1.525F) + 1.0F) * progress + s2) + 2.0F) + b;
        }
    }

    /**
     * Each pass computes an end index and a value from the current start, then reports them as a
     * range or as a sample.
     */
    public void animate(final RenderTask task, final CurveFitter2 fitter) {
        // A zero scale sends work to create, and the method returns early.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int start = 0;
        int limit = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        Profiler.begin();

        while (true) {
            double previous = 0.0;
            double current;
            int end;
            if (SplineInterpolator.mode != Phase.NONE) {
                // Previous sits just below first by scale/1000, so first 5 and scale 2 give 4.998.
                previous = first - SplineInterpolator.scale * 1.0E-3;
                int index = start;
                // advance while the following entry is still below the first value
                while (index < limit - 1 && TableLookup.values[index + 1] < first) {
                    index++;
                }
                current = first;
                end = index;
            } else {
                // Blocks are floor(scale) entries wide, but at least one, so scale 3.7 at start 4
                // gives end 6.
                end = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
                current = TableLookup.values[start];
                if (end < limit) {
                    previous = TableLookup.values[end];
                }
            }

            boolean partialRange = false;
            // An end at or past limit reports nothing, and previous may still hold 0.0 here.
            if (end < limit) {
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                        // Other kinds use the midpoint of the two values; SURFACE keeps current
                        // unchanged.
                        current = 0.5 * (previous + current);
                    } else {
                        current = previous;
                    }
                }

                partialRange = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;

                if (SplineInterpolator.mode == Phase.NONE || partialRange) {
                    SplineInterpolator.reportRange(task, current, start, end);
                } else {
                    SplineInterpolator.reportSample(RenderTask.isEnabled(), current, 0.0);
                }
            }

            // whole ranges move the start past the processed block; otherwise start moves on by one
            // entry
            int next;
            // Outside NONE mode, end only marks where the search stopped, so start steps by one
            // unless the pass was reported as a range.
            if (SplineInterpolator.mode != Phase.NONE && !partialRange) {
                next = start + 1;
            } else {
                next = end + 1;
            }

            start = next;
            if (next > limit - 1) {
                return;
            }
        }
    }
}

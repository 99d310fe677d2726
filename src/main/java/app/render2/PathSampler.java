/*
 * Walks TableLookup.values from the first entry up to the buffer limit, picking a window end and a
 * value for each step and passing them to a SplineInterpolator.create overload. The interpolator's
 * mode picks a fixed-size window or a scan against a target, and its kind picks how the value is
 * formed. Sampling stops once a window end or the next start falls past the buffer.
 */
package app.render2;

import engine.base.core.state.Mode;
import engine.base.core.state.Phase;
import engine.base.core.math.MathUtil;
import engine.base.core.Profiler;

import app.curve3.TableLookup;

import geometry.Bounds2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class PathSampler {
    private static String[] strings;

    public int endIndex;
    public int startIndex;

    public PathSampler(int start, int end) {
        this.startIndex = start;
        this.endIndex = end;
    }

    public void sample(RenderTask renderTask, Bounds2 bounds) {
        // A zero scale hands sampling off to a single create call.
        if (SplineInterpolator.scale == 0.0d) {
            SplineInterpolator.create(this, renderTask);
            return;
        }
        int start = 0;
        int bufferLimit = RenderTask.getBufferLimit();
        // The target is read once, so every scan in a non-NONE mode compares against the first
        // table entry.
        double target = TableLookup.values[0];
        Profiler.mark();
        while (true) {
            double next = 0.0d;
            double value;
            int index;
            if (SplineInterpolator.mode != Phase.NONE) {
                next = target - SplineInterpolator.scale * 0.001d;
                index = start;
                // move forward while the following sample is still below the target
                while (index < bufferLimit - 1 && TableLookup.values[index + 1] < target) {
                    index++;
                }
                value = target;
            } else {
                // The window spans the scale's integer part, at least one entry; for example, a
                // scale of 3 with start 4 gives index 6.
                index = Math.max(MathUtil.toInt(SplineInterpolator.scale), 1) + start - 1;
                value = TableLookup.values[start];
                if (index < bufferLimit) {
                    next = TableLookup.values[index];
                }
            }
            // This check runs before next is used, so a window end past the buffer ends sampling
            // rather than using the default next of zero.
            if (index >= bufferLimit) {
                return;
            }
            // pick the value: current, following, or the midpoint of both
            if (SplineInterpolator.kind != Mode.SURFACE) {
                if (SplineInterpolator.kind != Mode.FORWARD) {
                    value = 0.5d * (next + value);
                } else {
                    value = next;
                }
            }
            // Only PARTIAL mode with a start entry below the target takes the windowed path.
            boolean advance = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < target;
            if (SplineInterpolator.mode == Phase.NONE || advance) {
                SplineInterpolator.create(renderTask, value, start, index);
            } else {
                SplineInterpolator.create(RenderTask.isEnabled(), value, 0.0d);
            }
            // Otherwise start moves on by one entry.
            if (SplineInterpolator.mode == Phase.NONE || advance) {
                // Jumping past index keeps consecutive windows from overlapping.
                start = index + 1;
            } else {
                start++;
            }
            if (start > bufferLimit - 1) {
                return;
            }
        }
    }
}

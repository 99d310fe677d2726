/*
 * Walks the shared TableLookup.values buffer from index 0 up to the buffer limit in runs. The
 * static SplineInterpolator tolerance, mode and kind decide each run's end and its sample value,
 * and either the whole run or a single value goes to SplineInterpolator. Each pass moves start
 * forward by at least one entry, so the loop always ends.
 */
package app.curve15;

import engine.base.core.state.Mode;
import engine.base.core.state.Phase;
import engine.base.core.util.MathUtil;
import engine.base.core.Profiler;

import app.curve3.TableLookup;

import geometry.Bounds2;

import app.curve10.SplineInterpolator;

public class CurveSampler6 {
    public void fillSamples(RenderTask task, Bounds2 bounds) {
        // Zero tolerance hands the task to attach and skips sampling.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.attach(this, task);
            return;
        }

        int start = 0;
        int limit = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        Profiler.start();

        while (true) {
            double next = 0.0;
            double value;
            int end;
            if (SplineInterpolator.mode != Phase.NONE) {
                // Only used when end is below limit; for example, tolerance 2 and first 10 give
                // next 9.998.
                next = first - SplineInterpolator.tolerance * 0.001;
                int index = start;
                // Move on while the following entry is still below the first value
                while (index < limit - 1 && TableLookup.values[index + 1] < first) {
                    index++;
                }
                value = first;
                end = index;
            } else {
                // The run length is the floor of tolerance, but at least one: tolerance 3.7 and
                // start 4 give end 6, covering entries 4 to 6.
                end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                // Guards the read; a run that reaches the limit is not sampled.
                if (end < limit) {
                    next = TableLookup.values[end];
                }
            }

            boolean advance;
            if (end >= limit) {
                advance = false;
            } else {
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                        // Takes the midpoint of value and next, so 2 and 4 give 3.
                        value = 0.5 * (next + value);
                    } else {
                        value = next;
                    }
                }

                // advance holds only in PARTIAL mode when the start entry is below first.
                advance = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == Phase.NONE || advance) {
                    SplineInterpolator.sampleRange(task, value, start, end);
                } else {
                    SplineInterpolator.sampleValue(RenderTask.isEnabled(), value, 0.0);
                }
            }

            // Otherwise start moves on by one entry
            if (SplineInterpolator.mode == Phase.NONE || advance) {
                // Skips past the whole sampled run.
                start = end + 1;
            } else {
                start++;
            }
            // With a limit of zero or less, this returns after one pass.
            if (start > limit - 1) {
                return;
            }
        }
    }
}

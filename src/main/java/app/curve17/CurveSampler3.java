/*
 * Walks TableLookup.values from index 0 toward the buffer limit in runs, picks one value per run
 * and passes it to SplineInterpolator as either a range or a single value. A zero scale hands the
 * work to SplineInterpolator.create instead. In mode NONE a run spans floor(scale) entries;
 * otherwise it spans entries below the first table value. Kind then keeps, replaces or averages
 * the value.
 */
package app.curve17;

import core.shared.base.types.Mode;
import core.shared.base.types.Phase;
import core.shared.base.math.MathUtil;
import core.shared.base.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class CurveSampler3 {
    public void sample(RenderTask task, CurveFitter2 fitter) {
        // With a zero scale, create is called with this sampler and the task, and no sampling
        // runs.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int start = 0;
        int limit = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        Profiler.start();

        while (true) {
            double lower = 0.0;
            int end;
            double value;
            if (SplineInterpolator.mode != Phase.NONE) {
                lower = first - SplineInterpolator.scale * 0.001;
                end = start;
                // advance over the entries that are still below the first value
                while (end < limit - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
            } else {
                // For example, floor(scale) of 3 with start 5 gives end 7; a floor below 1 is
                // raised to 1, so end equals start.
                end = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
                value = TableLookup.values[start];
                // lower stays 0.0 past the limit, but that run is then skipped below.
                if (end < limit) {
                    lower = TableLookup.values[end];
                }
            }

            boolean keepRange;
            if (end >= limit) {
                keepRange = false;
            } else {
                if (SplineInterpolator.kind != Mode.RAW) {
                    if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                        value = 0.5 * (lower + value);
                    } else {
                        value = lower;
                    }
                }
                // In PARTIAL mode, the range is applied only when the start entry is below the
                // first value.
                keepRange = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == Phase.NONE || keepRange) {
                    SplineInterpolator.applyRange(task, value, start, end);
                } else {
                    SplineInterpolator.applyValue(RenderTask.isEnabled(), value, 0.0);
                }
            }

            // continue after the processed range; otherwise start moves on by one entry
            int next;
            if (SplineInterpolator.mode == Phase.NONE || keepRange) {
                next = end + 1;
            } else {
                next = start + 1;
            }
            start = next;
            // Without a range, start moves by one, so the loop visits every entry.
            if (start > limit - 1) {
                return;
            }
        }
    }
}

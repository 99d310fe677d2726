/*
 * Walks TableLookup.values up to RenderTask.getBufferLimit(), groups the entries into ranges and
 * passes one filtered sample per range to SplineInterpolator.evaluate. Static SplineInterpolator
 * fields drive it: scale sets the range width or offset, mode sets the grouping, and filter sets
 * how the sample is formed.
 */
package app.curve8;

import lib.core.TreeFeature.types.Mode;
import lib.core.TreeFeature.types.Phase;
import lib.core.TreeFeature.math.MathUtil;
import lib.core.TreeFeature.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class CurveSampler6 {
    public void sample(RenderTask renderTask, CurveFitter2 fitter) {
        // A zero scale gets SplineInterpolator.create with this sampler instead, and nothing is
        // sampled on this call.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, renderTask);
            return;
        }
        int start = 0;
        int limit = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        Profiler.start();
        while (true) {
            double previous = 0.0D;
            double value;
            int end;
            if (SplineInterpolator.mode != Phase.NONE) {
                previous = first - SplineInterpolator.scale * 0.001;
                end = start;
                // skip ahead while the following entries are still below the first value
                while (end < limit - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
            } else {
                // In NONE mode a range spans floor(scale) entries, at least one: scale 2.7 from
                // start 4 gives end 5.
                end = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < limit) {
                    previous = TableLookup.values[end];
                }
            }
            boolean advance;
            // Ranges past the limit are skipped; in NONE mode start then moves past the limit and
            // the loop ends.
            if (end >= limit) {
                advance = false;
            } else {
                if (SplineInterpolator.filter != Mode.SURFACE) {
                    if (SplineInterpolator.filter != Mode.OCEAN_FLOOR) {
                        // Other filters average the two: previous 2 and value 4 give 3.
                        value = 0.5 * (previous + value);
                    } else {
                        value = previous;
                    }
                }
                // values[0] equals first, so the opening range in other modes never advances.
                advance = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == Phase.NONE || advance) {
                    SplineInterpolator.evaluate(renderTask, value, start, end);
                } else {
                    SplineInterpolator.evaluate(RenderTask.isEnabled(), value, 0.0);
                }
            }
            // move past the sampled range; otherwise start moves on by one entry
            if (SplineInterpolator.mode == Phase.NONE || advance) {
                start = end + 1;
            } else {
                start++;
            }
            if (start > limit - 1) {
                return;
            }
        }
    }
}

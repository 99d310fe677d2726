/*
 * Walks TableLookup.values in consecutive ranges from index 0 up to the buffer limit. For each
 * range it picks an end index and a representative value and passes them to
 * SplineInterpolator.create. The static mode, kind and radius fields of SplineInterpolator decide
 * how each range is formed, and they are read again on every pass.
 */
package app4;

import TreeFeature.types.Mode;
import TreeFeature.types.Phase;
import TreeFeature.math.MathUtil;
import TreeFeature.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

public class SortSegment {
    public void sortSegment(RenderTask task, CurveFitter2 fitter) {
        // A radius of exactly zero hands the task to a single create call and skips the table
        // walk.
        if(SplineInterpolator.radius == 0.0D) {
            SplineInterpolator.create(this, task);
            return;
        }

        int offset = 0;
        int limit = RenderTask.getBufferLimit();
        // The threshold is read once from the first entry, before the loop starts.
        double threshold = TableLookup.values[0];
        Profiler.mark();

        while(true) {
            int start;
            double bound = 0.0D;
            double value;
            if(SplineInterpolator.mode != Phase.NONE) {
                // The radius is scaled by 0.001, so a radius of 500 puts bound at threshold minus 0.5.
                bound = threshold - SplineInterpolator.radius * 0.001D;

                // advance while the following entry is still below the threshold
                for(start = offset; start < limit - 1 && TableLookup.values[start + 1] < threshold; ++start) {
                    ;
                }

                value = threshold;
            } else {
                // With mode NONE a range spans the converted radius in entries, never fewer than
                // one: a converted radius of 4 at offset 3 gives start 6.
                start = Math.max(MathUtil.toInt(SplineInterpolator.radius), 1) + offset - 1;
                value = TableLookup.values[offset];
                if(start < limit) {
                    bound = TableLookup.values[start];
                }
            }

            boolean advance = false;
            // When start is at or past limit, create is skipped for this pass, but offset still
            // moves on below.
            if(start < limit) {
                if(SplineInterpolator.kind != Mode.SURFACE) {
                    if(SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                        // Kinds other than SURFACE and OCEAN_FLOOR use the midpoint, so bound 2.0
                        // and value 4.0 give 3.0. SURFACE keeps value unchanged.
                        value = 0.5D * (bound + value);
                    } else {
                        value = bound;
                    }
                }

                advance = SplineInterpolator.mode == Phase.ACTIVE && TableLookup.values[offset] < threshold;

                if(SplineInterpolator.mode == Phase.NONE || advance) {
                    SplineInterpolator.create(task, value, offset, start);
                } else {
                    SplineInterpolator.create(RenderTask.getDefault(), value, 0.0D);
                }
            }

            // a handled range moves offset past it; otherwise offset moves on by one entry
            int next;
            if(SplineInterpolator.mode == Phase.NONE || advance) {
                next = start + 1;
            } else {
                // The next pass starts one entry later.
                next = offset + 1;
            }

            offset = next;
            // The walk ends once next passes the last index, limit - 1. With a limit of 0 or 1,
            // the first pass ends it.
            if(next > limit - 1) {
                return;
            }
        }
    }
}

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
    public void sortSegment(RenderTask range, CurveFitter2 state) {
        // A zero radius hands the whole task to the other create overload and skips segmenting
        // entirely.
        if(SplineInterpolator.radius == 0.0D) {
            SplineInterpolator.create(this, range);
            return;
        }

        int offset = 0;
        int limit = RenderTask.getBufferLimit();
        double var8 = TableLookup.values[0];
        Profiler.mark();

        while(true) {
            int start;
            double var12 = 0.0D;
            double var14;
            if(SplineInterpolator.mode != Phase.NONE) {
                // The radius is scaled by 0.001, so a radius of 500 puts var12 at var8 minus 0.5.
                var12 = var8 - SplineInterpolator.radius * 0.001D;

                // advance while the following entry is still below the threshold
                for(start = offset; start < limit - 1 && TableLookup.values[start + 1] < var8; ++start) {
                    ;
                }

                var14 = var8;
            } else {
                // This is a fixed-width segment of radius entries: with offset 10 and radius 4,
                // start is 13.
                start = Math.max(MathUtil.toInt(SplineInterpolator.radius), 1) + offset - 1;
                var14 = TableLookup.values[offset];
                if(start < limit) {
                    var12 = TableLookup.values[start];
                }
            }

            boolean f3 = false;
            if(start < limit) {
                if(SplineInterpolator.kind != Mode.SURFACE) {
                    if(SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                        // Modes other than SURFACE and OCEAN_FLOOR use the midpoint of the two
                        // bounds.
                        var14 = 0.5D * (var12 + var14);
                    } else {
                        var14 = var12;
                    }
                }

                f3 = SplineInterpolator.mode == Phase.ACTIVE && TableLookup.values[offset] < var8;

                if(SplineInterpolator.mode == Phase.NONE || f3) {
                    SplineInterpolator.create(range, var14, offset, start);
                } else {
                    SplineInterpolator.create(RenderTask.getDefault(), var14, 0.0D);
                }
            }

            // a handled range moves offset past it; otherwise offset moves on by one entry
            int next;
            if(SplineInterpolator.mode == Phase.NONE || f3) {
                next = start + 1;
            } else {
                // The next pass starts one entry later.
                next = offset + 1;
            }

            offset = next;
            // The loop ends only once next passes the last buffer index.
            if(next > limit - 1) {
                return;
            }
        }
    }
}

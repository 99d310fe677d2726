package app.curve14;

import common.base.core.model.Mode;
import common.base.core.model.Phase;
import common.base.core.math.MathUtil;
import common.base.core.Profiler;

import app.TypeDescriptor;

import app.curve3.TableLookup;

import app.curve5.CurveSource;

import app.curve10.SplineInterpolator;

import app.render2.PageCacheManager;

import app4.Partition.RenderTask;

import app.curve16.TransformPipeline;

public final class CurveFitter2 extends TransformPipeline {

    public CurveFitter2() {
        super();
    }

    @Override
    public void build() {
        map5(TypeDescriptor.objectTypeA);
        mapValues(new PageCacheManager(this));
    }


    private static String[] tokens;

    @Override
    public void partition(RenderTask panel,
            CurveSource audioStream) {
        // A zero scale is handed to create and nothing is fitted.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, panel);
            return;
        }
        int start = 0;
        int limit = RenderTask.getBufferLimit();
        double firstValue = TableLookup.values[0];
        Profiler.begin();
        while (true) {
            double edgeValue = 0.0;
            double value;
            int end;
            if (SplineInterpolator.mode != Phase.NONE) {
                // Offsets the edge just below the first table value by scale/1000, e.g. scale 2.0
                // gives firstValue - 0.002.
                edgeValue = firstValue - SplineInterpolator.scale * 0.001;
                end = start;
                // skip entries that are still below the first value
                while (end < limit - 1 && TableLookup.values[end + 1] < firstValue) {
                    end++;
                }
                value = firstValue;
            } else {
                // A window spans floor(scale) entries from start, e.g. scale 4.7 and start 10 give
                // end 13.
                end = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < limit) {
                    edgeValue = TableLookup.values[end];
                }
            }
            boolean advance;
            // A window running past the buffer limit is not fitted.
            if (end < limit) {
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    if (SplineInterpolator.kind == Mode.OCEAN_FLOOR) {
                        // SURFACE keeps the window's start value, OCEAN_FLOOR takes the edge
                        // value, and any other kind uses the midpoint of the two.
                        value = edgeValue;
                    } else {
                        value = 0.5 * (edgeValue + value);
                    }
                }
                advance = SplineInterpolator.mode == Phase.NONE
                        || (SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < firstValue);
                if (advance) {
                    SplineInterpolator.fitRange(panel, value, start, end);
                } else {
                    SplineInterpolator.fitPoint(RenderTask.getActive(), value, 0.0);
                }
            } else {
                advance = SplineInterpolator.mode == Phase.NONE;
            }
            // without advancing, start moves on by one entry
            if (advance) {
                start = end + 1;
            } else {
                start++;
            }
            // This is the only exit once fitting has begun.
            if (start > limit - 1) {
                return;
            }
        }
    }
}

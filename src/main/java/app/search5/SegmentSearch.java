/*
 * Walks the shared TableLookup samples in segments and passes one value per segment to
 * SplineInterpolator.create. SplineInterpolator's static scale, mode and filter set the bounds:
 * fixed mode cuts windows of scale samples, and other modes grow a segment over samples below the
 * first. The configure, reset and flush hooks do nothing.
 */
package app.search5;

import base.core.common.Profiler;
import base.core.common.model.Mode;
import base.core.common.model.Phase;
import base.core.common.math.MathUtil;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve3.TableLookup;

import app.curve5.Bounds2;

import app.layout.CurveSampler;

public class SegmentSearch {

    private static String[] tags;

    public void configure(CurveSampler sampler) {
    }

    public void reset(CurveSampler sampler) {
    }

    public void flush() {
    }

    public void interpolate(RenderTask task, Bounds2 bounds) {
        // A zero scale hands the whole task to SplineInterpolator.create and skips the walk.
        if (SplineInterpolator.scale == 0.0D) {
            SplineInterpolator.create(this, task);
            return;
        }

        int start = 0;
        int count = RenderTask.getBufferLimit();
        // Non-fixed segments are measured against this first sample, not their own start.
        double first = TableLookup.values[0];
        Profiler.mark();

        while (true) {
            double low = 0.0D;
            double high;
            int idx;

            if (SplineInterpolator.mode != Phase.FIXED) {
                // The lower bound sits scale thousandths below the first sample; with first 2.0
                // and scale 500, low is 1.5.
                low = first - SplineInterpolator.scale * 0.001D;
                idx = start;
                // extend the segment while the following samples stay below the threshold
                while (idx < count - 1 && TableLookup.values[idx + 1] < first) {
                    idx++;
                }
                high = first;
            } else {
                // fixed-width segment
                idx = Math.max(MathUtil.toInt(SplineInterpolator.scale), 1) + start - 1;
                high = TableLookup.values[start];
                if (idx < count) {
                    low = TableLookup.values[idx];
                }
            }

            boolean state;
            // Only a fixed window can pass count; it emits nothing, and the advance below ends the
            // loop.
            if (idx >= count) {
                state = false;
            } else {
                // LOWER takes low and other non-RAW filters take the midpoint, so low 1.5 and high
                // 2.0 give 1.75.
                if (SplineInterpolator.filter != Mode.RAW) {
                    if (SplineInterpolator.filter == Mode.LOWER) {
                        high = low;
                    } else {
                        high = 0.5D * (low + high);
                    }
                }

                state = SplineInterpolator.mode == Phase.BELOW && TableLookup.values[start] < first;

                if (SplineInterpolator.mode == Phase.FIXED || state) {
                    SplineInterpolator.create(task, high, start, idx);
                } else {
                    SplineInterpolator.create(RenderTask.isEnabled(), high, 0.0D);
                }
            }

            // An emitted range is consumed whole; otherwise the walk moves on by one sample.
            if (SplineInterpolator.mode == Phase.FIXED || state) {
                start = idx + 1;
            } else {
                start++;
            }

            if (start > count - 1) {
                return;
            }
        }
    }
}

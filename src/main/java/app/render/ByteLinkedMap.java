/*
 * Keeps Segment keys mapped to byte values in insertion order, in a table that is never resized.
 * fixOrder walks the samples in TableLookup.values in runs and passes each run's start, end and
 * chosen value to SplineInterpolator.create. Its behaviour depends on SplineInterpolator's static
 * scale, mode and kind fields.
 */
package app.render;

import lib.core.common.Profiler;
import lib.core.common.mode.Mode;
import lib.core.common.mode.Phase;
import lib.core.common.math.MathUtil;

import it.unimi.dsi.fastutil.objects.Object2ByteLinkedOpenHashMap;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;

import app.curve21.Segment;

public final class ByteLinkedMap
        extends Object2ByteLinkedOpenHashMap<Segment> {
    public ByteLinkedMap(final int expected, final float loadFactor) {
        super(expected, loadFactor);
    }

    // Leaves the table as it is; no resizing takes place.
    @Override
    public void rehash(final int newSize) {
    }

    /**
     * When scale is zero, the whole map and task go to create at once. Otherwise start moves from
     * 0 towards count-1 and grows by at least one each pass, since end is never below start, so
     * the loop ends.
     */
    public void fixOrder(final RenderTask task, CurveFitter2 fitter) {
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int start = 0;
        int count = RenderTask.sampleCount();
        double first = TableLookup.values[0];
        Profiler.mark();

        for ( ; ; ) {
            double bound = 0.0;
            double value;
            int end;

            if (SplineInterpolator.mode != Phase.NONE) {
                bound = first - SplineInterpolator.scale * 0.001;
                end = start;
                // Advance while the following samples stay below the first one.
                while (end < count - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
            } else {
                // A fixed-width run of floor(scale) samples, with at least one. For example, scale
                // 3.7 at start 0 gives end 2, so the run covers samples 0 to 2 and the next pass
                // starts at 3.
                end = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < count) {
                    bound = TableLookup.values[end];
                }
            }

            boolean inside = false;
            // A run that reaches past the last sample creates nothing. SURFACE keeps the value,
            // OCEAN_FLOOR takes the bound, and any other kind takes their midpoint.
            if (end < count) {
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                        value = 0.5 * (bound + value);
                    } else {
                        value = bound;
                    }
                }
                // At start 0 the sample equals first, so inside is false there.
                inside = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == Phase.NONE || inside) {
                    SplineInterpolator.create(task, value, start, end);
                } else {
                    SplineInterpolator.create(RenderTask.current(), value, 0.0);
                }
            }

            // Continue behind the current run; otherwise start moves on by one entry.
            start = SplineInterpolator.mode == Phase.NONE || inside ? end + 1 : start + 1;
            if (start > count - 1) {
                return;
            }
        }
    }
}

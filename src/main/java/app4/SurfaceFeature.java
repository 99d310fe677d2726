/*
 * Defines a single shared feature that writes the given surface block at the origin and, when
 * simulated, walks the shared TableLookup.values table in windows set by SplineInterpolator's
 * static tolerance, phase and mode. Each window yields one value, which goes either to applyRange
 * for a span or to applyPoint on the default task. A zero tolerance hands the whole job to
 * applyDefault instead.
 */
package app4;

import common.engine.core.Profiler;
import common.engine.core.options.Mode;
import common.engine.core.options.Phase;
import common.engine.core.math.MathUtil;
import app.curve10.SplineInterpolator;
import app.curve14.Feature;
import app.curve15.RenderTask;
import app.curve21.EntryType;
import app.curve3.TableLookup;
import app.curve5.CurveFitter2;
import app.search.sorted.BlockState;
import app.text.layout.Vector3;
import app5.WorldGenLevel2;

import com.mojang.serialization.Codec;

import java.util.Random;

public class SurfaceFeature extends Feature {

    public static final SurfaceFeature INSTANCE = new SurfaceFeature();
    /**
     * Codec.unit decodes to the shared INSTANCE without reading any data, so every decoded feature
     * is the same object.
     */
    public static final Codec<SurfaceFeature> CODEC9 = Codec.unit(() -> INSTANCE);

    public SurfaceFeature() {
        super();
    }

    @Override
    public void place(
            WorldGenLevel2 level,
            Vector3 origin,
            BlockState surface,
            Random random) {
        level.setBlock(origin, surface, 2);
    }

    private static String[] lookupNames;

    @Override
    public EntryType<?> getType() {
        return EntryType.SURFACE;
    }

    @Override
    public void simulate(
            RenderTask task,
            CurveFitter2 fitter) {
        // A tolerance of exactly zero skips the table walk entirely.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.applyDefault(this, task);
            return;
        }
        int start = 0;
        final int count = RenderTask.getCount();
        // This entry is read before any bounds check, so the table must hold at least one element
        // even when count is zero.
        final double first = TableLookup.values[0];
        Profiler.mark();
        while (true) {
            double low = 0.0;
            double value;
            int end;
            if (SplineInterpolator.phase != Phase.FIXED) {
                // The lower bound sits a thousandth of the tolerance below the first value:
                // tolerance 2.0 and first 5.0 give low 4.998.
                low = first - SplineInterpolator.tolerance * 0.001;
                end = start;
                // Skip the following entries that are still below the first value.
                while (end < count - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
            } else {
                // In fixed phase a window spans floor(tolerance) entries, with at least one.
                // Tolerance 3.7 from start 0 gives end 2, so the window covers entries 0 to 2.
                end = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < count) {
                    low = TableLookup.values[end];
                }
            }
            boolean advance = false;
            // A window that runs past the table end produces no output, but start still moves on
            // so the loop ends.
            if (end < count) {
                if (SplineInterpolator.mode != Mode.NONE) {
                    if (SplineInterpolator.mode != Mode.LOW) {
                        // Modes other than NONE and LOW take the midpoint, so low 4.998 and value
                        // 5.0 give 4.999.
                        value = 0.5 * (low + value);
                    } else {
                        value = low;
                    }
                }
                // Only the limited phase, and only when the current entry is below the first
                // value, treats the window as a span.
                advance = SplineInterpolator.phase == Phase.LIMITED
                        && TableLookup.values[start] < first;
                if (SplineInterpolator.phase == Phase.FIXED || advance) {
                    SplineInterpolator.applyRange(task, value, start, end);
                } else {
                    SplineInterpolator.applyPoint(RenderTask.getDefault(), value, 0.0);
                }
            }
            // Span windows jump past their end so their entries are not visited again, while point
            // windows step forward by one entry.
            if (SplineInterpolator.phase == Phase.FIXED || advance) {
                start = end + 1;
            } else {
                start++;
            }
            // With count zero or one, this exit is reached after the first pass.
            if (start > count - 1) {
                return;
            }
        }
    }
}

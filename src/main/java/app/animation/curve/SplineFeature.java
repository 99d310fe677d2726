/*
 * A single shared feature whose test accepts every state and whose evaluate walks the shared
 * TableLookup.values buffer up to RenderTask's buffer limit, turning runs of entries into spline
 * output through SplineInterpolator. Static SplineInterpolator state steers the pass: step chooses
 * between a one-off create call and the walk, mode sets how far each run reaches, and filter sets
 * how each emitted value is formed.
 */
package app.animation.curve;

import core.common.util.options.Mode;
import core.common.util.options.Phase;
import core.common.util.math.MathUtil;
import core.common.util.Profiler;

import com.mojang.serialization.Codec;

import java.util.Random;

import app.curve3.TableLookup;

import feature.CurveFitter;
import feature.BaseFeature;

import app.search.PredicateType;

import app.curve10.SplineInterpolator;

import app.curve15.RenderTask;
import app.search.sorted.BlockState;

public class SplineFeature extends BaseFeature {
    /**
     * The constructor is private, so the codec always decodes to this same object.
     */
    public static final SplineFeature INSTANCE = new SplineFeature();
    public static final Codec<SplineFeature> CODEC = Codec.unit(() -> {
        return INSTANCE;
    });
    private static String[] labels;

    private SplineFeature() {
    }

    @Override
    public boolean test(BlockState state, Random random) {
        return true;
    }

    @Override
    public PredicateType<?> getType() {
        return PredicateType.SPLINE_FEATURE;
    }

    @Override
    public void evaluate(RenderTask spline, CurveFitter consumer) {
        // A zero step skips the walk entirely and hands the task to create instead.
        if (SplineInterpolator.step == 0.0) {
            SplineInterpolator.create(this, spline);
            return;
        }
        int index = 0;
        int limit = RenderTask.getBufferLimit();
        // Every pass compares against the buffer's first entry, so in the non-NONE modes index 0
        // is never below it.
        double first = TableLookup.values[0];
        Profiler.push();
        for (;;) {
            double next = 0.0;
            double value;
            int end;
            if (SplineInterpolator.mode != Phase.NONE) {
                // The step is scaled by a thousandth, so a step of 500 puts next at first - 0.5.
                next = first - SplineInterpolator.step * 0.001;
                // Advance over the samples that stay below the start value
                end = index;
                while (end < limit - 1 && TableLookup.values[end + 1] < first) {
                    ++end;
                }
                value = first;
            } else {
                // A run spans max(toIndex(step), 1) entries. If toIndex gives 3 at index 4, end is
                // 6, and a result of 0 or less still gives a one-entry run.
                end = Math.max(MathUtil.toIndex(SplineInterpolator.step), 1) + index - 1;
                value = TableLookup.values[index];
                if (end < limit) {
                    next = TableLookup.values[end];
                }
            }
            int nextIdx;
            if (end >= limit) {
                nextIdx = SplineInterpolator.mode == Phase.NONE ? end + 1 : index;
            } else {
                if (SplineInterpolator.filter != Mode.SURFACE) {
                    if (SplineInterpolator.filter != Mode.OCEAN_FLOOR) {
                        // Any filter other than SURFACE and OCEAN_FLOOR takes the midpoint, so
                        // value 2.0 and next 4.0 give 3.0. SURFACE leaves value unchanged.
                        value = 0.5 * (next + value);
                    } else {
                        value = next;
                    }
                }
                boolean below = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[index] < first;
                if (SplineInterpolator.mode == Phase.NONE || below) {
                    SplineInterpolator.emit(spline, value, index, end);
                    nextIdx = end + 1;
                } else {
                    // The next pass starts one entry later
                    SplineInterpolator.emitValue(RenderTask.isEnabled(), value, 0.0);
                    nextIdx = index + 1;
                }
            }
            index = nextIdx;
            // The walk stops once the next start index is past the last buffered entry, limit - 1.
            if (nextIdx > limit - 1) {
                return;
            }
        }
    }
}

package app2;

import engine.base.core.Profiler;
import engine.base.core.state.Mode;
import engine.base.core.state.Phase;
import engine.base.core.math.MathUtil;

import com.google.common.collect.ImmutableSet;

import java.util.Set;

import app.curve2.AdapterFactoryProvider;

import app.curve3.TableLookup;

import app.curve5.Bounds2;

import app.curve10.SplineInterpolator;

import app.render2.ItemFilter;

import app.render3.IndexBuilder;

import app.curve14.Key;

import app.curve15.RenderTask;

import app.search4.Combinable;

import app.curve17.Registry;
import app5.PageKind;

import app6.Cursor;

import app.render7.Store2;

/**
 * Filter that accepts a {@link Registry} whose {@link PageKind#VALUE} entry
 * is contained in the given {@link Store2}.
 */
public class CacheBinding implements ItemFilter {

    private final Store2 store;

    public CacheBinding(Store2 store) {
        this.store = store;
    }

    @Override
    public SegmentSearchTask resolve() {
        return AdapterFactoryProvider.DEFAULT;
    }

    @Override
    public Set<Key<?>> getDependencies() {
        // This must list every key that test reads.
        return ImmutableSet.of(PageKind.VALUE);
    }

    @Override
    public boolean test(Registry context) {
        // A registry with no VALUE entry is always rejected.
        Cursor value = context.getValue(PageKind.VALUE);
        if (value != null) {
            return store.contains(value);
        }
        return false;
    }

    // -------------------------------------------------------------------------
    // Factory helper
    // -------------------------------------------------------------------------

    /**
     * Wrap a {@link IndexBuilder} into a {@link Combinable} that
     * builds the store and returns a binding for it.
     */
    public static Combinable createLoader(IndexBuilder builder) {
        // build() runs on every call of the returned Combinable, giving each binding its own
        // store.
        return () -> new CacheBinding(builder.build());
    }

    /**
     * Returns the {@link Store2} held by the given binding.
     */
    public static Store2 storeOf(CacheBinding binding) {
        return binding.store;
    }

    public void layoutBlock(RenderTask task, Bounds2 bounds) {
        // A zero scale hands the whole layout to SplineInterpolator.compute, and nothing below
        // runs.
        if (SplineInterpolator.scale == 0.0D) {
            SplineInterpolator.compute(this, task);
            return;
        }

        int i = 0;
        int limit = RenderTask.getBufferLimit();

        double threshold = TableLookup.values[0];

        Profiler.start();

        // Being a do-while, the body runs once even when the buffer limit is zero or negative.
        do {
            int tileX;
            double value;
            double bound = 0.0D;

            if (SplineInterpolator.mode != Phase.NONE) {
                // The target drops by a thousandth of the scale, so threshold = 2.0 with scale 500 gives
                // 1.5.
                bound = threshold - SplineInterpolator.scale * 0.001D;

                // advance while the next table value stays below the first one
                tileX = i;
                while (tileX < limit - 1 && TableLookup.values[tileX + 1] < threshold) {
                    tileX++;
                }
                value = threshold;
            } else {
                // The window ends scale - 1 entries past i, so scale 4 with i = 0 ends at index 3.
                tileX = Math.max(MathUtil.toInt(SplineInterpolator.scale), 1) + i - 1;
                value = TableLookup.values[i];

                // A window end past the limit leaves bound at 0.0 and skips the report below.
                if (tileX < limit) {
                    bound = TableLookup.values[tileX];
                }
            }

            boolean partialHit = false;
            if (tileX < limit) {
                // SURFACE keeps the start value, OCEAN_FLOOR takes the end value, and any other
                // kind averages the two.
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    if (SplineInterpolator.kind == Mode.OCEAN_FLOOR) {
                        value = bound;
                    } else {
                        value = 0.5D * (bound + value);
                    }
                }

                partialHit = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[i] < threshold;
                if (SplineInterpolator.mode == Phase.NONE || partialHit) {
                    SplineInterpolator.report(task, value, i, tileX);
                } else {
                    SplineInterpolator.report(RenderTask.isEnabled(), value, 0.0D);
                }
            }

            // outside NONE mode the start index moves past the range after a partial hit; otherwise
            // i moves on by one entry
            if (SplineInterpolator.mode == Phase.NONE || partialHit) {
                // The next window starts just past this one's end, so windows never overlap.
                i = tileX + 1;
            } else {
                i++;
            }
        } while (i <= limit - 1);
    }
}

/*
 * Base CachePolicy that holds one World under two fields and answers most interface calls with
 * empty bodies or fixed defaults. Its real work is fillSegment, which walks the shared
 * TableLookup.values table from index 0 below RenderTask.getBufferLimit(). It cuts the table into
 * ranges following SplineInterpolator's static step, mode and sampleMode, then passes each range
 * to fillRange or each entry to fillValue. Subclasses must supply getSpawner, which getType
 * returns.
 */
package app.layout;

import app.search5.Holder;

import lib.common.core.Profiler;
import lib.common.core.state.Mode;
import lib.common.core.state.Phase;
import lib.common.core.math.MathUtil;

import javax.annotation.Nullable;

import app.search.sorted.BlockState;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.cache.loader.Entity;
import app.cache.loader.TimedKeyframe;

import app3.EntityUtil;

import app.curve10.SplineInterpolator;

import app.text.layout.Vector3;
import app4.Partition.RenderTask;

import curve19.CachePolicy;

import app.render5.Vec3;

import render6.util.MathHelper;

import app.render7.World;

public abstract class AbstractCachePolicy implements CachePolicy {
    /**
     * Set to the same world as the field below; computeRate reads the handle from this one.
     */
    public final World CurveFactory3;
    /** The same world, under the name EffectEmitter reads it by. */
    public final World world;

    public AbstractCachePolicy(World world) {
        CurveFactory3 = world;
        this.world = world;
    }

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public void tick() {
    }

    @Override
    public void flush() {
    }

    @Override
    public void apply(TimedKeyframe keyframe, Vector3 vector, BlockState state, Entity entity) {
    }

    @Override
    public void refresh() {
    }

    @Override
    public void close() {
    }

    @Override
    public float getWeight() {
        return 0.6F;
    }

    @Override
    @Nullable
    public Vec3 findTarget() {
        return null;
    }

    @Override
    public float adjust(final BlockState state, final float value) {
        return value;
    }

    @Override
    public float computeRate() {
        final float rate = 1.0f + MathHelper.magnitude(EntityUtil.measure(this.CurveFactory3.getHandle()));
        // The rate is used once capped at 40 and once uncapped, so the result keeps falling past
        // the cap: magnitude 0 gives 0.7/1/1 = 0.7, magnitude 1 gives 0.7/2/2 = 0.175, and
        // magnitude 49 gives 0.7/40/50 = 0.00035.
        return (0.7f / Math.min(rate, 40.0f) / rate);
    }

    public void fillSegment(final RenderTask task, final CurveFitter2 fitter) {
        // A zero step hands the whole task to create instead.
        if (SplineInterpolator.step == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int start = 0;
        final int limit = RenderTask.getBufferLimit();
        // Index 0 is read before the loop, so the table needs at least one entry, and the do-while
        // runs its body once even when limit is zero.
        final double first = TableLookup.values[0];
        Profiler.begin();
        do {
            double upper = 0.0;
            double value;
            int end;
            if (SplineInterpolator.mode != Phase.NONE) {
                // For example, with first 10 and step 500, upper is 9.5; the scan then stops at
                // the first following entry not below first.
                upper = first - SplineInterpolator.step * 0.001;
                end = start;
                // extend the range while the following entries stay below the first one
                while (end < limit - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
            } else {
                // Ranges are floor(step) entries wide, at least one: with step 3.7 and start 6,
                // end is 8, so the range is entries 6 to 8.
                end = Math.max(MathUtil.floor(SplineInterpolator.step), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < limit) {
                    upper = TableLookup.values[end];
                }
            }
            int next;
            if (end >= limit) {
                // In modes other than NONE the scan keeps end below limit, so this branch is
                // reached only when start is already at or past limit, and keeping start then ends
                // the loop.
                next = SplineInterpolator.mode == Phase.NONE ? end + 1 : start;
            } else {
                // pick the lower value, the upper value or their midpoint
                if (SplineInterpolator.sampleMode != Mode.LOWER) {
                    if (SplineInterpolator.sampleMode == Mode.UPPER) {
                        value = upper;
                    } else {
                        value = 0.5 * (upper + value);
                    }
                }
                // In modes other than NONE, entry 0 equals first and is never below it, so the
                // first pass always goes to fillValue.
                final boolean below = SplineInterpolator.mode == Phase.FULL && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == Phase.NONE || below) {
                    SplineInterpolator.fillRange(task, value, start, end);
                    next = end + 1;
                } else {
                    SplineInterpolator.fillValue(RenderTask.isEnabled(), value, 0.0);
                    // Stepping by one gives each entry outside a filled range its own fillValue
                    // call.
                    next = start + 1;
                }
            }
            start = next;
        } while (start <= limit - 1);
    }

    /** The kind of this policy. */
    public abstract Holder<? extends AbstractCachePolicy> getSpawner();

    /** The same kind, under the name the emitters give it. */
    public Holder<? extends AbstractCachePolicy> getType() {
        return getSpawner();
    }

    public void guide() {
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void fillSegment(app.curve15.RenderTask task, app.curve5.CurveFitter2 fitter) {
        app.curve10.SplineInterpolator.create(this, task);
    }
}

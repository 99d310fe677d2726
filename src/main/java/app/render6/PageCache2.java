package app.render6;

import gfx.base.core.Profiler;
import gfx.base.core.state.Mode;
import gfx.base.core.state.Phase;
import gfx.base.core.math.MathUtil;

import com.google.common.collect.ImmutableMap;

import app.Mob;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.cache.loader.NodeUtil;

import app.curve10.SplineInterpolator;

import app.text.layout.EntityType;
import app.curve15.RenderTask;
import app.search.sorted.DefaultValues;

import app.curve16.Context;
import app.curve16.Key;

import app.animation.curve.Entity;

import app.render5.RefreshableCache;

public class PageCache2<E extends Mob> extends RefreshableCache {

    public PageCache2() {
        // Seeds the entity and config keys with their default values.
        super(ImmutableMap.of(Key.ENTITY_KEY, DefaultValues.ENTITY_DEFAULT, Key.CONFIG_KEY, DefaultValues.CONFIG_DEFAULT));
    }

    public void doRefresh(final Context context, final E entity, final long timeCode) {
        if (this.isExpired(entity)) {
            NodeUtil.evict(entity);
        }
    }

    private boolean isExpired(final E entity) {
        final Entity node = (Entity) entity.getContext().find(Key.ENTITY_KEY).get();
        // Only a passive node that is already loaded counts as expired and is evicted.
        return node.getType() == EntityType.PASSIVE && node.isLoaded();
    }

    @Override
    public void storePage(final Context context, final Entity entity, final long timeCode) {
        // Unchecked cast, so the entity must actually be an E.
        this.doRefresh(context, (E) entity, timeCode);
    }

    @Override
    public void fillFrom(final RenderTask task, final CurveFitter2 fitter) {
        // A zero tolerance hands the whole fill to create and skips the table walk.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int segmentBuffer = 0;
        final int capacity = RenderTask.getBufferLimit();
        final double first = TableLookup.values[0];
        Profiler.start();
        // Walks the table segment by segment and hands each segment to the interpolator
        while (true) {
            double stepEnd = 0.0;
            int index;
            double sample;
            if (SplineInterpolator.mode != Phase.NONE) {
                // Tolerance is scaled by 0.001, so a tolerance of 5 puts stepEnd 0.005 below
                // first.
                stepEnd = first - SplineInterpolator.tolerance * 0.001;
                index = segmentBuffer;
                // Extends the segment while the following entry is still below first, stopping
                // at the last slot so index + 1 stays inside the table.
                while (index < capacity - 1 && TableLookup.values[index + 1] < first) {
                    ++index;
                }
                sample = first;
            }
            else {
                // The segment covers span entries starting at segmentBuffer, so with a span of 4
                // and segmentBuffer 0 the index is 3 and the next segment starts at 4.
                index = Math.max(MathUtil.span(SplineInterpolator.tolerance), 1) + segmentBuffer - 1;
                sample = TableLookup.values[segmentBuffer];
                if (index < capacity) {
                    stepEnd = TableLookup.values[index];
                }
            }
            boolean inRange = false;
            if (index < capacity) {
                if (SplineInterpolator.kind != Mode.START) {
                    if (SplineInterpolator.kind != Mode.END) {
                        // Other kinds sample the midpoint, so stepEnd 2.0 and sample 1.0 give 1.5.
                        sample = 0.5 * (stepEnd + sample);
                    }
                    else {
                        sample = stepEnd;
                    }
                }
                inRange = SplineInterpolator.mode == Phase.ACTIVE && TableLookup.values[segmentBuffer] < first;
                if (SplineInterpolator.mode == Phase.NONE || inRange) {
                    SplineInterpolator.render(task, sample, segmentBuffer, index);
                }
                else {
                    SplineInterpolator.renderAt(RenderTask.current(), sample, 0.0);
                }
            }
            // Outside NONE mode the segment moves past the range once a range has been drawn;
            // otherwise segmentBuffer moves on by one entry
            final int next;
            // A handled range moves segmentBuffer past it; otherwise segmentBuffer moves on by one
            // entry.
            if (SplineInterpolator.mode != Phase.NONE && !inRange) {
                next = segmentBuffer + 1;
            }
            else {
                next = index + 1;
            }
            segmentBuffer = next;
            // The walk ends only once the next segment would start past the last slot.
            if (segmentBuffer > capacity - 1) {
                return;
            }
        }
    }
}

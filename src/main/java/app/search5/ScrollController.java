/*
 * Ticks entities by briefly adding and removing an action channel, and fills a render task by
 * walking the shared TableLookup values. Filling reads the static scale, mode and blendMode of
 * SplineInterpolator to size each window and choose its drawn value. In NONE mode the walk draws
 * consecutive fixed-size ranges. In other modes it draws levels or, in PARTIAL mode, ranges.
 */
package app.search5;

import lib.shared.core.modes.Mode;
import lib.shared.core.modes.Phase;
import lib.shared.core.util.MathUtil;
import lib.shared.core.Profiler;

import com.google.common.collect.ImmutableMap;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;
import app.curve10.ChannelKind;

import app4.Partition.RenderTask;

import app.search4.Vector2;

import app.curve16.Context;

import app.animation.curve.Entity;

import app.render5.ActionRegistry;
import app.render5.RefreshableCache;

public class ScrollController extends RefreshableCache<Entity> {

    private static String[] tags;

    public ScrollController() {
        super(ImmutableMap.of());
    }

    @Override
    public boolean rollChance(Context context, Entity entity) {
        // nextInt(20) yields 0 to 19, so this succeeds with probability 1 in 20.
        return context.random.nextInt(20) == 0;
    }

    @Override
    public void tick(Context context, final Entity entity, final long time) {
        final ActionRegistry registry = entity.getRegistry();
        Vector2 vector = context.findVector(entity.getId());
        // An entity with no vector leaves the registry untouched.
        if (vector != null) {
            // Only solid, opaque vectors use SECOND; any other vector, including a solid but
            // transparent one, uses FIRST.
            if (vector.isSolid() && !vector.isTransparent()) {
                registry.add(ChannelKind.SECOND);
                registry.remove(ChannelKind.SECOND);
            } else {
                registry.add(ChannelKind.FIRST);
                registry.remove(ChannelKind.FIRST);
            }
        }
    }

    @Override
    public void fillFrom(final RenderTask task, final CurveFitter2 fitter) {
        // A zero scale hands building to create instead.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int startIdx = 0;
        int count = RenderTask.count();
        double first = TableLookup.values[0];
        Profiler.begin();

        while (true) {
            double other = 0.0;
            double value;
            int endIdx;

            if (SplineInterpolator.mode != Phase.NONE) {
                // other sits scale thousandths below first, e.g. first 2.0 and scale 500 give 1.5.
                other = first - SplineInterpolator.scale * 0.001;
                endIdx = startIdx;
                // skip the entries that still lie below the first value
                while (endIdx < count - 1 && TableLookup.values[endIdx + 1] < first) {
                    endIdx++;
                }
                value = first;
            } else {
                // The window spans max(toInt(scale), 1) entries from startIdx, so it is never
                // empty; a toInt result of 3 with startIdx 4 gives endIdx 6.
                endIdx = Math.max(MathUtil.toInt(SplineInterpolator.scale), 1) + startIdx - 1;
                value = TableLookup.values[startIdx];
                if (endIdx < count) {
                    other = TableLookup.values[endIdx];
                }
            }

            // A window reaching past the last entry stops filling without drawing it, so a
            // trailing short window is dropped.
            if (endIdx >= count) {
                return;
            }

            // pick the start value, the end value or their mean
            if (SplineInterpolator.blendMode != Mode.FIRST) {
                if (SplineInterpolator.blendMode != Mode.LAST) {
                    value = 0.5 * (other + value);
                } else {
                    value = other;
                }
            }

            // In PARTIAL mode a range is drawn only while the current entry is below first;
            // otherwise a level is drawn through RenderTask.current().
            boolean ranged = SplineInterpolator.mode == Phase.PARTIAL
                    && TableLookup.values[startIdx] < first;

            if (SplineInterpolator.mode == Phase.NONE || ranged) {
                SplineInterpolator.drawRange(task, value, startIdx, endIdx);
                // A drawn range advances startIdx; otherwise startIdx moves on by one entry.
                startIdx = endIdx + 1;
            } else {
                SplineInterpolator.drawLevel(RenderTask.current(), value, 0.0);
                startIdx++;
            }

            // Filling ends once every entry has been consumed.
            if (startIdx > count - 1) {
                return;
            }
        }
    }

}

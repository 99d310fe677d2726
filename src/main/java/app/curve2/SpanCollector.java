/*
 * Finds the solid blocks around an entity and turns a value table into a series of span values.
 * collectMatches checks the 27 cells centred on the entity's position and stores those that are
 * solid under Key.MAIN in the entity's ActionRegistry, or removes the entry when none are. refine
 * walks TableLookup.values from index 0 up to RenderTask.getBufferLimit(), hands one value per
 * span to SplineInterpolator.create, and reads its tolerance, mode and kind settings on every
 * pass.
 */
package app.curve2;

import lib.engine.core.flow.Mode;
import lib.engine.core.flow.Phase;
import lib.engine.core.math.MathUtil;
import lib.engine.core.Profiler;

import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;

import java.util.List;
import java.util.Set;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;

import app.curve11.ResourceKey;

import app.text.layout.Vector3;
import app.curve15.RenderTask;
import app.search3.BlockKind;

import app.curve16.Context;
import app.curve16.Key;

import app.animation.curve.Entity;

import app.render5.ActionRegistry;

import app.curve23.CellPos;

public class SpanCollector extends BaseRuleHandler<Entity> {
    private static String[] fallbackNames;

    public SpanCollector() {
        super();
    }

    @Override
    public void collectMatches(Context context,
            Entity entity) {
        ResourceKey registryKey = context.getResourceKey();
        Vector3 origin = entity.getPosition();
        // Gathers one CellPos per solid cell, each tied to the context's resource key.
        List pos = Lists.newArrayList();

        // Scan the 3x3x3 neighbourhood around the entity
        for (int x = -1; x <= 1; ++x) {
            for (int y = -1; y <= 1; ++y) {
                for (int z = -1; z <= 1; ++z) {
                    Vector3 pos1 = origin.offset(x, y, z);
                    // The offsets include (0,0,0), so the entity's own cell is checked too, giving
                    // up to 27 entries.
                    if (context.getBlock(pos1).is(BlockKind.SOLID)) {
                        pos.add(CellPos.of(registryKey, pos1));
                    }
                }
            }
        }

        ActionRegistry behavior = entity.getActions();
        // Removing the key when nothing matched means no earlier list stays stored for this
        // entity.
        if (pos.isEmpty()) {
            behavior.remove(Key.MAIN);
        } else {
            behavior.put(Key.MAIN, pos);
        }

    }

    @Override
    public Set<Key<?>> getListeners() {
        return ImmutableSet.of(Key.MAIN);
    }

    @Override
    public void refine(RenderTask task,
            CurveFitter2 fitter) {
        // A tolerance of exactly zero hands the whole task to SplineInterpolator and skips the
        // span walk.
        if (SplineInterpolator.tolerance == 0.0D) {
            SplineInterpolator.create(this, task);
            return;
        }

        int xMin = 0;
        int limit = RenderTask.getBufferLimit();
        // Every span is measured against this first table value.
        double first = TableLookup.values[0];
        Profiler.begin();

        // Walk the table in spans, emitting one value per span
        while (true) {
            double ground = 0.0D;
            double top;
            int heightmapIndex;
            if (SplineInterpolator.mode != Phase.NONE) {
                // Outside NONE mode a span runs from xMin while the following values stay below
                // first.
                ground = first - SplineInterpolator.tolerance * 0.001D;
                heightmapIndex = xMin;
                // Stopping at limit - 1 keeps the heightmapIndex + 1 read inside the table.
                while (heightmapIndex < limit - 1
                        && TableLookup.values[heightmapIndex + 1] < first) {
                    ++heightmapIndex;
                }
                top = first;
            } else {
                // In NONE mode spans have a fixed width: tolerance 3.7 and xMin 5 give floor 3, so
                // the span covers indices 5 to 7.
                heightmapIndex = Math.max(MathUtil.floor(SplineInterpolator.tolerance), 1) + xMin - 1;
                top = TableLookup.values[xMin];
                if (heightmapIndex < limit) {
                    ground = TableLookup.values[heightmapIndex];
                }
            }

            int next;
            // In NONE mode next becomes heightmapIndex + 1, which is past limit - 1, so the loop
            // ends.
            if (heightmapIndex >= limit) {
                next = SplineInterpolator.mode == Phase.NONE ? heightmapIndex + 1 : xMin;
            } else {
                // Pick the span value: start, end, or the midpoint of both
                if (SplineInterpolator.kind != Mode.LOWER) {
                    if (SplineInterpolator.kind != Mode.UPPER) {
                        top = 0.5D * (ground + top);
                    } else {
                        top = ground;
                    }
                }

                // PARTIAL mode treats the span as a range only when its starting value is below
                // first.
                boolean partial = SplineInterpolator.mode == Phase.PARTIAL
                        && TableLookup.values[xMin] < first;
                if (SplineInterpolator.mode == Phase.NONE || partial) {
                    SplineInterpolator.create(task, top, xMin, heightmapIndex);
                } else {
                    SplineInterpolator.create(RenderTask.getActive(), top, 0.0D);
                }

                // A range jumps past its last index, while a single value moves on by one.
                next = SplineInterpolator.mode == Phase.NONE || partial ? heightmapIndex + 1 : xMin + 1;
            }

            xMin = next;
            if (next > limit - 1) {
                return;
            }
        }
    }
}

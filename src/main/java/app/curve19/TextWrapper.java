/*
 * Picks a random free neighbouring position for a pathfinding entity and stores it as a TextSpan
 * under Key.KEY, and fills a render task from TableLookup values segment by segment. The generic
 * overrides cast to PathfindingEntity and forward to the typed methods. fillFrom takes its
 * settings from SplineInterpolator's static tolerance, mode and kind.
 */
package app.curve19;

import core.engine.common.Profiler;
import core.engine.common.state.Mode;
import core.engine.common.state.Phase;
import core.engine.common.math.MathUtil;

import com.google.common.collect.ImmutableMap;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import app.animation.curve.Entity;

import app.curve5.CurveFitter2;

import app.curve9.TextSpan;

import app.search2.PathfindingEntity;

import app.curve10.SplineInterpolator;

import app.text.layout.Vector3;
import app.curve15.RenderTask;
import app.search.sorted.DefaultValues;

import app.curve16.Context;
import app.curve16.Key;

import app.curve3.TableLookup;

import app.render5.RefreshableCache;

public class TextWrapper extends RefreshableCache {
    private final float scale;

    public TextWrapper(float scale) {
        // Starts with Key.KEY mapped to DefaultValues.EMPTY, the same key that selectRandom later
        // writes.
        super(ImmutableMap.of(Key.KEY, DefaultValues.EMPTY));
        this.scale = scale;
    }

    public boolean accepts(Context context,
            PathfindingEntity entity) {
        // Accepts only entities whose current position is not already contained in the context.
        return !context.contains(entity.getPosition());
    }

    public void selectRandom(Context context,
            PathfindingEntity entity, long time) {
        Vector3 origin = entity.getPosition();
        // Candidates span one step either way on each axis around the origin, and each is copied
        // before collection.
        List<Vector3> candidates = Vector3.getAllInBox(origin.offset(-1, -1, -1),
                origin.offset(+1, +1, +1)).map(Vector3::copy).collect(Collectors.toList());
        // Shuffling makes findFirst return a random qualifying cell; if none qualifies, storage is
        // left unchanged.
        Collections.shuffle(candidates);
        candidates.stream().filter(pos -> !context.contains(pos))
                .filter(pos -> context.allows(pos, entity))
                .filter(pos -> context.isValid(entity))
                .findFirst().ifPresent(pos ->
                        entity.getStorage().put(Key.KEY, new TextSpan(pos, this.scale, 0)));
    }

    @Override // app.render5.RefreshableCache
    public boolean accepts(Context context,
            Entity entity) {
        // Throws ClassCastException if the entity is not a PathfindingEntity.
        return this.accepts(context, (PathfindingEntity) entity);
    }

    @Override // app.render5.RefreshableCache
    public void selectRandom(Context context, Entity entity, long time) {
        this.selectRandom(context, (PathfindingEntity) entity, time);
    }

    @Override // app.render5.RefreshableCache
    public void fillFrom(RenderTask task, CurveFitter2 fitter) {
        // A zero tolerance hands the whole task to SplineInterpolator.create and skips the segment
        // walk.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int start = 0;
        int limit = RenderTask.getBufferLimit();
        double first = TableLookup.values[0];
        Profiler.begin();
        // Walk the table segment by segment until the start index passes the buffer limit
        while (true) {
            double low = 0.0;
            int end;
            double value;
            if (SplineInterpolator.mode != Phase.NONE) {
                // With a phase set, the lower bound sits tolerance*0.001 below the first table
                // value, and the segment extends over following entries below that value, stopping
                // at the last valid index.
                low = first - SplineInterpolator.tolerance * 0.001;
                end = start;
                while (end < limit - 1 && TableLookup.values[end + 1] < first) {
                    end++;
                }
                value = first;
            } else {
                // Without a phase, each segment spans max(toIndex(tolerance), 1) entries; if
                // toIndex gives 3 and start is 0, end is 2 and the next segment starts at 3.
                end = Math.max(MathUtil.toIndex(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                if (end < limit) {
                    low = TableLookup.values[end];
                }
            }

            int next;
            if (end >= limit) {
                // Past the buffer limit nothing is filled; without a phase, start jumps beyond
                // end, so the loop exits.
                next = SplineInterpolator.mode == Phase.NONE ? end + 1 : start;
            } else {
                // SURFACE keeps value and LOWER uses low; any other kind takes the midpoint, so
                // low 2 and value 4 give 3.
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    if (SplineInterpolator.kind != Mode.LOWER) {
                        value = 0.5 * (low + value);
                    } else {
                        value = low;
                    }
                }
                boolean below = SplineInterpolator.mode == Phase.PARTIAL
                        && TableLookup.values[start] < first;
                // A range is filled without a phase or when the start entry lies below the first
                // value; otherwise a single point goes to a newly committed task and the walk
                // advances by one.
                if (SplineInterpolator.mode == Phase.NONE || below) {
                    SplineInterpolator.fillRange(task, value, start, end);
                } else {
                    SplineInterpolator.fillPoint(RenderTask.commit(), value, 0.0);
                }
                next = SplineInterpolator.mode == Phase.NONE || below ? end + 1 : start + 1;
            }

            start = next;
            // The walk ends once start passes the last valid index.
            if (start > limit - 1) {
                return;
            }
        }
    }
}

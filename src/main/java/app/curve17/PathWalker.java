/*
 * Picks a target cursor for an entity and drives spline movement over a shared value table.
 * selectTargets looks for active, World-owned segments near the entity and otherwise falls back to
 * a nearest search; both paths end in resolveBest, which keeps the current cursor unless it is
 * empty. applyMovement walks TableLookup.values in runs and reads static SplineInterpolator state
 * (scale, mode, kind) to pick each run's end and the value passed to createRange or createPoint.
 */
package app.curve17;

import shared.client.core.options.Mode;
import shared.client.core.options.Phase;
import shared.client.core.math.MathUtil;
import shared.client.core.Profiler;

import java.util.List;

import sampling.CurveResult;
import app.Segment;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.search.GuiUtils;

import app.cache.loader.Entity;
import app.cache.loader.Event;
import app2.Context;

import app.search2.BlockReader;
import logic.Strategy;

import app.curve10.Priority;
import app.curve10.SplineInterpolator;

import app.curve11.Item2;

import display.Align3;

import app.curve14.Paragraph;
import app.curve14.Defaults;

import app.text.layout.Vector3;
import app.curve15.RenderTask;
import engine.tasks.SoundEvent;

import app.render.curve.ArcStatus;

import app6.Cursor;
import app6.NearestSearch;

import app.curve21.Config;

import app.render7.Direction;
import app.render7.World;

public class PathWalker extends Item2 {
    private static String[] labels;

    public PathWalker(Config context) {
        super(context);
    }

    @Override
    public CurveResult<Cursor> selectTargets(Context world, Entity entity,
            BlockReader reader) {
        // The entity's bounds are widened by 2.0 before the query, and the filter drops nulls,
        // inactive segments and segments whose owner is not a World.
        List<Segment> segments = world.queryEntities(Segment.class, entity.getBounds().expand(2.0),
                candidate -> candidate != null && candidate.isActive()
                        && candidate.getOwner() instanceof World);

        Cursor cursor = entity.cursorOf(reader);

        if (segments.isEmpty()) {
            NearestSearch nearest = findNearest(world, entity, Priority.CLOSEST);
            // createRegion is called once for each status check, and DONE returns the cursor
            // unchanged.
            if (nearest.createRegion() == ArcStatus.DONE) {
                return CurveResult.ofEager(cursor);
            }
            if (nearest.createRegion() == ArcStatus.PENDING) {
                // PENDING casts the search result to Paragraph to get its span, and a span the
                // entity cannot move into returns the cursor unchanged.
                Vector3 span = ((Paragraph) nearest).getSpan();
                if (!world.canMove(entity, span)) {
                    return CurveResult.ofEager(cursor);
                }
                // Only a span whose path flags include NORTH plays HIT and resolves against a
                // START cursor, and the result's flag comes from isReachable.
                if (world.getPathFlags(span).contains(Direction.NORTH)) {
                    world.spawnParticle(entity, entity.getX(), entity.getY(), entity.getZ(),
                            SoundEvent.HIT, Align3.CENTER, 1.0F, 1.0F);
                    return CurveResult.ofFlagged(resolveBest(cursor, entity,
                            GuiUtils.wrap(new Cursor(Defaults.START), Strategy.DEFAULT)),
                            world.isReachable());
                }
            }
            return CurveResult.ofEager(cursor);
        }

        // Only the first segment found is changed, and its position drops by 0.5 on each call, so
        // 3.0 becomes 2.5.
        Segment segment = segments.get(0);
        segment.setPosition(segment.getPosition() - 0.5F);

        world.spawnParticle((Entity) null, entity.getX(), entity.getY(), entity.getZ(),
                SoundEvent.IDLE, Align3.CENTER, 1.0F, 1.0F);

        return CurveResult.ofFlagged(resolveBest(cursor, entity,
                new Cursor(Defaults.END)), world.isReachable());
    }

    /**
     * Priority 1 and a new listener are applied on every call, even when the proposal is returned.
     * A non-empty bestSoFar is kept, and the proposal is marked visited only if it is not already
     * there.
     */
    public Cursor resolveBest(Cursor bestSoFar,
            Entity entity, Cursor proposal) {
        bestSoFar.setPriority(1);
        entity.addListener(Event.Factory.of(this));
        if (!bestSoFar.isEmpty()) {
            if (!entity.visited.contains(proposal)) {
                entity.markVisited(proposal, false);
            }
            return bestSoFar;
        }
        return proposal;
    }

    @Override
    public void applyMovement(RenderTask task, CurveFitter2 fitter) {
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int start = 0;
        int limit = RenderTask.getBufferLimit();
        // values[0] is the reference level that every run is measured against.
        double first = TableLookup.values[0];
        Profiler.mark();

        while (true) {
            double endValue = 0.0;
            double value;
            int last;
            if (SplineInterpolator.mode != Phase.NONE) {
                // With first 10 and scale 500, endValue is 10 - 0.5 = 9.5.
                endValue = first - SplineInterpolator.scale * 0.001;
                // extend the run while the following entries stay below the first value
                last = start;
                while (last < limit - 1 && TableLookup.values[last + 1] < first) {
                    last++;
                }
                value = first;
            } else {
                // The run covers floor(scale) entries, at least one, so scale 3.7 and start 4 give
                // last 6; a last at or past limit leaves endValue at 0 and creates nothing.
                last = Math.max(MathUtil.floor(SplineInterpolator.scale), 1) + start - 1;
                value = TableLookup.values[start];
                if (last < limit) {
                    endValue = TableLookup.values[last];
                }
            }

            boolean advance = false;
            if (last < limit) {
                // OCEAN_FLOOR keeps value and SURFACE takes endValue; other kinds average them, so
                // 10 and 9.5 give 9.75.
                if (SplineInterpolator.kind != Mode.OCEAN_FLOOR) {
                    if (SplineInterpolator.kind != Mode.SURFACE) {
                        value = 0.5 * (endValue + value);
                    } else {
                        value = endValue;
                    }
                }
                // Only ACTIVE mode can skip the run, and only when the entry at start is below
                // values[0], so at start 0 it never does.
                advance = SplineInterpolator.mode == Phase.ACTIVE
                        && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == Phase.NONE || advance) {
                    SplineInterpolator.createRange(task, value, start, last);
                } else {
                    // Unlike createRange, this uses RenderTask.current() rather than the task
                    // passed in.
                    SplineInterpolator.createPoint(RenderTask.current(), value, 0.0);
                }
            }

            // outside NONE mode the start index moves past the range after a range was created;
            // otherwise start moves on by one entry
            int next = SplineInterpolator.mode != Phase.NONE && !advance ? start + 1 : last + 1;
            // Outside NONE mode with no skip, start moves by one entry; in NONE mode or after a
            // skip it jumps to last + 1, so start 4 with last 6 gives 7.
            start = next;
            // The loop ends once start passes limit - 1, so a limit of 1 stops after one pass.
            if (next > limit - 1) {
                return;
            }
        }
    }
}

/*
 * Periodically places groups of walker solvers near entities in a context, and separately walks
 * the static TableLookup.values table in segments, applying a blended value over each one. score
 * alone uses the per-instance cooldown: when it runs out, score filters entities, rolls against a
 * time window and a stored distance sample, checks that a random offset spot can be moved to, then
 * tracks a chained group of solvers there and returns how many it made. navigate reads only static
 * settings on SplineInterpolator (tolerance, mode, blend) to choose segment bounds and the value
 * applied to each.
 */
package app.curve6;

import engine.client.anim.Profiler;
import engine.client.anim.math.MathHelper;
import engine.client.anim.state.Mode;
import engine.client.anim.state.Phase;

import java.util.Iterator;
import java.util.Random;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve7.TimeWindowScore;

import app.search.NodeBox;

import world.cache.MovementHelper;
import app.cache.loader.Entity;
import world.cache.loader.SampleStore;

import app.curve10.SplineInterpolator;

import app.curve12.Marker;

import app.text.layout.Vector3;
import text.layout.shape.EntityType;
import app.curve15.RenderTask;

import app.search4.EntityTags;

import app.curve16.Context;
import app.search5.Config;

import app.animation.curve.SolverConfig;

import util.render.MathUtil;
import app.curve21.Callback;

public class PathSearcher implements Navigable {

    private static String[] labels;

    /**
     * Starts at zero, so the first active score call runs the placement check at once.
     */
    private int cooldown;

    public PathSearcher() {
    }

    @Override
    public int score(Context context, boolean active, boolean flag) {
        if (active) {
            if (!context.getTags().contains(EntityTags.PASSABLE)) {
                return 0;
            }

            Random random = context.random;
            cooldown -= 1;
            if (cooldown <= 0) {
                // Adds rather than sets, so any overshoot below zero carries over; nextInt(60)
                // gives 0 to 59, so the wait is 1200 to 2380 calls.
                cooldown += (60 + random.nextInt(60)) * 20;
                // The cooldown has already been reset, so a low-health grounded context skips the
                // whole cycle.
                if (context.getHealth() < 5 && context.getMovement().isOnGround()) {
                    return 0;
                }

                int spawned = 0;
                Iterator iterator = context.getEntities().iterator();
                while (iterator.hasNext()) {
                    Entity entity = (Entity) iterator.next();
                    if (!entity.isIgnored()) {
                        Vector3 position = entity.getPosition();
                        // && binds tighter than ||: when not on the ground every entity qualifies,
                        // otherwise only those at least reach-squared away and visible.
                        if (!context.getMovement().isOnGround()
                                || position.getDistanceSq() >= context.getReachSq() && context.canSee(position)) {
                            TimeWindowScore window = context.getWindowAt(position);
                            if (window.isAbove(random.nextFloat() * 3.0F)) {
                                // Clamped to at least 1 because nextInt needs a positive bound;
                                // with range 100000 the roll below passes 28000 times in 100000.
                                int range = MathUtil.clamp(((Callback) entity).getOwner()
                                        .lookup(SampleStore.INDEX.indexOf(SampleStore.DISTANCE)), 1, Integer.MAX_VALUE);
                                if (random.nextInt(range) >= 72000) {
                                    // random spot offset from the entity's position
                                    Vector3 target = position.addX(20 + random.nextInt(15))
                                            .addY(-10 + random.nextInt(21))
                                            .addZ(-10 + random.nextInt(21));
                                    // Offsets from the entity are x 20 to 34, y -10 to 10 and z
                                    // -10 to 10.
                                    if (MovementHelper.canMoveTo(context, target, context.blockAt(target),
                                            context.blockBelow(target), EntityType.WALKER)) {
                                        Marker marker = null;
                                        // Group size runs from 1 to the phase duration plus one.
                                        int groupSize = 1 + random.nextInt(window.getPhase().getDuration() + 1);
                                        for (int k = 0; k < groupSize; k++) {
                                            SolverConfig solver = EntityType.WALKER.create(context);
                                            solver.setup(target, 0.0F, 0.0F);
                                            // Each solver receives the marker returned by the
                                            // previous one, chaining the group.
                                            marker = solver.perform(context, window, NodeBox.MAIN_HAND, marker, (Config) null);
                                            context.track(solver);
                                        }
                                        spawned += groupSize;
                                    }
                                }
                            }
                        }
                    }
                }
                return spawned;
            }
            return 0;
        }
        return 0;
    }

    public void navigate(RenderTask task, CurveFitter2 fitter) {
        // A zero tolerance sends the work to create, and this pass stops.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }

        int start = 0;
        int count = RenderTask.size();
        // Reference time stays fixed for the whole pass and needs a non-empty table.
        double first = TableLookup.values[0];
        Profiler.begin();
        while (true) {
            double next = 0.0;
            int index;
            double value;
            int end;
            // Outside NONE mode the segment ends at the scanned index, and next lies one
            // thousandth of the tolerance before the reference time.
            if (SplineInterpolator.mode != Phase.NONE) {
                next = first - SplineInterpolator.tolerance * 0.001;
                index = start;
                // advance to the last entry whose successor is still before the current time
                while (index < count - 1 && TableLookup.values[index + 1] < first) {
                    index++;
                }
                value = first;
                end = index;
            } else {
                // In NONE mode a segment spans max(tolerance, 1) entries: tolerance 3 and start 4
                // give end 6 and next values[6].
                index = Math.max(MathHelper.toInt(SplineInterpolator.tolerance), 1) + start - 1;
                value = TableLookup.values[start];
                end = index;
                if (index < count) {
                    next = TableLookup.values[index];
                }
            }

            // A segment running past the table applies nothing.
            if (end >= count) {
                index = 0;
            } else {
                // HOLD keeps value, NEXT takes next, anything else takes the midpoint: value 2 and
                // next 4 give 3.
                if (SplineInterpolator.blend != Mode.HOLD) {
                    if (SplineInterpolator.blend != Mode.NEXT) {
                        value = 0.5 * (next + value);
                    } else {
                        value = next;
                    }
                }

                // index is reused as a flag, 1 only in PARTIAL mode when the start entry lies
                // before the reference time.
                if (SplineInterpolator.mode != Phase.PARTIAL || !(TableLookup.values[start] < first)) {
                    index = 0;
                } else {
                    index = 1;
                }

                // Flagged or NONE-mode segments go to the range call; otherwise one value goes to
                // the current task.
                if (SplineInterpolator.mode == Phase.NONE || index != 0) {
                    SplineInterpolator.applyRange(task, value, start, end);
                } else {
                    SplineInterpolator.applyValue(RenderTask.current(), value, 0.0);
                }
            }

            // the segment start moves past the range when the range was consumed; otherwise start
            // moves on by one entry
            int nextStart;
            if (SplineInterpolator.mode == Phase.NONE || index != 0) {
                nextStart = end + 1;
            } else {
                nextStart = start + 1;
            }

            start = nextStart;
            // The pass ends once start passes the last index.
            if (nextStart > count - 1) {
                return;
            }
        }
    }
}

/*
 * Static helpers link entities through their registries, answer neighbor, type and distance
 * queries, launch a projectile toward a point, and walk a sampled value table. linkNodes writes
 * EDGE on both entities, then addCorridor writes EDGE again and adds a SPAN zone in each
 * direction. The query methods read NEIGHBORS, PARENT and MEMBERS entries and compare squared
 * distances taken at partial tick 1.0. computePath, the one instance method, scans
 * TableLookup.values in windows chosen by SplineInterpolator's static mode, sampling and
 * tolerance, and emits one value per window.
 */
package app.curve8;

import a.b.c.Profiler;
import a.b.c.f.Mode;
import a.b.c.f.Phase;
import a.b.c.j.MathUtil;

import java.util.Comparator;
import java.util.List;
import java.util.Optional;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Stream;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve6.ChunkMath;

import app.curve9.TextSpan;

import app3.BaseEntity;
import app.search2.DoorNode;

import app.curve10.SplineInterpolator;

import app.curve11.Item2;

import app.text.layout.Vector3;
import app.text.layout.EntityType;
import app.curve15.RenderTask;

import app.curve16.Context;
import app.curve16.Key;

import app.curve19.LevelView;

import app.sampling.BeeItem;

import app6.Cursor;
import app.animation.curve.Entity;

import app.render5.ActionRegistry;
import app.render5.Vec3;

import app.curve22.Mob;

import app.curve23.ItemFlag;

public class PathFinder {
    private static String[] labels;

    /**
     * The corridor step uses a fixed count of 2 in both directions.
     */
    public static void linkNodes(Entity entity, Entity target, float radius) {
        linkBidirectional(entity, target);
        linkWithRadius(entity, target, radius);
    }

    public static boolean containsNode(ActionRegistry<?> actionRegistry, Entity entity) {
        // True only when the registry holds a NEIGHBORS list containing the entity; a missing
        // entry gives false.
        return actionRegistry.lookup(Key.NEIGHBORS).filter(list -> list.contains(entity)).isPresent();
    }

    public static boolean anyMatch(ActionRegistry<?> actionRegistry,
                                   Key<? extends Entity> key,
                                   EntityType<?> entityType) {
        // The EntityType is compared by reference, so only the very same type instance matches.
        return anyMatchIn(actionRegistry, key, entity -> {
            boolean matches = false;
            if (entity.getType() != entityType)
                matches = false;
            else matches = true;
            return matches;
        });
    }

    private static boolean anyMatchIn(ActionRegistry<?> actionRegistry,
                                      Key<? extends Entity> key,
                                      Predicate<Entity> predicate) {
        // The entity under key counts only if it passes the predicate, is valid and is also in
        // this registry's NEIGHBORS list; a missing key gives false.
        return actionRegistry.lookup(key).filter(predicate).filter(Entity::isValid)
                .filter(candidate -> containsNode(actionRegistry, candidate)).isPresent();
    }

    private static void linkBidirectional(Entity from,
                                          Entity to) {
        addEdge(from, to);
        addEdge(to, from);
    }

    public static void addEdge(Entity source,
                               Entity target) {
        source.registry().put(Key.EDGE, new ItemFlag(target, true));
    }

    private static void linkWithRadius(Entity origin,
                                       Entity target,
                                       float radius) {
        addCorridor(origin, target, radius, 2);
        addCorridor(target, origin, radius, 2);
    }

    public static void addCorridor(Entity entity, Entity target, float radius, int n) {
        // The zone wraps an unflagged ItemFlag for the target, while the EDGE entry stores a
        // flagged one.
        TextSpan coverageZone = new TextSpan(new ItemFlag(target, false), radius, n);
        entity.registry().put(Key.EDGE, new ItemFlag(target, true));
        entity.registry().put(Key.SPAN, coverageZone);
    }

    public static void addBridge(Entity entity, Vector3 vector3, float radius, int n) {
        // Like addCorridor, but anchored at a fixed position rather than an entity.
        TextSpan coverageZone = new TextSpan(new Vector2(vector3), radius, n);
        entity.registry().put(Key.EDGE, new Vector2(vector3));
        entity.registry().put(Key.SPAN, coverageZone);
    }

    public static void addSegment(Entity origin,
                                  Cursor cursor,
                                  Vec3 destination) {
        // The spawn point sits just below the origin's eye height, at its X and Z.
        double eyeOffset = origin.getEyeY() - 0.30000001192092896;
        BeeItem bee = new BeeItem(origin.level, origin.getX(), eyeOffset, origin.getZ(), cursor);
        final float speed = 0.3f;
        // The direction is normalized, so the launch velocity has magnitude 0.3 whatever the
        // distance to the destination.
        Vec3 direction = destination.subtract(origin.getPosition(1.0F)).normalize();
        bee.setVelocity(direction.scale(speed));
        bee.activate();
        origin.level.addEntity(bee);
    }

    public static ChunkMath nearest(Context level, ChunkMath origin, int scanRadius) {
        // A candidate must have a strictly lower cost than this to be chosen.
        int originCost = level.cost(origin);
        // Returns the cheapest lower-cost cell within scanRadius. With origin cost 5 and neighbors
        // costing 7, 3 and 4, the cost-3 cell wins. If no cell is cheaper, the origin itself is
        // returned.
        return (ChunkMath) ChunkMath.streamAround(origin, scanRadius).filter(candidate -> {
            boolean matches = false;
            if (level.cost(candidate) >= originCost)
                matches = false;
            else matches = true;
            return matches;
        }).min(Comparator.comparingInt(level::cost)).orElse(origin);
    }

    public static boolean canReach(Mob mob,
                                   Entity target,
                                   int reachDistance) {
        // Falls back to a plain range check unless the current path is a DoorNode the mob can
        // pass; then it moves along that path, stopping reachDistance nodes short: 10 nodes and
        // reachDistance 2 gives 8.
        Item2 navPath = mob.navigation().getPath();
        if (!(navPath instanceof DoorNode) || !mob.isPassable((DoorNode) navPath))
            return isWithinRange(mob, target);
        return mob.moveAlong(target, ((DoorNode) navPath).getNodeCount() - reachDistance);
    }

    public static boolean isWithinRange(Entity entity,
                                        Entity other) {
        boolean inRange = false;
        // The threshold is (2 × width)² plus the other's width. Width 0.5 and other width 0.6 give
        // 1.0 + 0.6 = 1.6, so distances up to about 1.26 count as in range.
        if (!(entity.distanceSq(other.getX(), other.getY(), other.getZ()) <= entity.getWidth() * 2.0f * (entity.getWidth() * 2.0f) + other.getWidth()))
            inRange = false;
        else inRange = true;
        return inRange;
    }

    public static boolean isCloser(Entity navigator,
                                   Entity current,
                                   double distanceSq) {
        // Without a PARENT entry the result is false.
        Optional parent = navigator.registry().lookup(Key.PARENT);
        if (parent.isPresent()) {
            double baselineSq = navigator.distanceSq(((Entity) parent.get()).getPosition(1.0F));
            boolean farther = false;
            // True when the squared distance to current exceeds the squared distance to the parent
            // plus distanceSq squared. A parent at distance 3 (9) and distanceSq 2 give a
            // threshold of 13, so current at distance 4 (16) yields true.
            if (!(navigator.distanceSq(current.getPosition(1.0F)) > baselineSq + distanceSq * distanceSq))
                farther = false;
            else farther = true;
            return farther;
        }
        return false;
    }

    public static boolean containsPoint(Entity viewpoint,
                                        Entity target) {
        ActionRegistry components = viewpoint.registry();
        boolean inView = false;
        // Checking has first keeps get from running on an empty lookup.
        if (components.has(Key.NEIGHBORS)) {
            List<Entity> neighbors = (List<Entity>) components.lookup(Key.NEIGHBORS).get();
            inView = neighbors.contains(target);
        } else inView = false;
        return inView;
    }

    public static Entity orElseFirst(Entity viewer,
                                     Optional<Entity> primary,
                                     Entity secondary) {
        // Without a primary, secondary is returned with no distance check.
        Entity choice = secondary;
        if (primary.isPresent()) {
            choice = closerOf(viewer, primary.get(), secondary);
        }
        return choice;
    }

    public static Entity closerOf(Entity origin,
                                  Entity entityA,
                                  Entity entityB) {
        Vec3 posA = entityA.getPosition(1.0F);
        Vec3 posB = entityB.getPosition(1.0F);
        // The comparison is strict, so equal distances pick entityB.
        return origin.distanceSq(posA) < origin.distanceSq(posB) ? entityA : entityB;
    }

    public static Optional<Entity> findById(Entity entity, Key<UUID> key) {
        // Empty when no UUID is stored; if the level lookup returns null, Optional.map also yields
        // empty.
        return entity.registry().lookup(key)
                .map(uuid -> (Entity) ((Context) entity.level).findById(uuid));
    }

    /** Another name for {@link #streamMatching}. */
    public static Stream<LevelView> findMatching(LevelView entry, Predicate<LevelView> filter) {
        return streamMatching(entry, filter);
    }

    /** Another name for {@link #anyMatch}. */
    public static boolean matchesType(ActionRegistry<?> actionRegistry, Key<? extends Entity> key, EntityType<?> entityType) {
        return anyMatch(actionRegistry, key, entityType);
    }

    /** Throws the stack from the entity toward the block position. */
    public static void dropStack(Entity origin, Cursor cursor, Vector3 target) {
        // Converts the block position to a Vec3 and launches through addSegment.
        addSegment(origin, cursor, Vec3.of(target));
    }

    public static Stream<LevelView> streamMatching(LevelView entry, Predicate<LevelView> filter) {
        // Empty stream when there is no MEMBERS entry. Otherwise it keeps members that are
        // LevelView, are not entry itself, are valid and pass filter, in list order.
        return (Stream) entry.registry().lookup(Key.MEMBERS).map(members -> members.stream().filter(candidate -> {
            boolean matches = false;
            if (!(candidate instanceof LevelView) || candidate == entry)
                matches = false;
            else matches = true;
            return matches;
        }).map(candidate -> (LevelView) candidate).filter(Entity::isValid).filter(filter)).orElseGet(Stream::empty);
    }

    public void computePath(RenderTask task, CurveFitter2 curveFitter2) {
        // Zero tolerance hands the whole task to SplineInterpolator.create and skips the table
        // walk.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int startIndex = 0;
        int limit = RenderTask.getBufferLimit();
        // The reference value is the first table entry and stays fixed for the whole walk.
        double first = TableLookup.values[0];
        Profiler.start();
        while (true) {
            double tolLow = 0.0;
            int stepIndex;
            double midpointVal;
            int endIndex;
            if (SplineInterpolator.mode != Phase.NONE) {
                // The lower bound sits tolerance thousandths below the reference value. For
                // example, a tolerance of 5 gives first - 0.005.
                tolLow = first - SplineInterpolator.tolerance * 0.001;
                stepIndex = startIndex;
                // advance while the next sample is still below the reference value
                while (stepIndex < limit - 1 && TableLookup.values[stepIndex + 1] < first) {
                    stepIndex++;
                }
                midpointVal = first;
                endIndex = stepIndex;
            } else {
                // In NONE mode the window spans tolerance entries, at least one. Tolerance 3 from
                // startIndex 4 gives stepIndex 6.
                stepIndex = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + startIndex - 1;
                midpointVal = TableLookup.values[startIndex];
                endIndex = stepIndex;
                if (stepIndex < limit) {
                    // Past the buffer tolLow stays 0.0, which is harmless because endIndex >=
                    // limit then blocks any emit.
                    tolLow = TableLookup.values[stepIndex];
                }
            }
            boolean advance = false;
            if (endIndex < limit) {
                // pick the start value, the end value or their midpoint
                if (SplineInterpolator.sampling != Mode.START) {
                    if (SplineInterpolator.sampling != Mode.END) {
                        // Start value 2.0 and end value 4.0 give 3.0.
                        midpointVal = 0.5 * (tolLow + midpointVal);
                    } else {
                        midpointVal = tolLow;
                    }
                }
                // In PARTIAL mode the whole window is consumed only when its start sample lies
                // below the reference. Every other non-NONE case emits a single value on the
                // current task instead.
                advance = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[startIndex] < first;
                if (SplineInterpolator.mode == Phase.NONE || advance) {
                    SplineInterpolator.emit(task, midpointVal, startIndex, endIndex);
                } else {
                    SplineInterpolator.emitSingle(RenderTask.current(), midpointVal, 0.0);
                }
            }
            if (SplineInterpolator.mode == Phase.NONE || advance) {
                // The next window begins right after the one just emitted, so windows never
                // overlap.
                startIndex = endIndex + 1;
            } else {
                startIndex++;
            }
            // The loop ends only here, once startIndex has moved past the last buffer index.
            // startIndex moves past the span when mode is NONE or advance is true, else by one.
            if (startIndex > limit - 1) {
                return;
            }
        }
    }
}

package app.curve15;

import app.curve10.Bounds;
import app.curve13.World;
import app.curve18.Chunk;
import app.curve19.LevelView;
import app.curve20.TamedMob;
import app.render5.Vec3;
import app.search2.PageStorage;
import app.search2.PathfindingEntity;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Curves {
    private static final Map<Object, Vec3> searchMap = new HashMap<>();
    private static final Map<Object, Vec3> searchNearMap = new HashMap<>();
    private static final Map<Object, Vec3> findTargetMap = new HashMap<>();
    private static final Map<Object, Vec3> findFallbackMap = new HashMap<>();
    private static final Map<Object, Vec3> findArcMap = new HashMap<>();
    private static final Map<Object, Vec3> makeArcMap = new HashMap<>();
    private static final List<Object> EVENTS = new ArrayList<>();
    private static final Map<Object, Object> findChunkMap = new HashMap<>();
    private static final Map<Object, Vec3> findPositionMap = new HashMap<>();
    private static final Map<Object, Vec3> buildSegmentMap = new HashMap<>();
    private static final Map<Object, Vec3> lookupMap = new HashMap<>();

    /**
     * A random point around the entity: up to xz blocks away along x and z, and up to y blocks up
     * or down, each offset drawn from the entity's own random source.
     */
    public static Vec3 sample(PathfindingEntity entity, int xz, int y) {
        java.util.Random random = entity.getRandom();
        double dx = random.nextInt(2 * xz + 1) - xz;
        double dy = random.nextInt(2 * y + 1) - y;
        double dz = random.nextInt(2 * xz + 1) - xz;
        return new Vec3(entity.getX() + dx, entity.getY() + dy, entity.getZ() + dz);
    }

    /**
     * A random point around the entity that leans toward the target: of ten points drawn as
     * {@link #sample} draws them, the one nearest the target.
     */
    public static Vec3 locate(PathfindingEntity entity, int xz, int y, Vec3 target) {
        return best(entity, xz, y, candidate -> -candidate.distanceSq(target.x, target.y, target.z));
    }

    /** Of ten points drawn as {@link #sample} draws them, the first that the score puts highest. */
    private static Vec3 best(PathfindingEntity entity, int xz, int y, java.util.function.ToDoubleFunction<Vec3> score) {
        Vec3 best = null;
        double bestScore = Double.NEGATIVE_INFINITY;
        for (int n = 0; n < 10; n++) {
            Vec3 candidate = sample(entity, xz, y);
            double value = score.applyAsDouble(candidate);
            if (value > bestScore) {
                best = candidate;
                bestScore = value;
            }
        }
        return best;
    }

    /** A random point around the entity for a spawn, drawn as {@link #sample} draws one. */
    public static Vec3 findSpawn(PathfindingEntity entity, int xz, int y) {
        return sample(entity, xz, y);
    }

    public static Vec3 search(World world, int i, int i2, Vec3 vec3, double d) {
        return searchMap.get(world);
    }

    public static Vec3 searchNear(World world, int i, int i2, Vec3 vec3) {
        return searchNearMap.get(world);
    }

    public static Vec3 findTowards(PathfindingEntity pathfindingEntity, int i, int i2, Vec3 vec3) {
        return locate(pathfindingEntity, i, i2, vec3);
    }

    /** The same search, towards a block position. */
    public static Vec3 findTowards(PathfindingEntity pathfindingEntity, int i, int i2, app.text.layout.Vector3 pos) {
        return findTowards(pathfindingEntity, i, i2, Vec3.of(pos));
    }

    public static Vec3 findTarget(Bounds bounds, int i, int i2, Vec3 vec3, double d) {
        return findTargetMap.get(bounds);
    }

    public static Vec3 findFallback(Bounds bounds, int i, int i2, Vec3 vec3) {
        return findFallbackMap.get(bounds);
    }

    /** The same search, away from a block position. */
    public static Vec3 findPositionAway(PathfindingEntity pathfindingEntity, int i, int i2, app.text.layout.Vector3 pos) {
        return findPositionAway(pathfindingEntity, i, i2, Vec3.of(pos));
    }

    /** A random point around the entity that leans away from the position: of ten drawn, the farthest from it. */
    public static Vec3 findPositionAway(PathfindingEntity pathfindingEntity, int i, int i2, Vec3 vec3) {
        return best(pathfindingEntity, i, i2, candidate -> candidate.distanceSq(vec3.x, vec3.y, vec3.z));
    }

    /**
     * A random point around the entity that the scorer favours: of ten points drawn as {@link #sample}
     * draws them, the one whose block scores highest.
     */
    public static Vec3 sampleCurve(PathfindingEntity pathfindingEntity, int i, int i2, java.util.function.ToDoubleFunction<app.text.layout.Vector3> scorer) {
        return best(pathfindingEntity, i, i2, candidate -> scorer.applyAsDouble(new app.text.layout.Vector3(candidate)));
    }

    public static Vec3 findArc(Chunk chunk, int i, int i2, Vec3 vec3, float f, int i3, int i4) {
        return findArcMap.get(chunk);
    }

    public static Vec3 makeArc(Chunk chunk, int i, int i2, int i3, Vec3 vec3, float f) {
        return makeArcMap.get(chunk);
    }

    /** A point to move to, by its three coordinates. */
    public static class Target {
        public final double low;
        public final double high;
        public final double mid;

        public Target(double low, double high, double mid) {
            this.low = low;
            this.high = high;
            this.mid = mid;
        }
    }

    /**
     * A random point around the entity to wander to, drawn as {@link #sample} draws one; null when
     * the entity finds no path.
     */
    public static Target find(Object value, int i, int i2) {
        EVENTS.add(new Object[] {value, i, i2});
        if (!(value instanceof PathfindingEntity)) {
            return null;
        }
        Vec3 point = sample((PathfindingEntity) value, i, i2);
        return new Target(point.x, point.y, point.z);
    }

    /** A random point around the entity to walk to, drawn as {@link #sample} draws one. */
    public static Vec3 findChunk(PathfindingEntity pathfindingEntity, int i, int i2) {
        return sample(pathfindingEntity, i, i2);
    }

    public static Vec3 findPosition(LevelView levelView, int i, int i2, java.util.function.ToDoubleFunction<app.text.layout.Vector3> score) {
        return findPositionMap.get(levelView);
    }

    public static Vec3 buildSegment(TamedMob tamedMob, int i, int i2, Vec3 vec3) {
        return buildSegmentMap.get(tamedMob);
    }

    public static Vec3 lookup(PageStorage pageStorage, int i, int i2) {
        return lookupMap.get(pageStorage);
    }
}

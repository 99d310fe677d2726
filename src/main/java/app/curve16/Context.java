package app.curve16;

import app.animation.curve.SolverConfig;
import app.cache.loader.BasePanel;
import app.curve.Element2;
import app.curve11.ResourceKey;
import app.curve12.BlockCursor;
import app.curve13.World;
import app.curve3.Category;
import app.curve6.ChunkMath;
import app.curve7.TimeWindowScore;
import app.render7.CostKind;
import app.search.sorted.ForcedChunksSavedData;
import app.search2.PathfindingEntity;
import app.search4.EntityTags;
import app.text.layout.Vector3;
import app11.partition.layout.BlockPos2;
import app4.Scheduler;
import app.search.sorted.BlockState;
import curve19.Context6;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Random;
import java.util.Set;

public class Context extends app2.World4 {
    public Random random;
    public Object time;
    private final PointQuery query = new PointQuery(new Vector3(0, 0, 0));
    private Object world;
    private World world2;
    private byte b;
    private Map<Object, BlockState> blockStateMap = new HashMap<>();
    private Set<Object> blocked = new HashSet<>();
    private int cost;
    private Scheduler scheduler;
    private BlockPos2 blockPos2;
    private boolean flag;
    private Object level;
    private Set<Object> contains = new HashSet<>();
    private Set<Object> allows = new HashSet<>();
    private Set<Object> valid = new HashSet<>();
    private final PointQuery conditions = this.query;
    private ResourceKey resourceKey;
    private Context tags;
    private int health;
    /** The world's ground state (see Movement); the host sets it. */
    private final Movement movement = new Movement();
    private double reachSq;
    private Set<Object> see = new HashSet<>();
    private Map<Object, TimeWindowScore> windowAtMap = new HashMap<>();
    private Map<Object, Object> blockAtMap = new HashMap<>();
    private Map<Object, Object> blockBelowMap = new HashMap<>();
    private SolverConfig solverConfig;
    private long time2;
    private Object start;
    private Object end;
    private boolean tick;
    private boolean matchesInclude;
    private boolean matchesExclude;
    private ForcedChunksSavedData savedData;
    private Vector3 vector3;
    private Map<Object, app.search.sorted.BlockState> edgeOfMap = new HashMap<>();
    private ChunkSource dimension;
    private Context settings;
    private Object levelData;
    private Map<Object, BasePanel> panelMap = new HashMap<>();
    private Map<Object, Element2> elementAtMap = new HashMap<>();
    private Map<Object, app.search.sorted.BlockState> blockStateMap2 = new HashMap<>();
    private Map<Object, app.curve15.layout.Vector3> findPathMap = new HashMap<>();
    private boolean complete;
    private boolean ready;
    private Set<Object> clear = new HashSet<>();
    private Set<Object> blockPowered = new HashSet<>();
    private Set<Object> space = new HashSet<>();
    private Object value;
    private int i;
    private Map<Object, app.search.sorted.BlockState> stateMap = new HashMap<>();
    /** The block ticks asked for in this world. */
    private final app2.Context.TickList layers = new app2.Context.TickList();
    private app.animation.curve.Entity context6;
    private app.search.sorted.BlockState blockState;
    private app.search.sorted.BlockState blockState2;
    private Set<Object> tag = new HashSet<>();
    private Map<Object, app.search4.Vector2> vectorMap = new HashMap<>();

    public PointQuery query() {
        return this.query;
    }

    /** The positions the host marked as within each range, keyed as { position, range }. */
    public final Set<Object> inRange = new HashSet<>();

    public boolean isInRange(Vector3 pos, int range) {
        return this.inRange.contains(java.util.Arrays.asList(pos, range));
    }

    /** The points the host marked as having something within the range, keyed as { x, y, z, range }. */
    public final Set<Object> nearby = new HashSet<>();

    public boolean isNearby(double x, double y, double z, double range) {
        return this.nearby.contains(java.util.Arrays.asList(x, y, z, range));
    }

    /** The score the host gives for each seed; null where it gave none. */
    public final Map<Long, TimeWindowScore> seedScores = new HashMap<>();

    public TimeWindowScore createScore(long seed) {
        return this.seedScores.get(seed);
    }

    /** The section's score: its depth (depthOf), which the wander goals also read under this name. */
    public int score(app.curve6.VoxelBox section) {
        return this.depthOf(section);
    }

    /**
     * The points of interest of this world that entities look for: each filed with its kind, its
     * place and the entity type it serves, and measured from the query's centre.
     */
    public static class PointQuery {
        private final Vector3 center;
        private final java.util.List<Point> points = new java.util.ArrayList<>();

        public PointQuery(Vector3 center) {
            this.center = center;
        }

        /** Files a point of the given kind at the place, for entities of the type. */
        public void add(app.curve9.Condition kind, app.curve23.CellPos place, app.text.layout.EntityType<?> type) {
            this.points.add(new Point(kind, place, type));
        }

        /** The kind of the point filed at the place, if one is. */
        public java.util.Optional<app.curve9.Condition> conditionAt(Vector3 pos) {
            return this.points.stream()
                    .filter(point -> point.place.toVector3().equals(pos))
                    .map(point -> point.kind)
                    .findFirst();
        }

        /** Another name for conditionAt. */
        public java.util.Optional<app.curve9.Condition> findNear(Vector3 pos) {
            return this.conditionAt(pos);
        }

        /** The places handed back by add, oldest first; the host frees them for others. */
        public final java.util.List<Vector3> released = new java.util.ArrayList<>();

        /** Hands the place back. */
        public void add(Vector3 pos) {
            this.released.add(pos);
        }

        /** The point of a matching kind and place within range of the given centre that lies closest to it. */
        public java.util.Optional<Vector3> nearest(java.util.function.Predicate<app.curve9.Condition> kind,
                java.util.function.Predicate<Vector3> place, Vector3 center, int range) {
            return this.points.stream()
                    .filter(point -> kind.test(point.kind))
                    .map(point -> point.place.toVector3())
                    .filter(pos -> place.test(pos) && pos.distanceSquared(center) <= (double) range * range)
                    .min(java.util.Comparator.comparingDouble(pos -> pos.distanceSquared(center)));
        }

        /** The matching point for the type within range of the centre that lies closest to it. */
        public java.util.Optional<Vector3> findNearest(java.util.function.Predicate<app.curve9.Condition> kind,
                java.util.function.Predicate<app.curve23.CellPos> place, app.text.layout.EntityType<?> type, int range,
                entity.PathOptions options) {
            return this.matching(kind, place, type, range)
                    .min(java.util.Comparator.comparingDouble(pos -> pos.distanceSquared(this.center)));
        }

        /** Any of the first limit matching points for the type within range of the centre. */
        public java.util.Optional<Vector3> findAny(java.util.function.Predicate<app.curve9.Condition> kind,
                java.util.function.Predicate<app.curve23.CellPos> place, entity.PathOptions options,
                app.text.layout.EntityType<?> type, int limit, int range) {
            return this.matching(kind, place, type, range).limit(limit).findAny();
        }

        private java.util.stream.Stream<Vector3> matching(java.util.function.Predicate<app.curve9.Condition> kind,
                java.util.function.Predicate<app.curve23.CellPos> place, app.text.layout.EntityType<?> type, int range) {
            return this.points.stream()
                    .filter(point -> java.util.Objects.equals(point.type, type) && kind.test(point.kind) && place.test(point.place))
                    .map(point -> point.place.toVector3())
                    .filter(pos -> pos.distanceSquared(this.center) <= (double) range * range);
        }

        private static final class Point {
            final app.curve9.Condition kind;
            final app.curve23.CellPos place;
            final app.text.layout.EntityType<?> type;

            Point(app.curve9.Condition kind, app.curve23.CellPos place, app.text.layout.EntityType<?> type) {
                this.kind = kind;
                this.place = place;
                this.type = type;
            }
        }
    }

    /** The entity nearest to the creature that the checker lets it target, or null. */
    public app.cache.loader.Entity findClosest(app.curve10.VisibilityChecker checker, app.sampling.Creature creature) {
        return this.getNearestEntity(app.cache.loader.Entity.class, checker, null, creature.getX(), creature.getY(), creature.getZ(), this.getBounds());
    }

    public app.search4.Vector2 findVector(int id) {
        return this.vectorMap.get(id);
    }


    public void notifyEntity(World world, byte b) {
        this.world2 = world;
        this.b = b;
    }

    public BlockState getBlockState(Vector3 vector3) {
        return this.blockStateMap.get(vector3);
    }

    public boolean isBlocked(Vector3 vector3) {
        return this.blocked.contains(vector3);
    }

    public int getCost(CostKind costKind, Vector3 vector3) {
        return this.cost;
    }

    /** Another name for {@link #getCost}. */
    public int distanceTo(CostKind costKind, Vector3 vector3) {
        return this.getCost(costKind, vector3);
    }

    /** Clears the block at the position to air. Nothing is dropped, whatever the flag asks. */
    public boolean setLayers(Vector3 vector3, boolean drop) {
        this.setBlockState(vector3, app.search.sorted.BlockState.AIR, 3);
        return true;
    }

    public Scheduler getScheduler() {
        return this.scheduler;
    }

    public void setBlock(BlockPos2 blockPos2, boolean flag) {
        this.blockPos2 = blockPos2;
        this.flag = flag;
    }

    public app2.World4 getLevel() {
        return super.getLevel();
    }

    public boolean contains(Vector3 vector3) {
        return this.contains.contains(vector3);
    }

    public boolean allows(Vector3 vector3, PathfindingEntity pathfindingEntity) {
        return this.allows.contains(vector3);
    }

    public boolean isValid(PathfindingEntity pathfindingEntity) {
        return this.valid.contains(pathfindingEntity);
    }

    /** The points of interest of this world, by the place they are filed at. */
    public PointQuery getConditions() {
        return this.conditions;
    }

    /** Another name for getConditions. */
    public PointQuery getSpatialIndex() {
        return this.conditions;
    }

    public ResourceKey getResourceKey() {
        return this.resourceKey;
    }

    public BlockState getBlock(Vector3 vector3) {
        return this.getBlockState(vector3);
    }


    public int getHealth() {
        return this.health;
    }

    public Movement getMovement() {
        return this.movement;
    }

    /** Whether the world has ground under it, as its host sets it. */
    public static class Movement {
        public boolean onGround;

        public boolean isOnGround() {
            return this.onGround;
        }
    }

    /** What the level's server holds for the blocks' drops. */
    private final DropRegistry registry = new DropRegistry();

    public DropRegistry getRegistry() {
        return this.registry;
    }

    /** The players in this world. */
    public java.util.List<app.curve21.Callback> getEntities() {
        return this.getCallbacks(player -> true);
    }

    public double getReachSq() {
        return this.reachSq;
    }

    public void setReachSq(double reachSq) {
        this.reachSq = reachSq;
    }

    public boolean canSee(Vector3 vector3) {
        return this.see.contains(vector3);
    }

    public TimeWindowScore getWindowAt(Vector3 vector3) {
        return this.windowAtMap.get(vector3);
    }

    public Object blockAt(Vector3 vector3) {
        return this.blockAtMap.get(vector3);
    }

    public Object blockBelow(Vector3 vector3) {
        return this.blockBelowMap.get(vector3);
    }

    public void track(SolverConfig solverConfig) {
        this.solverConfig = solverConfig;
    }

    public long getTime() {
        return this.time2;
    }

    public int cost(ChunkMath chunkMath) {
        return this.cost;
    }

    public Object getStart() {
        return this.start;
    }

    public Object getEnd() {
        return this.end;
    }

    /** The dimension the world is, as positions recorded with CellPos.of keep it. */
    public ChunkSource getTick() {
        return this.dimension;
    }

    public boolean matchesInclude() {
        return this.matchesInclude;
    }

    public boolean matchesExclude() {
        return this.matchesExclude;
    }

    public ForcedChunksSavedData getSavedData() {
        return this.savedData;
    }

    /** Each section's depth, by its packed section position; the host's data sets them. */
    public final Map<Long, Integer> depths = new HashMap<>();

    /** The section's depth as set in depths, 0 where none is set. */
    public int depthOf(app.curve6.VoxelBox section) {
        return this.depths.getOrDefault(section.pack(), 0);
    }

    public void destroyBlock(Vector3 vector3, boolean flag) {
        this.vector3 = vector3;
        this.flag = flag;
    }

    public app.search.sorted.BlockState edgeOf(Vector3 vector3) {
        return this.edgeOfMap.get(vector3);
    }

    public Object getDimension() {
        return this.dimension;
    }

    /** Plays the sound at the centre of the block position to everyone near it but the given actor (null: to all). */
    public void emitSound(app9.cache.loader.Actor except, Vector3 pos, app4.text.Sounds sound, curve15.SoundEvent category, float volume, float pitch) {
    }

    /** The entities of the class inside the box that the filter lets through: the same as getEntities. */
    public <T> java.util.List<T> findAll(Class<T> type, math.BoundingBox box, java.util.function.Predicate<? super T> filter) {
        return this.getEntities(type, box, filter);
    }

    /** The dimension the world is, under the name positions are kept with (CellPos.of). */
    public ChunkSource getWorld() {
        return this.dimension;
    }

    /** The worlds by their dimension; this world knows itself only. */
    public Context getEntityIndex() {
        return this;
    }

    /** The world of the dimension: this one when the dimension is its own, else none. */
    public Context getAt(Object dimension) {
        return dimension != null && (dimension == this.dimension || dimension == this) ? this : null;
    }

    public Context getSettings() {
        return this.settings;
    }

    /** The points of interest entities take places from: the same store as query(). */
    public PointQuery getBlockCache() {
        return this.query;
    }

    public Object getLevelData() {
        return this.levelData;
    }

    public BasePanel getPanel(BlockCursor blockCursor) {
        return this.panelMap.get(blockCursor);
    }

    public Element2 getElementAt(int i, int i2) {
        return this.elementAtMap.get(i);
    }

    public app.search.sorted.BlockState getBlockState(BlockCursor blockCursor) {
        return this.blockStateMap2.get(blockCursor);
    }

    public app.curve15.layout.Vector3 findPath(Category category, app.curve15.layout.Vector3 vector3, int i, boolean flag) {
        return this.findPathMap.get(category);
    }

    public boolean isComplete() {
        return this.complete;
    }

    public boolean isReady() {
        return this.ready;
    }

    public boolean isClear(Vector3 vector3) {
        return this.clear.contains(vector3);
    }

    public boolean isBlockPowered(Vector3 vector3) {
        return this.blockPowered.contains(vector3);
    }

    public boolean hasSpace(Object value) {
        return this.space.contains(value);
    }

    public Object getBlockAt(Object value) {
        return this.blockAtMap.get(value);
    }

    public void setBlockAt(BlockPos2 blockPos2, Object value, int i) {
        this.blockPos2 = blockPos2;
        this.value = value;
        this.i = i;
    }


    public app2.Context.TickList getLayers() {
        return this.layers;
    }

    public void broadcastStatus(app.animation.curve.Entity context6, byte b) {
        this.context6 = context6;
        this.b = b;
    }

    /** Another name for addEntity. */
    public void add(app.animation.curve.Entity entity) {
        this.addEntity(entity);
    }

    /** The positions waiting to be drawn again, in the order they were asked for. */
    public final java.util.List<Vector3> redraws = new java.util.ArrayList<>();

    /** Asks for the block at the position to be drawn again after it went from oldState to newState; the flags say whom to tell. */
    public void render(Vector3 vector3, BlockState oldState, BlockState newState, int flags) {
        this.redraws.add(vector3);
        this.i = flags;
    }

    /** Sets the block at the position, as setBlockState does; the flags say whom to tell. Returns whether the state changed. */
    public boolean setBlock(Vector3 vector3, app.search.sorted.BlockState blockState, int i) {
        boolean changed = !java.util.Objects.equals(this.getBlockState(vector3), blockState);
        this.setBlockState(vector3, blockState, i);
        return changed;
    }

    public void setBlockState(Vector3 vector3, app.search.sorted.BlockState blockState, int i) {
        this.vector3 = vector3;
        this.blockState = blockState;
        this.i = i;
    }

    public void setBlockState(Vector3 vector3, Object value, int i) {
        this.vector3 = vector3;
        this.value = value;
        this.i = i;
    }

    public void checkPageAt(Vector3 vector3, app.search.sorted.BlockState blockState, int i) {
        this.vector3 = vector3;
        this.blockState = blockState;
        this.i = i;
    }

    public boolean setState(Vector3 vector3, app.search.sorted.BlockState blockState, int i) {
        this.vector3 = vector3;
        this.blockState2 = blockState;
        this.i = i;
        return true;
    }

    public boolean hasTag(EntityTags entityTags) {
        return this.tag.contains(entityTags);
    }

    /** Paths and values filed by entity key. */
    public final Map<java.util.UUID, paths.Path3> paths = new HashMap<>();
    public final Map<java.util.UUID, Object> values = new HashMap<>();

    public paths.Path3 findPath(java.util.UUID key) {
        return this.paths.get(key);
    }

    public Object lookup(java.util.UUID key) {
        return this.values.get(key);
    }
}

package app.curve18;

import app.ItemSeekGoal;

import app.text.layout.Vector3;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

public class Chunk extends app.curve22.Mob {
    private static final List<Object> EVENTS = new ArrayList<>();
    private static final Set<Object> withinRange = new HashSet<>();
    private static final Set<Object> reachable = new HashSet<>();
    private static final Set<Object> see = new HashSet<>();
    private static final Set<Object> moveTo = new HashSet<>();
    private static final Set<Object> checkLimit = new HashSet<>();
    private ItemSeekGoal resolve;
    private boolean empty;
    /** The position the chunk is headed for, or null when it has none. */
    private Vector3 target;
    private boolean dead;
    private boolean active;
    private Object pathNavigation;
    private Object navigation;
    /** The position the chunk's mob is after, or null when it has none. */
    private Vector3 findTarget;
    private boolean removed;
    private int timer;
    private Chunk state;
    private Random random2;
    private boolean spaceFree;
    private boolean flag;
    private boolean locked;
    private int countNearby;
    private boolean loaded;
    private boolean traversable;
    private Random rng;
    private Object vecPool;
    private Vector3 position;
    private Object state2;
    private ItemSeekGoal goalOf;
    /** Positions found unreachable (markUnreachable). */
    private final Set<Vector3> unreachable = new HashSet<>();

    public static ItemSeekGoal resolve(Chunk chunk) {
        return chunk.resolve;
    }

    public boolean isEmpty() {
        return this.empty;
    }

    public static Vector3 getTarget(Chunk chunk) {
        return chunk.target;
    }

    public boolean isDead() {
        return this.dead;
    }

    public static boolean isActive(Chunk chunk) {
        return chunk.active;
    }

    /** The mob's navigation. */
    public static AbstractPathNavigation getPathNavigation(Chunk chunk) {
        return chunk.getNavigation();
    }

    /** Where the chunk's mob looks: its look control. */
    public static app.curve22.Mob.LookTarget getLookHelper(Chunk chunk) {
        return chunk.getLookControl();
    }

    public static AbstractPathNavigation getNavigation(Chunk chunk) {
        return chunk.getNavigation();
    }

    /** The mob's navigation, whose path it follows. */
    public static AbstractPathNavigation getNavigator(Chunk chunk) {
        return chunk.getNavigation();
    }

    /** The mob's navigation, whose path it follows. */
    public static AbstractPathNavigation getSampler(Chunk chunk) {
        return chunk.getNavigation();
    }

    /** What sets how fast the chunk's mob moves: the mob itself. */
    public static Chunk getMoveControl(Chunk chunk) {
        return chunk;
    }

    /** What sends the chunk's mob towards a point: its navigation. */
    public static AbstractPathNavigation getLookControl(Chunk chunk) {
        return chunk.getNavigation();
    }

    /** The mob's navigation, whose path it follows. */
    public static AbstractPathNavigation getPathing(Chunk chunk) {
        return chunk.getNavigation();
    }

    /** The mob's navigation, whose path it follows. */
    public static AbstractPathNavigation getRouter(Chunk chunk) {
        return chunk.getNavigation();
    }

    public static void setPathTarget(Object value, Object value2) {
        EVENTS.add(new Object[] {value, value2});
    }

    public static void setCooldown(Object value, int i) {
        EVENTS.add(new Object[] {value, i});
    }

    public static boolean isWithinRange(Chunk chunk, Vector3 vector3, int i) {
        return withinRange.contains(chunk);
    }

    /** The mob's navigation, whose path it follows. */
    public static AbstractPathNavigation getFollower(Chunk chunk) {
        return chunk.getNavigation();
    }

    public static Vector3 findTarget(Chunk chunk) {
        return chunk.findTarget;
    }

    public boolean isRemoved() {
        return this.removed;
    }

    /** The mob's navigation, as the goals that stop it ask for it. */
    public static AbstractPathNavigation getRenderer(Chunk chunk) {
        return chunk.getNavigation();
    }

    /** The mob's navigation. */
    public static AbstractPathNavigation getStats(Chunk chunk) {
        return chunk.getNavigation();
    }

    public static void setTarget(Chunk chunk, Vector3 target) {
        chunk.target = target;
    }

    /** The mob's navigation, as the goals that wait for it ask for it. */
    public static AbstractPathNavigation getWalker(Chunk chunk) {
        return chunk.getNavigation();
    }

    public static int getTimer(Chunk chunk) {
        return chunk.timer;
    }

    public static Chunk getState(Chunk chunk) {
        return chunk.state;
    }

    public static Random getRandom(Chunk chunk) {
        return chunk.random2;
    }

    /** The mob's navigation, as the goals that wait for it ask for it. */
    public static AbstractPathNavigation getSource(Chunk chunk) {
        return chunk.getNavigation();
    }

    /** The mob's navigation, whose path it follows. */
    public static AbstractPathNavigation getLevel(Chunk chunk) {
        return chunk.getNavigation();
    }

    /** The mob's navigation, which finds its paths. */
    public static AbstractPathNavigation getGrid(Chunk chunk) {
        return chunk.getNavigation();
    }

    public static boolean isSpaceFree(Chunk chunk) {
        return chunk.spaceFree;
    }

    /** The position the mob keeps to (its home), or null when it has none. */
    public static Vector3 getHeight(Chunk chunk) {
        return chunk.getHome();
    }

    /** The unit vector the mob looks along (getLookVector). */
    public app.render5.Vec3 fromScalar(float partialTicks) {
        return this.getLookVector(partialTicks);
    }

    /** Where the mob is now, as a point. */
    public app.render5.Vec3 getMaxHeight() {
        return this.getPosition(1.0F);
    }

    public boolean flag() {
        return this.flag;
    }

    public boolean isLocked() {
        return this.locked;
    }

    public static int countNearby(Chunk chunk) {
        return chunk.countNearby;
    }

    public boolean isLoaded() {
        return this.loaded;
    }

    public static boolean isTraversable(Chunk chunk) {
        return chunk.traversable;
    }

    public static Random getRng(Chunk chunk) {
        return chunk.rng;
    }

    public Object getVecPool() {
        return this.vecPool;
    }

    public static void markModified(Object value) {
        EVENTS.add(value);
    }

    public boolean isActive() {
        return this.active;
    }

    /** Whether the mob is after the entity: it is the one the mob targets. */
    public boolean getName(app.animation.curve.Entity entity) {
        return entity != null && entity == this.getTarget();
    }

    public static boolean hasTarget(Chunk chunk) {
        return chunk.target != null;
    }

    public Vector3 getPosition() {
        return this.position;
    }

    public Object getState() {
        return this.state2;
    }

    public static ItemSeekGoal goalOf(Chunk chunk) {
        return chunk.goalOf;
    }

    public static boolean isReachable(Chunk chunk, boolean flag) {
        return reachable.contains(chunk);
    }

    public static void markUnreachable(Object value, boolean flag) {
        EVENTS.add(new Object[] {value, flag});
    }

    /** Whether the position has not been marked unreachable for the chunk. */
    public static boolean isReachable(Chunk chunk, Vector3 pos) {
        return !chunk.unreachable.contains(pos);
    }

    /** Marks the position unreachable for the chunk. */
    public static void markUnreachable(Chunk chunk, Vector3 pos) {
        chunk.unreachable.add(pos);
    }

    public static boolean canSee(Chunk chunk, Object value) {
        return see.contains(chunk);
    }

    public static boolean canMoveTo(Chunk chunk, Object value) {
        return moveTo.contains(chunk);
    }

    public static void moveTowards(Object value, Object value2) {
        EVENTS.add(new Object[] {value, value2});
    }

    public static boolean checkLimit(Chunk chunk, Object value, int i) {
        return checkLimit.contains(chunk);
    }
}

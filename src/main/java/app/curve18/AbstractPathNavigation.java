package app.curve18;

import app.animation.curve.Entity;
import app.curve15.RenderTask;
import app.curve22.Mob;
import app.curve3.LineBreaker2;
import app.curve5.CurveFitter2;
import app.render5.Vec3;
import app.text.layout.Path2;
import app.text.layout.Vector3;
import app2.Context;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AbstractPathNavigation {
    private Mob mob;
    private Context context;
    private boolean pathFinished;
    private Set<Object> reachCoords = new HashSet<>();
    private Map<Object, Path2> createPathToCoordsMap = new HashMap<>();
    private Path2 path2;
    private double d;
    /** The world the paths run through, as the navigators read its blocks (the same as context). */
    protected Context entity;
    private List<LineBreaker2> createPathFinderList = new ArrayList<>();
    private boolean floatValue;
    private Vec3 entityPosition;
    private Map<Object, Path2> createPathToBlockMap = new HashMap<>();
    private Set<Object> moveBetween = new HashSet<>();
    private Set<Object> navigateTo = new HashSet<>();
    private Map<Object, Path2> createPathToVecMap = new HashMap<>();

    private Vec3 target;
    protected double speed;
    // How near the mob has to come to the point for the path to count as finished.
    private double reach = 1.0;

    /** What reads each cell for the path search; createPathFinder sets it. */
    protected app.cache.loader.ChunkCache nodeEvaluator;
    /** The mob that walks the paths (the same as mob). */
    protected Mob level;
    /** The world the paths run through (the same as context). */
    protected app.curve5.PathGraph pathHelper;
    /** The path being walked, or null. */
    protected Path2 currentPath;

    /** The path being walked, or null. */
    public Path2 getPath() {
        return this.currentPath;
    }
    /** Ticks since the navigation started. */
    protected int ticks;
    /** Set when a path recomputation is due on the next tick. */
    protected boolean hasDelayedRecomputation;
    /** How near the mob has to come to a node for it to count as passed. */
    protected float nodeReach = 0.5F;

    public AbstractPathNavigation(Mob mob, Context context) {
        this.mob = mob;
        this.context = context;
        this.level = mob;
        this.pathHelper = context;
        this.entity = context;
    }

    /** Whether the mob is in water. */
    public boolean isInLiquid() {
        return this.level.isInWater();
    }

    /** Whether the path search lets the mob open doors. */
    public boolean canOpenDoors() {
        return this.nodeEvaluator != null && this.nodeEvaluator.canOpenDoors();
    }

    /** Heads for the point at the speed last set. */
    public boolean moveTo(double x, double y, double z) {
        return this.moveTo(x, y, z, this.speed);
    }

    /** Heads for the point at the given speed; true when a path was set. */
    public boolean moveTo(double x, double y, double z, double speed) {
        this.target = new Vec3(x, y, z);
        this.speed = speed;
        this.pathFinished = false;
        return true;
    }

    /** Heads for where the entity is now, at the given speed. */
    public boolean moveTo(app.animation.curve.Entity entity, double speed) {
        return this.moveTo(entity.getX(), entity.getY(), entity.getZ(), speed);
    }

    /** Sets off toward the entity at the speed: the same as moveTo. */
    public boolean moveToEntity(app.animation.curve.Entity entity, double speed) {
        return this.moveTo(entity, speed);
    }

    /** Heads for where the entity is now, at the given speed, until within reach of it. */
    public boolean moveTo(app.animation.curve.Entity entity, double speed, double reach) {
        this.reach = reach;
        return this.moveTo(entity, speed);
    }

    /** Heads for the middle of the block at pos, at the given speed, until within reach of it. */
    public boolean moveTo(Vector3 pos, double speed, double reach) {
        this.reach = reach;
        return this.moveTo(pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5, speed);
    }

    /**
     * A path from the mob's block to the target's, one block at a time along the straight line
     * between them, ending once within accuracy blocks of the target.
     */
    public Path2 createPath(app3.Entity target, int accuracy) {
        return this.pathTo(target.getX(), target.getY(), target.getZ(), accuracy);
    }

    /** A path to where the entity is now, built as createPath builds it. */
    public Path2 findPath(Entity target, int accuracy) {
        return this.pathTo(target.getX(), target.getY(), target.getZ(), accuracy);
    }

    /** A path to the block, built as createPath builds it. */
    public Path2 findPath(Vector3 pos, int accuracy) {
        return this.pathTo(pos.getX(), pos.getY(), pos.getZ(), accuracy);
    }

    private Path2 pathTo(double targetX, double targetY, double targetZ, int accuracy) {
        int x = (int) Math.floor(this.mob.getX());
        int y = (int) Math.floor(this.mob.getY());
        int z = (int) Math.floor(this.mob.getZ());
        int tx = (int) Math.floor(targetX);
        int ty = (int) Math.floor(targetY);
        int tz = (int) Math.floor(targetZ);
        int steps = Math.max(Math.abs(tx - x), Math.max(Math.abs(ty - y), Math.abs(tz - z)));
        List<app.curve4.PageCollection> nodes = new ArrayList<>();
        for (int i = 0; i <= steps; i++) {
            int nx = x + Math.round((tx - x) * (float) i / Math.max(1, steps));
            int ny = y + Math.round((ty - y) * (float) i / Math.max(1, steps));
            int nz = z + Math.round((tz - z) * (float) i / Math.max(1, steps));
            app.curve4.PageCollection node = new app.curve4.PageCollection(nx, ny, nz);
            if (!nodes.isEmpty()) {
                node.parent = nodes.get(nodes.size() - 1);
            }
            nodes.add(node);
            if (Math.max(Math.abs(tx - nx), Math.max(Math.abs(ty - ny), Math.abs(tz - nz))) <= accuracy) {
                break;
            }
        }
        return new Path2(nodes, new Vector3(tx, ty, tz), true);
    }

    /** Whether a path is being followed. */
    public boolean isNavigating() {
        return !this.isDone();
    }

    /** Whether a path is being followed (as isNavigating). */
    public boolean hasPower() {
        return this.isNavigating();
    }

    /** Follows the path at the speed (as setPath). */
    public boolean addEntry(Path2 path, double speed) {
        return this.setPath(path, speed);
    }

    /** A path to the position, ending within accuracy blocks of it (as createPathToVec). */
    public Path2 getIndex(Vector3 pos, int accuracy) {
        return this.createPathToVec(pos, accuracy);
    }

    /** True when there is no point to head for, or the mob has reached it. */
    public boolean isDone() {
        return this.target == null || this.pathFinished;
    }

    /** Another name for isDone. */
    public boolean isPathDone() {
        return this.isDone();
    }

    /** isDone, by the name the wander goals read it. */
    public boolean isEmpty() {
        return this.isDone();
    }

    /** moveTo, by the name the wander goals give it: the point's three coordinates, then the speed. */
    public boolean update(double x, double y, double z, double speed) {
        return this.moveTo(x, y, z, speed);
    }

    /** Walks the path at the speed, heading for its end; false, with no path, when it is null. */
    public boolean setPath(Path2 path, double speed) {
        this.currentPath = path;
        if (path == null) {
            return false;
        }
        Vector3 end = path.getTarget();
        return this.moveTo(end.getX() + 0.5, end.getY(), end.getZ() + 0.5, speed);
    }

    public boolean isIdle() {
        return this.isDone();
    }

    /** Drops the current path, the same as stop. */
    public void flush() {
        this.stop();
    }

    /** Drops the point the mob was heading for. */
    public void stop() {
        this.target = null;
        this.pathFinished = true;
    }

    public void clearPath() {
        this.stop();
    }

    /** clearPath, under the name goals use. */
    public void clear() {
        this.clearPath();
    }

    /** Whether the navigation is still busy with a path, so a new one must wait. */
    public boolean isBlocked() {
        return this.isNavigating();
    }

    public void setSpeed(double speed) {
        this.speed = speed;
    }

    public double getSpeed() {
        return this.speed;
    }

    public Vec3 getTarget() {
        return this.target;
    }

    /** The block holding the point the mob is heading for, or null when it heads nowhere. */
    public Vector3 getTargetPos() {
        return this.target == null ? null : new Vector3(this.target);
    }

    /** Whether the point the mob is heading for lies within distance of pos; false when it heads nowhere. */
    public boolean isWithin(Vec3 pos, double distance) {
        return this.target != null && this.target.isWithin(pos, distance);
    }

    public boolean isPathFinished() {
        return this.pathFinished;
    }

    public boolean canReachCoords(double d, double d2, double d3, double d4) {
        return this.reachCoords.contains(d);
    }

    public Path2 createPathToCoords(double d, double d2, double d3, int i) {
        return this.createPathToCoordsMap.get(d);
    }

    public void isPathInRange(Path2 path2, double d) {
        this.path2 = path2;
        this.d = d;
    }

    public boolean canReachCoords(int i, int i2, int i3, double d) {
        return this.reachCoords.contains(i);
    }

    public void canReachBlock(Entity entity, double d) {
        this.d = d;
    }

    public LineBreaker2 createPathFinder(int i) {
        return this.createPathFinderList.get(i);
    }

    public boolean canFloat() {
        return this.floatValue;
    }

    /** Sets whether the mob may swim, for the path search too once it is made. */
    public void setCanFloat(boolean canFloat) {
        this.floatValue = canFloat;
        if (this.nodeEvaluator != null) {
            this.nodeEvaluator.setCanFloat(canFloat);
        }
    }

    public Vec3 getEntityPosition() {
        return this.entityPosition;
    }

    public Path2 createPathToBlock(app10.Entity entity, int i) {
        return this.createPathToBlockMap.get(entity);
    }

    /** A path to the block the entity stands in, ending within accuracy blocks of it. */
    public Path2 createPathToBlock(app3.Entity entity, int accuracy) {
        return this.createPathToVec(entity.getPosition(), accuracy);
    }

    /** Marks the path finished once the mob is within reach (one block unless a move said otherwise) of the point. */
    public void tick() {
        if (this.target != null) {
            double dx = this.target.x - this.mob.getX();
            double dy = this.target.y - this.mob.getY();
            double dz = this.target.z - this.mob.getZ();
            if (dx * dx + dy * dy + dz * dz < this.reach * this.reach) {
                this.pathFinished = true;
            }
        }
    }

    public boolean canMoveBetween(Vec3 vec3, Vec3 vec32, int i, int i2, int i3) {
        return this.moveBetween.contains(vec3);
    }

    public boolean canNavigateTo(Vector3 vector3) {
        return this.navigateTo.contains(vector3);
    }

    public void followCurrentPath(RenderTask renderTask, CurveFitter2 curveFitter2) {
    }

    public Path2 createPathToVec(Vector3 vector3, int i) {
        return this.createPathToVecMap.get(vector3);
    }

    public void markNodesOnPath() {
    }

    /** Whether the mob stands on the ground. */
    public boolean isOnSpecialGround() {
        return this.level.isOnGround();
    }

    /** Searches the path to the target afresh. */
    public void recomputePath() {
        if (this.target != null) {
            this.currentPath = this.createPathToVec(new Vector3((int) Math.floor(this.target.x), (int) Math.floor(this.target.y), (int) Math.floor(this.target.z)), (int) this.reach);
        }
        this.hasDelayedRecomputation = false;
    }

    /** Passes the current node once the mob is within nodeReach of it. */
    public void checkSkipNode() {
        if (this.currentPath != null && this.currentPath.getIndex() < this.currentPath.getLength()) {
            Vec3 node = this.currentPath.getCurrentPos(this.level);
            if (Math.abs(this.level.getX() - node.x) < this.nodeReach && Math.abs(this.level.getZ() - node.z) < this.nodeReach && Math.abs(this.level.getY() - node.y) < 1.0) {
                this.currentPath.setIndex(this.currentPath.getIndex() + 1);
            }
        }
    }
}

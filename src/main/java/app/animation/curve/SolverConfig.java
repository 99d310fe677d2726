package app.animation.curve;

import app.curve12.TaskState2;
import app.cache.loader.Entity;
import app.curve10.VisibilityChecker;
import app.text.layout.Vector3;
import java.util.Random;

public class SolverConfig extends app.animation.curve.Entity {
    /** The entity the mob moves about; a solver has converged once the mob is near it. */
    public app.animation.curve.Entity owner;
    /** Three successive values; each step moves curr to prev and next to curr. */
    public double prev;
    public double curr;
    public double next;

    public static app.animation.curve.Entity ownerOf(SolverConfig solverConfig) {
        return solverConfig.owner;
    }

    public Entity target;
    public TargetEntity findTarget;

    public void setTarget(Entity entity) {
        this.target = entity;
    }

    public TargetEntity findTarget() {
        return this.findTarget;
    }

    public TaskState2 state;

    public static void setState(SolverConfig solverConfig, TaskState2 taskState2) {
        solverConfig.state = taskState2;
    }

    public Entity getTarget() {
        return this.target;
    }

    public static TaskState2 getState(SolverConfig solverConfig) {
        return solverConfig.state;
    }

    /** Where the mob is heading. */
    public Vector3 destination;

    public static Vector3 getNavigator(SolverConfig solverConfig) {
        return solverConfig.destination;
    }

    public static void navigateTo(SolverConfig solverConfig, Vector3 destination) {
        solverConfig.destination = destination;
    }

    // The mob's one source of chance, whatever a caller calls it, is the entity's random.

    public static Random getRandom(SolverConfig solverConfig) {
        return solverConfig.random;
    }

    public static Random getRandomSource(SolverConfig solverConfig) {
        return solverConfig.random;
    }

    public static Random getSecondaryRandom(SolverConfig solverConfig) {
        return solverConfig.random;
    }

    public static Random getRng(SolverConfig solverConfig) {
        return solverConfig.random;
    }

    /** The entities around the mob, as its world indexes them. */
    public final EntityIndex entityIndex = new EntityIndex();

    public static class EntityIndex {
        public final java.util.List<Entity> entities = new java.util.ArrayList<>();

        /** The entities standing inside the box that the checker lets the mob see. */
        public java.util.List<Entity> findEntities(VisibilityChecker checker, SolverConfig mob, math.BoundingBox box) {
            java.util.List<Entity> found = new java.util.ArrayList<>();
            for (Entity entity : this.entities) {
                boolean inside = entity.getX() >= box.minX && entity.getX() <= box.maxX
                        && entity.getY() >= box.minY && entity.getY() <= box.maxY
                        && entity.getZ() >= box.minZ && entity.getZ() <= box.maxZ;
                if (inside && mob.canSee(entity, checker)) {
                    found.add(entity);
                }
            }
            return found;
        }
    }

    /** The same check as {@link #canSee}, under the name the seeking goals use. */
    public boolean test(Entity target, VisibilityChecker checker) {
        return this.canSee(target, checker);
    }

    /** Whether the mob can see the target: it is alive and passes the checker's filter. */
    public boolean canSee(Entity target, VisibilityChecker checker) {
        return target.isAlive() && (checker.filter == null || checker.filter.test(target));
    }

    /** Puts the mob at the position, turned to the yaw and pitch. */
    public void setup(Vector3 pos, float yaw, float pitch) {
        this.moveTo(pos);
        this.yaw = yaw;
        this.pitch = pitch;
    }

    /** Readies the spawned mob in the world; the host does the work, the group's marker is handed on. */
    public app.curve12.Marker perform(app2.Context world, app.curve7.TimeWindowScore window, app.search.NodeBox reason,
            app.curve12.Marker marker, app.search5.Config tag) {
        return marker;
    }
}

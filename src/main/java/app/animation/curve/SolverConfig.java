package app.animation.curve;

import app.curve12.TaskState2;
import app.cache.loader.Entity;
import app.curve10.VisibilityChecker;
import app.text.layout.Vector3;
import java.util.Random;

public class SolverConfig {
    /** Where the mob is. */
    public double x;
    public double y;
    public double z;
    /** The entity the mob moves about; a solver has converged once the mob is near it. */
    public app.animation.curve.Entity owner;
    /** Three successive values; each step moves curr to prev and next to curr. */
    public double prev;
    public double curr;
    public double next;

    public double getX() {
        return this.x;
    }

    public double getY() {
        return this.y;
    }

    public double getZ() {
        return this.z;
    }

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

    /** The mob's one source of chance, whatever a caller calls it. */
    public final Random random = new Random();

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

    /** Whether the mob can see the target: it is alive and passes the checker's filter. */
    public boolean canSee(Entity target, VisibilityChecker checker) {
        return target.isAlive() && (checker.filter == null || checker.filter.test(target));
    }
}

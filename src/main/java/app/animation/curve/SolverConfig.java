package app.animation.curve;

import app.curve12.TaskState2;
import app.cache.loader.Entity;

public class SolverConfig {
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
}

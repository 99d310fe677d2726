package app.animation.curve;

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
}

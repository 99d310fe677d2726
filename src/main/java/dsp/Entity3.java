package dsp;

import app.cache.loader.Entity;
import java.util.Random;

/** A mob that walks paths, rests and gets busy. */
public class Entity3 extends app.search2.PathfindingEntity {
    public Entity3(core.text.layout.EntityType<? extends app.search2.PathfindingEntity> type, app2.Context level) {
        super(type, level);
    }

    /** Which way the mob faces, in degrees, as the float its goals turn it by. */
    public float yaw;

    private boolean active;
    private boolean busy;
    private boolean resting;
    private boolean moving;
    private boolean alive;
    private boolean riding;
    private boolean dead;
    private boolean invisible;
    private boolean movementEnabled;
    private boolean pathing;

    public boolean isActive() { return this.active; }

    public boolean isBusy() { return this.busy; }

    public boolean isResting() { return this.resting; }

    public void setMoving(boolean flag) { this.moving = flag; }

    public void setResting(boolean flag) { this.resting = flag; }

    public boolean isAlive() { return this.alive; }

    public boolean isRiding() { return this.riding; }

    /** The entity nearest the mob, as the host finds it; null when there is none. */
    public app6.animation.curve.BaseEntity nearestEntity;

    public app6.animation.curve.BaseEntity findNearestEntity() { return this.nearestEntity; }

    public double distanceTo(Entity entity) { return 0.0; }

    public boolean isDead() { return this.dead; }

    public boolean isInvisible() { return this.invisible; }

    public void setMovementEnabled(boolean flag) { this.movementEnabled = flag; }

    public void setActive(boolean flag) { this.active = flag; }

    public void setPathing(boolean flag) { this.pathing = flag; }

    public Object teleportTo(int value, int value2, int value3, boolean flag) { return null; }

    public void lookAt(Entity entity, float value, float value2) {}
}

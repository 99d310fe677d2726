package dsp;

import app.cache.loader.Entity;
import java.util.Random;

public class Entity3 {
    public Object world;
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
    private Object navigation;
    private boolean pathing;
    private Random random = new Random();
    private Object blockPos;

    public boolean isActive() { return this.active; }

    public boolean isBusy() { return this.busy; }

    public boolean isResting() { return this.resting; }

    public void setMoving(boolean flag) { this.moving = flag; }

    public void setResting(boolean flag) { this.resting = flag; }

    public boolean isAlive() { return this.alive; }

    public boolean isRiding() { return this.riding; }

    public Object findNearestEntity() { return null; }

    public double distanceTo(Entity entity) { return 0.0; }

    public boolean isDead() { return this.dead; }

    public boolean isInvisible() { return this.invisible; }

    public void setMovementEnabled(boolean flag) { this.movementEnabled = flag; }

    public Object getNavigation() { return this.navigation; }

    public void setActive(boolean flag) { this.active = flag; }

    public void setPathing(boolean flag) { this.pathing = flag; }

    public Random getRandom() { return this.random; }

    public Object getBlockPos() { return this.blockPos; }

    public Object teleportTo(int value, int value2, int value3, boolean flag) { return null; }

    public void lookAt(Entity entity, float value, float value2) {}
}

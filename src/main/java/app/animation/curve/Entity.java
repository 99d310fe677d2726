package app.animation.curve;

import app.render5.ActionRegistry;
import app.render5.Vec3;

public class Entity {
    public double yaw;
    public double pitch;
    public double headYaw;
    public boolean hurtMarked;
    public boolean excluded;
    public ActionRegistry registry;
    public double x;
    public double z;
    public boolean alive;
    public double y;
    public boolean removed;
    public ActionRegistry actions;
    public boolean path;
    public double size;
    public Vec3 position;
    public double level;
    public double eyeY;
    public double width;
    public boolean active;
    public Vec3 velocity;
    public boolean baby;

    public boolean isExcluded() {
        return this.excluded;
    }

    public ActionRegistry getRegistry() {
        return this.registry;
    }

    public double getX() {
        return this.x;
    }

    public double getZ() {
        return this.z;
    }

    public boolean isAlive() {
        return this.alive;
    }

    public double getY() {
        return this.y;
    }

    public boolean isRemoved() {
        return this.removed;
    }

    public ActionRegistry getActions() {
        return this.actions;
    }

    public boolean hasPath() {
        return this.path;
    }

    public double getSize() {
        return this.size;
    }

    public Vec3 getPosition() {
        return this.position;
    }

    public double getLevel() {
        return this.level;
    }

    public ActionRegistry registry() {
        return this.registry;
    }

    public double getEyeY() {
        return this.eyeY;
    }

    public double getWidth() {
        return this.width;
    }

    public boolean isActive() {
        return this.active;
    }

    public Vec3 getVelocity() {
        return this.velocity;
    }

    public boolean isBaby() {
        return this.baby;
    }

    public boolean loaded;
    public boolean owner;
    public boolean ready;

    public boolean isLoaded() {
        return this.loaded;
    }

    public boolean getOwner() {
        return this.owner;
    }

    public boolean isReady() {
        return this.ready;
    }
}

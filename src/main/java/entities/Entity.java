package entities;

import app.cache.loader.TimedKeyframe;

public class Entity extends TimedKeyframe {
    public Entity() {
    }

    public int getSlot() {
        return 0;
    }

    public int getX() {
        return 0;
    }

    public double getY() {
        return 0.0D;
    }

    public double getZ() {
        return 0.0D;
    }

    public boolean isAlive() {
        return false;
    }

    /** The straight-line distance between this entity's position and the other's. */
    public double getDistance(Entity other) {
        double dx = this.getX() - other.getX();
        double dy = this.getY() - other.getY();
        double dz = this.getZ() - other.getZ();
        return Math.sqrt(dx * dx + dy * dy + dz * dz);
    }
}

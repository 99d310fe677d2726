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
}

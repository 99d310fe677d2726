package entities;

import app.cache.loader.TimedKeyframe;

public class Entity extends TimedKeyframe {
    public int getSlot() {
        return 0;
    }

    public Object getX() {
        return null;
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

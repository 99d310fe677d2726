package app.render4;

import app.curve9.AbstractEntityGroup;
import java.util.Random;

public class World extends AbstractEntityGroup {
    public Object entities;

    public Object lifetime;

    public void applyMute(boolean flag) {
    }

    public Random getRandom() {
        return null;
    }

    public Object getSeed() {
        return null;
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

    public void setActive(boolean flag) {
    }

    public void setCapacity(int i) {
    }

    public void setPosition(Object object, Object object2, Object object3) {
    }

    public void spawn() {
    }
}

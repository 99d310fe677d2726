package model.entity.core;

import app.sampling.Creature;

public class Entity {
    private Object x;
    private Object y;
    private Object z;
    private int distanceTo;

    public Object getX() {
        return this.x;
    }

    public Object getY() {
        return this.y;
    }

    public Object getZ() {
        return this.z;
    }

    public int distanceTo(Creature creature) {
        return this.distanceTo;
    }
}

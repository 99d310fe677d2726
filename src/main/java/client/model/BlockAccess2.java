package client.model;

import app.curve18.Direction;
import app.render3.Result;

public class BlockAccess2 extends scene.Entity {
    public Result item;
    /** The level the entity is in. */
    public Object world;
    public double x;
    public double y;
    public double z;
    public Direction facing;

    public double getX() {
        return this.x;
    }

    public double getY() {
        return this.y;
    }

    public double getZ() {
        return this.z;
    }

    public Direction getFacing() {
        return this.facing;
    }
}

package app.world;

import app2.Context;

/**
 * Something placed in a world at a position.
 */
public class WorldObject {
    public final Context world;
    private final double x;
    private final double y;
    private final double z;

    public WorldObject(Context world, double x, double y, double z) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double getX() {
        return this.x;
    }

    public double getY() {
        return this.y;
    }

    public double getZ() {
        return this.z;
    }
}

package app.entity;

import app.render5.Vec3;

/**
 * Something in the world with a position, a box width wide and height tall standing on that
 * position, and a velocity.
 */
public class Entity {
    private double x;
    private double y;
    private double z;
    private float width;
    private float height;
    private Vec3 velocity = new Vec3(0.0, 0.0, 0.0);

    public double getX() {
        return this.x;
    }

    public double getZ() {
        return this.z;
    }

    public Vec3 getVelocity() {
        return this.velocity;
    }

    /** The x of the point scale box widths from the position, e.g. 0.5 is the far side. */
    public double sampleX(double scale) {
        return this.x + this.width * scale;
    }

    /** The y of the point scale box heights above the position, e.g. 0.5 is the middle. */
    public double sampleY(double scale) {
        return this.y + this.height * scale;
    }

    public double sampleZ(double scale) {
        return this.z + this.width * scale;
    }
}

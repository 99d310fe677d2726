package spline;

import app.text.layout.Vector3;

/**
 * An axis-aligned box (math.BoundingBox) that makes moved and grown copies of itself.
 */
public class BoundingBox extends math.BoundingBox {

    public BoundingBox(double x1, double y1, double z1, double x2, double y2, double z2) {
        super(x1, y1, z1, x2, y2, z2);
    }

    public BoundingBox(Vector3 pos) {
        super(pos);
    }

    public BoundingBox offset(double x, double y, double z) {
        return new BoundingBox(this.minX + x, this.minY + y, this.minZ + z, this.maxX + x, this.maxY + y, this.maxZ + z);
    }

    public BoundingBox offset(Vector3 pos) {
        return this.offset(pos.getX(), pos.getY(), pos.getZ());
    }

    public BoundingBox offset(vector.Vector3 step) {
        return this.offset(step.getX(), step.getY(), step.getZ());
    }

    /** A copy grown by amount on every side. */
    public BoundingBox inflate(double amount) {
        return new BoundingBox(this.minX - amount, this.minY - amount, this.minZ - amount,
            this.maxX + amount, this.maxY + amount, this.maxZ + amount);
    }

    public BoundingBox expand(double amount) {
        return this.inflate(amount);
    }

    /** The one-block box at the position. */
    public static BoundingBox fromCenter(Vector3 pos) {
        return new BoundingBox(pos);
    }

    /** A copy grown by x, y and z on both sides along each axis. */
    public BoundingBox inflate(double x, double y, double z) {
        return new BoundingBox(this.minX - x, this.minY - y, this.minZ - z, this.maxX + x, this.maxY + y, this.maxZ + z);
    }

    @Override
    public BoundingBox expand(double x, double y, double z) {
        return this.inflate(x, y, z);
    }
}

package math;

import app.text.layout.Vector3;

/**
 * An axis-aligned box between two corners.
 */
public class BoundingBox {
    public double minX;
    public double minY;
    public double minZ;
    public double maxX;
    public double maxY;
    public double maxZ;

    public BoundingBox(double x1, double y1, double z1, double x2, double y2, double z2) {
        this.minX = Math.min(x1, x2);
        this.minY = Math.min(y1, y2);
        this.minZ = Math.min(z1, z2);
        this.maxX = Math.max(x1, x2);
        this.maxY = Math.max(y1, y2);
        this.maxZ = Math.max(z1, z2);
    }

    /** The unit box of the block at pos. */
    public BoundingBox(Vector3 pos) {
        this(pos.getX(), pos.getY(), pos.getZ(), pos.getX() + 1, pos.getY() + 1, pos.getZ() + 1);
    }

    public double getWidth() {
        return this.maxX - this.minX;
    }

    public double getHeight() {
        return this.maxY - this.minY;
    }

    public double getDepth() {
        return this.maxZ - this.minZ;
    }

    public app.render5.Vec3 getCenter() {
        return new app.render5.Vec3((this.minX + this.maxX) / 2.0D, (this.minY + this.maxY) / 2.0D, (this.minZ + this.maxZ) / 2.0D);
    }

    /** This box grown by dx, dy and dz on each side. */
    public BoundingBox expand(double dx, double dy, double dz) {
        return new BoundingBox(this.minX - dx, this.minY - dy, this.minZ - dz, this.maxX + dx, this.maxY + dy, this.maxZ + dz);
    }

    public BoundingBox inflate(double dx, double dy, double dz) {
        return this.expand(dx, dy, dz);
    }

    /** Another name for inflate. */
    public BoundingBox vector(double dx, double dy, double dz) {
        return this.expand(dx, dy, dz);
    }

    /** This box grown by d on every side. */
    public BoundingBox expand(double d) {
        return this.expand(d, d, d);
    }

    /** This box grown by the range on every side, as expand. */
    public BoundingBox getRange(double range) {
        return this.expand(range);
    }

    /** This box grown by dx, dy and dz on each side, as expand. */
    public BoundingBox getRange(double dx, double dy, double dz) {
        return this.expand(dx, dy, dz);
    }

    public BoundingBox inflate(double d) {
        return this.expand(d);
    }

    /** This box moved by dx, dy and dz. */
    public BoundingBox add(double dx, double dy, double dz) {
        return new BoundingBox(this.minX + dx, this.minY + dy, this.minZ + dz, this.maxX + dx, this.maxY + dy, this.maxZ + dz);
    }

    /** This box stretched by the vector: each side the vector points to moves out by its part. */
    public BoundingBox extend(app.render5.Vec3 by) {
        return new BoundingBox(this.minX + Math.min(by.x, 0.0D), this.minY + Math.min(by.y, 0.0D), this.minZ + Math.min(by.z, 0.0D),
                this.maxX + Math.max(by.x, 0.0D), this.maxY + Math.max(by.y, 0.0D), this.maxZ + Math.max(by.z, 0.0D));
    }

    /** This box grown by d on every side, as expand. */
    public BoundingBox scale(double d) {
        return this.expand(d);
    }

    /** Whether the point lies in this box (min sides in, max sides out). */
    public boolean isNear(app.render5.Vec3 point) {
        return point.x >= this.minX && point.x < this.maxX && point.y >= this.minY && point.y < this.maxY
                && point.z >= this.minZ && point.z < this.maxZ;
    }

    /** Whether this box and the other overlap. */
    public boolean matches(BoundingBox other) {
        return this.minX < other.maxX && this.maxX > other.minX
                && this.minY < other.maxY && this.maxY > other.minY
                && this.minZ < other.maxZ && this.maxZ > other.minZ;
    }
}

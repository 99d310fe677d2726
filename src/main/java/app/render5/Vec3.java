package app.render5;

import app.text.layout.Vector3;

/**
 * An immutable point or direction with double coordinates. As a colour its x, y and z are red,
 * green and blue.
 */
public class Vec3 {

    public static final Vec3 ZERO = new Vec3(0.0D, 0.0D, 0.0D);

    public final double x;
    public final double y;
    public final double z;
    /** The height y, under the name hit checks read it by. */
    public final double start;

    public Vec3(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.start = y;
        this.z = z;
    }

    /** The colour 0xRRGGBB as red, green and blue from 0 to 1: 0xFF8000 gives (1, 0.502, 0). */
    public static Vec3 fromRgb(int rgb) {
        return new Vec3(((rgb >> 16) & 255) / 255.0D, ((rgb >> 8) & 255) / 255.0D, (rgb & 255) / 255.0D);
    }

    /** The corner of the block position, as a point. */
    public static Vec3 of(Vector3 pos) {
        return new Vec3(pos.getX(), pos.getY(), pos.getZ());
    }

    /** The reference point a world axis lookup gives, as a point. */
    public static Vec3 fromAxis(Vector3 pos) {
        return of(pos);
    }

    public static Vec3 fromVector(Vector3 pos) {
        return of(pos);
    }

    public static Vec3 toVec3(Vector3 pos) {
        return of(pos);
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

    public double getR() {
        return this.x;
    }

    public double getG() {
        return this.y;
    }

    public double getB() {
        return this.z;
    }

    public Vec3 copy() {
        return new Vec3(this.x, this.y, this.z);
    }

    public double lengthSquared() {
        return this.x * this.x + this.y * this.y + this.z * this.z;
    }

    public double length() {
        return Math.sqrt(this.lengthSquared());
    }

    /** The same as length. */
    public double getLength() {
        return this.length();
    }

    public Vec3 multiply(double factor) {
        return new Vec3(this.x * factor, this.y * factor, this.z * factor);
    }

    /** Each coordinate times its own factor. */
    public Vec3 multiply(double factorX, double factorY, double factorZ) {
        return new Vec3(this.x * factorX, this.y * factorY, this.z * factorZ);
    }

    public Vec3 scale(double factor) {
        return this.multiply(factor);
    }

    /** The unit vector of the same direction; a vector shorter than 1.0E-4 gives ZERO. */
    public Vec3 normalize() {
        double length = this.length();
        return length < 1.0E-4D ? ZERO : new Vec3(this.x / length, this.y / length, this.z / length);
    }

    /** The squared distance from this point to (x, y, z). */
    public double distanceSq(double x, double y, double z) {
        double dx = this.x - x;
        double dy = this.y - y;
        double dz = this.z - z;
        return dx * dx + dy * dy + dz * dz;
    }

    /** This vector turned about the y axis by the angle in degrees, x towards z. */
    public Vec3 yRot(float degrees) {
        double radians = Math.toRadians(degrees);
        double cos = Math.cos(radians);
        double sin = Math.sin(radians);
        return new Vec3(this.x * cos + this.z * sin, this.y, this.z * cos - this.x * sin);
    }

    /** Whether the other point lies less than distance away. */
    public boolean isWithin(Vec3 other, double distance) {
        return this.distanceSq(other.x, other.y, other.z) < distance * distance;
    }

    public Vec3 subtract(Vec3 other) {
        return new Vec3(this.x - other.x, this.y - other.y, this.z - other.z);
    }

    public Vec3 cross(Vec3 other) {
        return new Vec3(this.y * other.z - this.z * other.y, this.z * other.x - this.x * other.z,
                this.x * other.y - this.y * other.x);
    }

    public Vec3 add(double dx, double dy, double dz) {
        return new Vec3(this.x + dx, this.y + dy, this.z + dz);
    }

    public Vec3 add(Vec3 other) {
        return this.add(other.x, other.y, other.z);
    }

    /** This point moved by the given amounts, as add does. */
    public Vec3 offset(double dx, double dy, double dz) {
        return this.add(dx, dy, dz);
    }

    /** This point's offset from the origin point (this minus origin). */
    public Vec3 offset(Vec3 origin) {
        return this.subtract(origin);
    }

    /** The block position as a point (as of). */
    public static Vec3 ofHeight(Vector3 pos) {
        return of(pos);
    }

    public static Vec3 from(Vector3 pos) {
        return of(pos);
    }

    public static Vec3 fromPos(Vector3 pos) {
        return of(pos);
    }

    /** The centre of the box. */
    public static Vec3 fromBox(math.BoundingBox box) {
        return new Vec3((box.minX + box.maxX) / 2.0D, (box.minY + box.maxY) / 2.0D, (box.minZ + box.maxZ) / 2.0D);
    }

    /** Turned about the vertical axis by yaw radians. */
    public Vec3 rotateYaw(float yaw) {
        double cos = Math.cos(yaw);
        double sin = Math.sin(yaw);
        return new Vec3(this.x * cos + this.z * sin, this.y, this.z * cos - this.x * sin);
    }
}

package app.curve13;

import app.text.layout.Vector3;

/**
 * The position of a 16 by 16 column of blocks: x and z count columns (callers also read the second
 * coordinate as y), and a block position maps to its column by dropping the low four bits. A column
 * packs into one long, x in the low half and z in the high half.
 */
public class Point2 {
    // The largest key: a column (z = Integer.MAX_VALUE) that no block position packs to.
    public static final long INVALID = Long.MAX_VALUE;
    /** The key of no column, for slots that hold none yet: INVALID. */
    public static final long EMPTY_KEY = INVALID;
    public int x;
    public int y;
    public int z;

    public Point2() {
    }

    public Point2(int i, int i2) {
        this.x = i;
        this.y = i2;
        this.z = i2;
    }

    public Point2(Vector3 vector3) {
        this(vector3.getX() >> 4, vector3.getZ() >> 4);
    }

    public Point2(long l) {
        this((int) l, (int) (l >>> 32));
    }

    public int getX() {
        return this.x;
    }

    public int getZ() {
        return this.z;
    }

    public long key() {
        return this.asLong();
    }

    public static Long pack(int i, int i2) {
        return encode(i, i2);
    }

    public static long encode(int i, int i2) {
        return (i & 0xFFFFFFFFL) | ((i2 & 0xFFFFFFFFL) << 32);
    }

    public long asLong() {
        return encode(this.x, this.z);
    }

    public int minX() {
        return this.x << 4;
    }

    public int maxX() {
        return (this.x << 4) + 15;
    }

    public int minZ() {
        return this.z << 4;
    }

    public int maxZ() {
        return (this.z << 4) + 15;
    }

    public int getMinX() {
        return this.minX();
    }

    public int getMaxX() {
        return this.maxX();
    }

    public int getMinZ() {
        return this.minZ();
    }

    public int getMaxZ() {
        return this.maxZ();
    }

    // The lowest corner block of the column, at height 0.
    public Vector3 toVector3() {
        return new Vector3(this.minX(), 0, this.minZ());
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Point2 && ((Point2) other).x == this.x && ((Point2) other).z == this.z;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.asLong());
    }
}

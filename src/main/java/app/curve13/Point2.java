package app.curve13;

import app.text.layout.Vector3;
import java.util.HashMap;
import java.util.Map;

public class Point2 {
    public static final Point2 EMPTY_KEY = new Point2();
    public static final long INVALID = 0;
    private static final Map<Object, Long> packMap = new HashMap<>();
    private static long encode;
    public int x;
    public int y;
    public int z;
    private int i;
    private int i2;
    private Vector3 vector3;
    private long l;
    private Object key;
    private Object asLong;
    private int minX;
    private int maxX;
    private int minZ;
    private int maxZ;
    private Object toVector3;

    public Point2() {
    }

    public Point2(int i, int i2) {
        this.i = i;
        this.i2 = i2;
    }

    public Point2(Vector3 vector3) {
        this.vector3 = vector3;
    }

    public Point2(long l) {
        this.l = l;
    }

    public int getX() {
        return this.x;
    }

    public int getZ() {
        return this.z;
    }

    public Object key() {
        return this.key;
    }

    public static Long pack(int i, int i2) {
        return packMap.get(i);
    }

    public static long encode(int i, int i2) {
        return encode;
    }

    public Object asLong() {
        return this.asLong;
    }

    public int minX() {
        return this.minX;
    }

    public int maxX() {
        return this.maxX;
    }

    public int minZ() {
        return this.minZ;
    }

    public int maxZ() {
        return this.maxZ;
    }

    public int getMinX() {
        return this.minX;
    }

    public int getMaxX() {
        return this.maxX;
    }

    public int getMinZ() {
        return this.minZ;
    }

    public int getMaxZ() {
        return this.maxZ;
    }

    public Object toVector3() {
        return this.toVector3;
    }
}

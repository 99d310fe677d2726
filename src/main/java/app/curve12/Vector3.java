package app.curve12;

import java.util.HashSet;
import java.util.Set;

public class Vector3 {
    private Object blockPos;
    private long x;
    private long y;
    private boolean z;
    private Set<Object> dot = new HashSet<>();
    private double distanceSquared;
    private Object center;

    public Object getBlockPos() {
        return this.blockPos;
    }

    public long getX() {
        return this.x;
    }

    public long getY() {
        return this.y;
    }

    public boolean getZ() {
        return this.z;
    }

    public boolean dot(Vector3 vector3) {
        return this.dot.contains(vector3);
    }

    public double distanceSquared(Vector3 vector3) {
        return this.distanceSquared;
    }

    public Object getCenter() {
        return this.center;
    }
}

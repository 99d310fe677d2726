package partition.tasks.vectors;

public class Vector3 {
    public double x;
    public double y;
    public double z;

    public double getX() {
        return this.x;
    }

    public double getY() {
        return this.y;
    }

    public double getZ() {
        return this.z;
    }

    public Vector3() {
    }

    public Vector3(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /** The position moved by the given offset. */
    public Vector3 offset(double dx, double dy, double dz) {
        return new Vector3(this.x + dx, this.y + dy, this.z + dz);
    }

    public Vector3 below() {
        return this.offset(0, -1, 0);
    }

    public Vector3 above() {
        return this.offset(0, 1, 0);
    }

    public Vector3 up() {
        return this.above();
    }

    public Vector3 upBy(int distance) {
        return this.offset(0, distance, 0);
    }

    /** North is toward negative z, east toward positive x. */
    public Vector3 north() {
        return this.offset(0, 0, -1);
    }

    public Vector3 south() {
        return this.offset(0, 0, 1);
    }

    public Vector3 east() {
        return this.offset(1, 0, 0);
    }
}

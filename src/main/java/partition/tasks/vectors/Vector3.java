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
}

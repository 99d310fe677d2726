package app.curve10.math;

public class BoundingBox extends app.curve10.BoundingBox {
    public BoundingBox(double x1, double y1, double z1, double x2, double y2, double z2) {
        super(x1, y1, z1, x2, y2, z2);
    }

    /** This box grown by dx, dy and dz on each side. */
    public BoundingBox interpolate(double dx, double dy, double dz) {
        return new BoundingBox(this.minX - dx, this.minY - dy, this.minZ - dz, this.maxX + dx, this.maxY + dy, this.maxZ + dz);
    }
}

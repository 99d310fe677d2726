package math;

public class BoundingBox {
    public double minX;
    public double minY;
    public double minZ;
    public double maxY;
    public double maxZ;
    public double maxX;
}

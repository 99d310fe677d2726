package interpolation;

public class Bounds {
    public double maxX;

    public double maxY;

    public double maxZ;

    public double minX;

    public double minY;

    public double minZ;
}

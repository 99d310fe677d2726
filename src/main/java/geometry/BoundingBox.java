package geometry;

public class BoundingBox {
    public double width;
    public double depth;
    public double height;

    public double getWidth() {
        return this.width;
    }

    public double getDepth() {
        return this.depth;
    }

    public double getHeight() {
        return this.height;
    }
}

package render3;

public class Bounds {
    public double left;

    public double getLeft() {
        return this.left;
    }
}

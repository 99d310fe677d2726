package geometry;

public class Plane {
    public double extentX;
    public double extentY;

    public double getExtentX() {
        return this.extentX;
    }

    public double getExtentY() {
        return this.extentY;
    }
}

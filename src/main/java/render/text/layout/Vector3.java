package render.text.layout;

public class Vector3 {
    private double x;
    private Object y;
    private Object z;

    public double getX() {
        return this.x;
    }

    public Object getY() {
        return this.y;
    }

    public Object getZ() {
        return this.z;
    }
}

package app.render5;

public class Point3 {
    public Point3() {
    }

    public Point3(int i, int i2) {
    }

    public int randomTicks(Object object) {
        return 0;
    }

    public Object timestamp(Object object) {
        return null;
    }
}

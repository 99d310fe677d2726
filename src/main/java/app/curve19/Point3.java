package app.curve19;

public class Point3 {
    private int i;
    private int i2;

    public Point3(int i, int i2) {
        this.i = i;
        this.i2 = i2;
    }
}

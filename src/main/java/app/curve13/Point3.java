package app.curve13;

public class Point3 {
    private int i;
    private int i2;
    private int i3;
    private int i4;
    private boolean flag;

    public Point3(int i, int i2, int i3, int i4, boolean flag) {
        this.i = i;
        this.i2 = i2;
        this.i3 = i3;
        this.i4 = i4;
        this.flag = flag;
    }
}

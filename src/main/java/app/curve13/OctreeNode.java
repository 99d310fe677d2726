package app.curve13;

public class OctreeNode {
    private int i;
    private int i2;
    private int i3;

    public void setOrigin(int i, int i2, int i3) {
        this.i = i;
        this.i2 = i2;
        this.i3 = i3;
    }
}

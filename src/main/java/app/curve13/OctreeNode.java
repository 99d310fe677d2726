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

    public int getX() {
        return this.i;
    }

    public int getY() {
        return this.i2;
    }

    public int getZ() {
        return this.i3;
    }
}

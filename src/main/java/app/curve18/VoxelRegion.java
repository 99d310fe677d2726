package app.curve18;

public class VoxelRegion {
    private int i;
    private int i2;
    private int i3;
    private int i4;
    private int i5;
    private int i6;
    private boolean next;
    private int x;
    private int y;
    private Object z;

    public VoxelRegion(int i, int i2, int i3, int i4, int i5, int i6) {
        this.i = i;
        this.i2 = i2;
        this.i3 = i3;
        this.i4 = i4;
        this.i5 = i5;
        this.i6 = i6;
    }

    public boolean hasNext() {
        return this.next;
    }

    public int getX() {
        return this.x;
    }

    public int getY() {
        return this.y;
    }

    public Object getZ() {
        return this.z;
    }
}

package app.curve18;

public class VoxelRegion {
    private boolean next;
    private Object x;
    private Object y;
    private Object z;

    public boolean hasNext() {
        return this.next;
    }

    public Object getX() {
        return this.x;
    }

    public Object getY() {
        return this.y;
    }

    public Object getZ() {
        return this.z;
    }
}

package app.curve15.layout;

public class Vector3 {
    private Object z;
    private Object x;

    public Object getZ() {
        return this.z;
    }

    public Object getX() {
        return this.x;
    }
}

package direction;

public class Direction4 {
    private Object opposite;
    private Object axis;

    public Object getOpposite() { return this.opposite; }

    public static Object values() { return null; }

    public Object getAxis() { return this.axis; }
}

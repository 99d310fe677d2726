package context;

public enum Context {
    DEFAULT,
    NONE;

    public double stride;

    public static double getStride(Context context) {
        return context.stride;
    }
}

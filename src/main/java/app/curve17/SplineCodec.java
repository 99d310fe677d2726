package app.curve17;

public class SplineCodec<T> {
    public static final SplineCodec<?> SPLINE_FUNCTION = null;
    public static final SplineCodec<?> CURSOR = null;
    public static final SplineCodec<?> DEFAULT = null;
}

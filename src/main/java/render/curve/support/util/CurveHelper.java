package render.curve.support.util;

public class CurveHelper {
    public static Object normalize(Object value) { return null; }
}

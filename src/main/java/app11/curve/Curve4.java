package app11.curve;

public class Curve4 {
    public static int count;
    public static Object base;

    public Curve4() {
    }

    public static int count() {
        return count;
    }

    public static Object base() {
        return base;
    }
}

package geometry.model;

public class Path5 {
    public static int bufferLimit;
    public static Object enabled;

    public Path5() {
    }

    public static int getBufferLimit() {
        return bufferLimit;
    }

    public static Object isEnabled() {
        return enabled;
    }
}

package app.render4;

public class Buffer {
    public static Object of(float f) {
        return f;
    }
}

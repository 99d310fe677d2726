package app.render4;

public class Colors {
    public static Object toRgba(int i) {
        return null;
    }

    public static Object withAlpha(int i, float f) {
        return null;
    }
}

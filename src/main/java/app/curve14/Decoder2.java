package app.curve14;

import java.util.ArrayList;
import java.util.List;

public class Decoder2 {
    private static final List<Object> EVENTS = new ArrayList<>();
    private static float density;
    private static int status;

    public static void decode(int i, int i2, int i3) {
        EVENTS.add(new Object[] {i, i2, i3});
    }

    public static void setDensity(float f) {
        density = f;
    }

    public static int getStatus() {
        return status;
    }

    public static void bind(int i) {
        EVENTS.add(i);
    }

    public static void setParam(int i, int i2, int i3) {
        EVENTS.add(new Object[] {i, i2, i3});
    }

    public static void setParam(int i, int i2, float f) {
        EVENTS.add(new Object[] {i, i2, f});
    }

    public static void texImage(int i, int i2, Object value, int i3, int i4, int i5, int i6, int i7, Object value2) {
        EVENTS.add(new Object[] {i, i2, value, i3, i4, i5, i6, i7, value2});
    }
}

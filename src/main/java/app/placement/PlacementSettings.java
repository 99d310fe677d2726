package app.placement;

import java.util.ArrayList;
import java.util.List;

public class PlacementSettings {
    public static int scale;
    public static Object mode;
    public static Object filter;
    private static final List<Object> EVENTS = new ArrayList<>();

    public static void prepare(Object value, Object value2) {
        EVENTS.add(new Object[] {value, value2});
    }

    public static void emit(Object value, double d, int i, int i2) {
        EVENTS.add(new Object[] {value, d, i, i2});
    }

    public static void emitLevel(Object value, double d, double d2) {
        EVENTS.add(new Object[] {value, d, d2});
    }
}

package control;

import java.util.ArrayList;
import java.util.List;

public class Controller {
    public static int tolerance;
    public static boolean mode;
    public static Object anchor;
    private static final List<Object> EVENTS = new ArrayList<>();

    public static void create(Object value, Object value2) {
        EVENTS.add(new Object[] {value, value2});
    }

    public static void createAt(Object value, double d, int i, int i2) {
        EVENTS.add(new Object[] {value, d, i, i2});
    }

    public static void createPoint(Object value, double d, double d2) {
        EVENTS.add(new Object[] {value, d, d2});
    }
}

package app.curve15;

import java.util.ArrayList;
import java.util.List;

public class Loader {
    private static final List<Object> EVENTS = new ArrayList<>();

    public static void load(Object value, Object value2, Object value3, Object value4) {
        EVENTS.add(new Object[] {value, value2, value3, value4});
    }

    public static void load(Object value, Object value2, Object value3) {
        EVENTS.add(new Object[] {value, value2, value3});
    }

    public static void load(Object value, Object value2, Object value3, Object value4, boolean flag) {
        EVENTS.add(new Object[] {value, value2, value3, value4, flag});
    }
}

package app.curve18;

import java.util.ArrayList;
import java.util.List;

public class Painter2 {
    private static final List<Object> EVENTS = new ArrayList<>();

    public static void paint(Object value, Object value2, Object value3, Object value4, Object value5, Object value6) {
        EVENTS.add(new Object[] {value, value2, value3, value4, value5, value6});
    }
}

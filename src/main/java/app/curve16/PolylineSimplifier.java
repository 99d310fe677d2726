package app.curve16;

import java.util.ArrayList;
import java.util.List;

public class PolylineSimplifier {
    private static final List<Object> EVENTS = new ArrayList<>();

    public static void unlink(Object value, Object value2) {
        EVENTS.add(new Object[] {value, value2});
    }
}

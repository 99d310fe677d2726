package app.curve16;

import java.util.ArrayList;
import java.util.List;

public class Dispatcher4 {
    private static final List<Object> EVENTS = new ArrayList<>();

    public static void dispatchResponse(Object value, Object value2) {
        EVENTS.add(new Object[] {value, value2});
    }

    public static void dispatchBody(Object value, Object value2) {
        EVENTS.add(new Object[] {value, value2});
    }

    public static void dispatchFailure(Object value, Object value2) {
        EVENTS.add(new Object[] {value, value2});
    }

    public static void finish(Object value) {
        EVENTS.add(value);
    }
}

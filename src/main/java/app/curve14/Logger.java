package app.curve14;

import java.util.ArrayList;
import java.util.List;

public class Logger {
    private static String timeout;
    private static final List<Object> EVENTS = new ArrayList<>();

    public static String getTimeout() {
        return timeout;
    }

    public static void write(Object value) {
        EVENTS.add(value);
    }
}

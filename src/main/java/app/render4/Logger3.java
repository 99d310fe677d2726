package app.render4;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the values handed to it, in the order they came, as app.curve14.Logger does.
 */
public class Logger3 {
    private static final List<Object> ENTRIES = new ArrayList<>();

    public static void log(Object value) {
        ENTRIES.add(value);
    }
}

package app.render3;

import app.curve.Item;
import java.util.ArrayList;
import java.util.List;

/** The debug output of the packet handlers: each value logged is kept as a line, in order. */
public class Output {
    public static final List<String> lines = new ArrayList<>();

    public static void log(Item item) {
        lines.add(String.valueOf(item));
    }

    public static void write(Object value) {
        lines.add(String.valueOf(value));
    }

    public static void print(Object value) {
        lines.add(String.valueOf(value));
    }
}

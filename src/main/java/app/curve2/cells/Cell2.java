package app.curve2.cells;

import java.util.ArrayList;
import java.util.List;

public class Cell2 {
    private static final List<Object> EVENTS = new ArrayList<>();

    public static void mark(Object value, boolean flag) {
        EVENTS.add(new Object[] {value, flag});
    }
}

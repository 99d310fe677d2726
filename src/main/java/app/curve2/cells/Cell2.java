package app.curve2.cells;

import java.util.ArrayList;
import java.util.List;

public class Cell2 {
    private static List<Object> EVENTS = new ArrayList<>();

    public static void mark(Cell2 cell2, boolean flag) {
        EVENTS.add(new Object[] {cell2, flag});
    }
}

package app.search.sorted;

import app.curve14.Cell;

public class Elements {
    public static Object toList(Cell[] cells) { return null; }
}

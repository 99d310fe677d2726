package app.search3.ModeScope;

import app.curve14.Cell;

public class Elements {
    public static Object asList(Cell[] cells) { return null; }
}

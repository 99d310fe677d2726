package app.search3.ModeScope;

import java.util.Arrays;
import java.util.List;

import app.curve14.Cell;

public class Elements {
    /** The cells as a fixed-size list, in the order given. */
    public static List<Cell> asList(Cell[] cells) { return Arrays.asList(cells); }
}

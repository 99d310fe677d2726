package app.curve20;

/**
 * Layout of a table in a flat array: each index starts columns slots after the one before and
 * holds rows entries, spacing slots apart; the row transform is applied at each entry.
 */
public class Grid3 {
    /** Transform of the values starting at an offset, in place. */
    public interface Row {
        void fill(double[] values, int offset);
    }

    private final int columns;
    private final int rows;
    private final int spacing;
    private final Row row;

    public Grid3(int columns, int rows, int spacing, Row row) {
        this.columns = columns;
        this.rows = rows;
        this.spacing = spacing;
        this.row = row;
    }

    public static int columns(Grid3 grid) {
        return grid.columns;
    }

    public static int rows(Grid3 grid) {
        return grid.rows;
    }

    public static int spacing(Grid3 grid) {
        return grid.spacing;
    }

    public static Row rowAt(Grid3 grid) {
        return grid.row;
    }
}

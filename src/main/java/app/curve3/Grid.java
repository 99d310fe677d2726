package app.curve3;

import app.curve7.Buffer;
import app.curve7.Sink4;

/**
 * Layout of a table of interleaved value pairs: count entries a line, each entry columnStep
 * slots after the one before; rowCount lines a row, rows rowStep slots apart. The line
 * transform is applied to one gathered line at a time.
 */
public class Grid {
    /** Transform of one gathered line of interleaved pairs, in place. */
    public interface Line {
        void fill(Buffer line);

        void fill(Sink4 line, boolean closed);
    }

    private final long count;
    private final long rowCount;
    private final long rowStep;
    private final long columnStep;
    private final Line samples;

    public Grid(long count, long rowCount, long rowStep, long columnStep, Line samples) {
        this.count = count;
        this.rowCount = rowCount;
        this.rowStep = rowStep;
        this.columnStep = columnStep;
        this.samples = samples;
    }

    public static long getCount(Grid grid) {
        return grid.count;
    }

    public static long sizeX(Grid grid) {
        return grid.count;
    }

    public static long getRowCount(Grid grid) {
        return grid.rowCount;
    }

    public static long sizeY(Grid grid) {
        return grid.rowCount;
    }

    public static long getRowStep(Grid grid) {
        return grid.rowStep;
    }

    public static long outerStride(Grid grid) {
        return grid.rowStep;
    }

    public static long getColumnStep(Grid grid) {
        return grid.columnStep;
    }

    public static long stride(Grid grid) {
        return grid.columnStep;
    }

    public static Line getSamples(Grid grid) {
        return grid.samples;
    }

    public static Line getSampler(Grid grid) {
        return grid.samples;
    }
}

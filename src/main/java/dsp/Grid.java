package dsp;

import org.jtransforms.fft.DoubleFFT_1D;

public class Grid {
    private int height;
    private int handle;
    private int depth;
    private int columnCount;
    private double rowCount;
    private Row rowOf;
    private DoubleFFT_1D fft;

    /** rowCount lines of columnCount complex (re, im) values each; copyTo transforms one line. */
    public Grid(int columnCount, int rowCount) {
        this.columnCount = columnCount;
        this.rowCount = rowCount;
        this.fft = new DoubleFFT_1D(columnCount);
    }

    public static int height(Grid grid) { return grid.height; }

    public static int handle(Grid grid) { return grid.handle; }

    public static int depth(Grid grid) { return grid.depth; }

    public static int getColumnCount(Grid grid) { return grid.columnCount; }

    public static double getRowCount(Grid grid) { return grid.rowCount; }

    public static Grid getRow(Grid grid) { return grid; }

    public static long columnCount(Grid grid) { return (long) grid.columnCount; }

    public static Grid cursor(Grid grid) { return grid; }

    public static long rowCount(Grid grid) { return (long) grid.rowCount; }

    public static Row rowOf(Grid grid) { return grid.rowOf; }

    /** What Grid.rowOf hands out: transforms one gathered row of (re, im) pairs in place. */
    public interface Row {
        void fill(app.curve13.Buffer2 row);
    }

    /** Transforms the columnCount (re, im) pairs of doubles forward in place; a forward transform is never scaled. */
    public void copyTo(double[] doubles) { fft.complexForward(doubles); }

    public void write(double[] doubles) {}
}

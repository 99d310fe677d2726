package dsp;

public class Grid {
    private int height;
    private int handle;
    private int depth;
    private int columnCount;
    private double rowCount;
    private Object rowOf;

    public static int height(Grid grid) { return grid.height; }

    public static int handle(Grid grid) { return grid.handle; }

    public static int depth(Grid grid) { return grid.depth; }

    public static int getColumnCount(Grid grid) { return grid.columnCount; }

    public static double getRowCount(Grid grid) { return grid.rowCount; }

    public static Grid getRow(Grid grid) { return grid; }

    public static long columnCount(Grid grid) { return (long) grid.columnCount; }

    public static Grid cursor(Grid grid) { return grid; }

    public static long rowCount(Grid grid) { return (long) grid.rowCount; }

    public static Object rowOf(Grid grid) { return grid.rowOf; }

    public void copyTo(double[] doubles) {}

    public void write(double[] doubles) {}
}

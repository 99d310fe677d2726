package app.animation.curve;

public class Grid {
    public int size;
    public int depth;
    public long count;
    public double pitch;
    public int length;
    public long factor;
    public long height;
    public int rowStride;
    public int sliceCount;
    public int channelOffset;
    public int sampleStride;
    public int columnCount;
    public long colStride;
    public int getCountValue;

    public static int size(Grid grid) {
        return grid.size;
    }

    public static int depth(Grid grid) {
        return grid.depth;
    }

    public static long stride(Grid grid) {
        return grid.stride;
    }

    public static long count(Grid grid) {
        return grid.count;
    }

    public static double pitch(Grid grid) {
        return grid.pitch;
    }

    public static int length(Grid grid) {
        return grid.length;
    }

    public static long factor(Grid grid) {
        return grid.factor;
    }

    public static long height(Grid grid) {
        return grid.height;
    }

    public static int rowStride(Grid grid) {
        return grid.rowStride;
    }

    public static int getSliceCount(Grid grid) {
        return grid.sliceCount;
    }

    public static int getRowStride(Grid grid) {
        return grid.rowStride;
    }

    public static int getChannelOffset(Grid grid) {
        return grid.channelOffset;
    }

    public static int getSampleStride(Grid grid) {
        return grid.sampleStride;
    }

    public static int getColumnCount(Grid grid) {
        return grid.columnCount;
    }

    public static long colStride(Grid grid) {
        return grid.colStride;
    }

    public static int getCount(Grid grid) {
        return grid.getCountValue;
    }

    public long columns;
    public long step;
    public long rows;
    public long axisLength;
    public long sliceStride;
    public long rowLength;
    public long axisStride;
    public long width;
    public long stride;

    public static long columns(Grid grid) {
        return grid.columns;
    }

    public static long step(Grid grid) {
        return grid.step;
    }

    public static long rows(Grid grid) {
        return grid.rows;
    }

    public static long axisLength(Grid grid) {
        return grid.axisLength;
    }

    public static long sliceStride(Grid grid) {
        return grid.sliceStride;
    }

    public static long rowLength(Grid grid) {
        return grid.rowLength;
    }

    public static long axisStride(Grid grid) {
        return grid.axisStride;
    }

    public static long getLength(Grid grid) {
        return grid.length;
    }

    public static long getSliceStride(Grid grid) {
        return grid.sliceStride;
    }

    public static long getWidth(Grid grid) {
        return grid.width;
    }

    public static long getStride(Grid grid) {
        return grid.stride;
    }
}

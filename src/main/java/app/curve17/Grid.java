package app.curve17;

public class Grid {
    private int sliceCount;
    private int sliceStride;
    private int rowCount;
    private int rowStride;
    private Object columnTransform;
    private int columnCount;
    private Object rowTransform;
    private int lengthOf;
    private int offsetOf;
    private int countOf;
    private int strideOf;
    private Object forLayout;
    private int layerCount;
    private Grid view;
    private long lineLength;
    private long lineCount;
    private long elementStride;
    private Object transform;
    private Object channelOf;

    public static int sliceCount(Grid grid) {
        return grid.sliceCount;
    }

    public static int sliceStride(Grid grid) {
        return grid.sliceStride;
    }

    public static int rowCount(Grid grid) {
        return grid.rowCount;
    }

    public static int rowStride(Grid grid) {
        return grid.rowStride;
    }

    public static Object columnTransform(Grid grid) {
        return grid.columnTransform;
    }

    public static int columnCount(Grid grid) {
        return grid.columnCount;
    }

    public static Object rowTransform(Grid grid) {
        return grid.rowTransform;
    }

    public static int lengthOf(Grid grid) {
        return grid.lengthOf;
    }

    public static int offsetOf(Grid grid) {
        return grid.offsetOf;
    }

    public static int countOf(Grid grid) {
        return grid.countOf;
    }

    public static int strideOf(Grid grid) {
        return grid.strideOf;
    }

    public static Object forLayout(Grid grid) {
        return grid.forLayout;
    }

    public static int getLayerCount(Grid grid) {
        return grid.layerCount;
    }

    public static int getColumnCount(Grid grid) {
        return grid.columnCount;
    }

    public static Grid view(Grid grid) {
        return grid.view;
    }

    public static long lineLength(Grid grid) {
        return grid.lineLength;
    }

    public static long lineCount(Grid grid) {
        return grid.lineCount;
    }

    public static long elementStride(Grid grid) {
        return grid.elementStride;
    }

    public static Object transform(Grid grid) {
        return grid.transform;
    }

    public static Object channelOf(Grid grid) {
        return grid.channelOf;
    }
}

package app.curve17;

import app.curve13.Buffer2;

public class Grid {
    private int sliceCount;
    private int sliceStride;
    private int rowCount;
    private int rowStride;
    private ColumnTransform columnTransform;
    private int columnCount;
    private RowTransform rowTransform;
    private int lengthOf;
    private int offsetOf;
    private int countOf;
    private int strideOf;
    private ForLayout forLayout;
    private int layerCount;
    private View view;
    private long lineLength;
    private long lineCount;
    private long elementStride;
    private Transform transform;
    private ChannelOf channelOf;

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

    public static ColumnTransform columnTransform(Grid grid) {
        return grid.columnTransform;
    }

    public static int columnCount(Grid grid) {
        return grid.columnCount;
    }

    public static RowTransform rowTransform(Grid grid) {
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

    public static ForLayout forLayout(Grid grid) {
        return grid.forLayout;
    }

    public static int getLayerCount(Grid grid) {
        return grid.layerCount;
    }

    public static int getColumnCount(Grid grid) {
        return grid.columnCount;
    }

    public static View view(Grid grid) {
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

    public static Transform transform(Grid grid) {
        return grid.transform;
    }

    public static ChannelOf channelOf(Grid grid) {
        return grid.channelOf;
    }

    /** What Grid.channelOf hands out for callers to call on. */
    public interface ChannelOf {
        void write(float[] value, boolean second);
    }

    /** What Grid.columnTransform hands out for callers to call on. */
    public interface ColumnTransform {
        void forward(float[] value, long second, boolean third);

        void inverse(float[] value, long second, boolean third);
    }

    /** What Grid.forLayout hands out for callers to call on. */
    public interface ForLayout {
        void apply(float[] value, boolean second);
    }

    /** What Grid.rowTransform hands out for callers to call on. */
    public interface RowTransform {
        void forward(float[] value, long second, boolean third);

        void inverse(float[] value, long second, boolean third);
    }

    /** What Grid.transform hands out for callers to call on. */
    public interface Transform {
        void apply(Buffer2 value, boolean second);
    }

    /** What Grid.view hands out for callers to call on. */
    public interface View {
        void transform(float[] value, boolean second);
    }
}

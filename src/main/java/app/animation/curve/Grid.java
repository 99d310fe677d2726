package app.animation.curve;

import app.curve13.Buffer2;

public class Grid {
    public View view;
    public Line line;
    public Row row;
    public Channel channel;
    public Transform transform;
    public Transformer transformer;
    public Transfer reader;
    public Transfer writer;
    public int size;
    public int depth;
    public long count;
    public long pitch;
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

    public static int stride(Grid grid) {
        return grid.stride;
    }

    public static long count(Grid grid) {
        return grid.count;
    }

    public static long pitch(Grid grid) {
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
    public int stride;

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

    public static View view(Grid grid) {
        return grid.view;
    }

    public static Line lineFor(Grid grid) {
        return grid.line;
    }

    public static Row rowAt(Grid grid) {
        return grid.row;
    }

    public static Channel getChannel(Grid grid) {
        return grid.channel;
    }

    public static Transform getTransform(Grid grid) {
        return grid.transform;
    }

    public static Transformer transformer(Grid grid) {
        return grid.transformer;
    }

    public static Transfer getReader(Grid grid) {
        return grid.reader;
    }

    public static Transfer getWriter(Grid grid) {
        return grid.writer;
    }

    /** What Grid.getReader and Grid.getWriter hand out for callers to call on. */
    public interface Transfer {
        void transfer(float[] value, long second, boolean third);

        void transferAll(float[] value, long second, boolean third);
    }

    /** What Grid.view hands out for callers to call on. */
    public interface View {
        void apply(float[] value, boolean second);

        void copy(Buffer2 value, long second, boolean third);

        void copyInto(Buffer2 value, long second, boolean third);

        void copyTo(Buffer2 value, boolean second);

        void fill(float[] value, boolean second);
    }

    /** What Grid.lineFor hands out for callers to call on. */
    public interface Line {
        void fill(Buffer2 value, boolean second);
    }

    /** What Grid.rowAt hands out for callers to call on. */
    public interface Row {
        void write(Buffer2 value, long second, boolean third);
    }

    /** What Grid.getChannel hands out for callers to call on. */
    public interface Channel {
        void write(float[] value, boolean second);
    }

    /** What Grid.getTransform hands out for callers to call on. */
    public interface Transform {
        void apply(Buffer2 value, boolean second);
    }

    /** What Grid.transformer hands out for callers to call on. */
    public interface Transformer {
        void transform(Buffer2 value, boolean second);
    }
}

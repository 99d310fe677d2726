package app.curve3;

import Section.Buffer;
import app.curve7.Sink4;

/**
 * The shared table under the name some walks read it by; as an instance, the layout of a
 * table of lines, each line length entries span slots apart, lines stride slots apart, with
 * the channel that writes one entry out.
 */
public class SampleBuffer extends TableLookup {
    /** Writes the entry at an offset of the table to the output. */
    public interface Channel {
        void write(Buffer output, long offset);
    }

    /** Transforms one line of interleaved pairs in place. */
    public interface Transformer {
        void transform(Sink4 line);

        /** Transforms a line held in an array through a sink; with accumulate the result is added to the line. */
        default void transform(double[] line, boolean accumulate) {
            Sink4 sink = new Sink4(line.length);
            for (int i = 0; i < line.length; i++) {
                sink.set(i, line[i]);
            }
            transform(sink);
            for (int i = 0; i < line.length; i++) {
                line[i] = accumulate ? line[i] + sink.get(i) : sink.get(i);
            }
        }
    }

    private final long length;
    private final long stride;
    private final long span;
    private final Channel channel;
    // As a volume: slices of rows of columns, each column a pair of values.
    private long rows;
    private long columns;
    private long sliceStride;
    private long columnStride;
    private Transformer transformer;

    public SampleBuffer(long length, long stride, long span, Channel channel) {
        this.length = length;
        this.stride = stride;
        this.span = span;
        this.channel = channel;
    }

    /** A volume of rows by columns per slice, slices sliceStride apart, columns columnStride apart. */
    public SampleBuffer(long rows, long columns, long sliceStride, long columnStride, Transformer transformer) {
        this(rows * columns, sliceStride, columnStride, null);
        this.rows = rows;
        this.columns = columns;
        this.sliceStride = sliceStride;
        this.columnStride = columnStride;
        this.transformer = transformer;
    }

    public static long rows(SampleBuffer buffer) {
        return buffer.rows;
    }

    public static long columns(SampleBuffer buffer) {
        return buffer.columns;
    }

    public static long sliceStride(SampleBuffer buffer) {
        return buffer.sliceStride;
    }

    public static int columnStride(SampleBuffer buffer) {
        return (int) buffer.columnStride;
    }

    public static Transformer transformer(SampleBuffer buffer) {
        return buffer.transformer;
    }

    public static long getLength(SampleBuffer buffer) {
        return buffer.length;
    }

    public static int getStride(SampleBuffer buffer) {
        return (int) buffer.stride;
    }

    public static long getSpan(SampleBuffer buffer) {
        return buffer.span;
    }

    public static Channel getChannel(SampleBuffer buffer) {
        return buffer.channel;
    }

    public static long span(SampleBuffer buffer) {
        return buffer.span;
    }

    public static int lengthOf(SampleBuffer buffer) {
        return (int) buffer.length;
    }

    /** The number of entries in a line, under the names the line tasks read it by. */
    public static int size(SampleBuffer buffer) {
        return (int) buffer.length;
    }

    public static int getWidth(SampleBuffer buffer) {
        return (int) buffer.length;
    }

    // The same volume as the 2-D tasks read it: int counts, and the transforms they run on one
    // gathered line of pairs in place (the flag asks for the result to be scaled).
    public RowFill rowFill;
    public PairTransform pairTransform;

    public interface RowFill {
        void fill(double[] pairs, boolean scale);

        default void interpolateInto(double[] pairs, boolean scale) {
            fill(pairs, scale);
        }
    }

    public interface PairTransform {
        void transform(double[] pairs);
    }

    public static int rowCount(SampleBuffer buffer) {
        return (int) buffer.rows;
    }

    public static int columnCount(SampleBuffer buffer) {
        return (int) buffer.columns;
    }

    public static int columnsOf(SampleBuffer buffer) {
        return (int) buffer.columns;
    }

    public static int getRows(SampleBuffer buffer) {
        return (int) buffer.rows;
    }

    public static int getColumns(SampleBuffer buffer) {
        return (int) buffer.columns;
    }

    public static RowFill bufferOf(SampleBuffer buffer) {
        return buffer.rowFill;
    }

    public static PairTransform transformOf(SampleBuffer buffer) {
        return buffer.pairTransform;
    }

    // The volume as the resample, integrate, range and block-copy tasks read it: frames (blocks)
    // of rows of columns, frames stride apart, a row's pairs at 2*row, columns columnStride apart.
    public Writer writer;
    public PointTransform pointTransform;
    public Reader reader;

    /** Writes the entry at an offset of the table to the sink, with the range's flag. */
    public interface Writer {
        void write(app.curve7.Buffer sink, long offset, boolean enabled);

        /** Writes one packed line in place: the line goes through a sink and the written values come back. */
        default void write(double[] line) {
            app.curve7.Buffer sink = new app.curve7.Buffer(line.length);
            for (int i = 0; i < line.length; i++) {
                sink.set(i, line[i]);
            }
            write(sink, 0L, true);
            for (int i = 0; i < line.length; i++) {
                line[i] = sink.get(i);
            }
        }
    }

    /** Transforms the entry at an offset of the array in place. */
    public interface PointTransform {
        void apply(double[] data, int offset);
    }

    /** Runs the table over one gathered line of pairs in place. */
    public interface Reader {
        void copyTo(app.curve7.Sink line, boolean inverse);
    }

    public static int getColumnCount(SampleBuffer buffer) {
        return (int) buffer.columns;
    }

    public static int getColumnStride(SampleBuffer buffer) {
        return (int) buffer.columnStride;
    }

    public static int getRowCount(SampleBuffer buffer) {
        return (int) buffer.rows;
    }

    public static int getFrameStride(SampleBuffer buffer) {
        return (int) buffer.sliceStride;
    }

    public static int getRowStride(SampleBuffer buffer) {
        return (int) buffer.stride;
    }

    public static long getRowLength(SampleBuffer buffer) {
        return buffer.length;
    }

    public static long getStep(SampleBuffer buffer) {
        return buffer.span;
    }

    public static RowFill getTable(SampleBuffer buffer) {
        return buffer.rowFill;
    }

    public static PointTransform getTransform(SampleBuffer buffer) {
        return buffer.pointTransform;
    }

    public static Writer getWriter(SampleBuffer buffer) {
        return buffer.writer;
    }

    public static long sampleCount(SampleBuffer buffer) {
        return buffer.columns;
    }

    public static long sampleStride(SampleBuffer buffer) {
        return buffer.columnStride;
    }

    public static long blockCount(SampleBuffer buffer) {
        return buffer.rows;
    }

    public static long blockStride(SampleBuffer buffer) {
        return buffer.sliceStride;
    }

    public static Reader reader(SampleBuffer buffer) {
        return buffer.reader;
    }

    // The grid as the row-range tasks read it: rows stride slots apart, each column's sample
    // written out by the column writer at row * stride + column * sampleStride.
    public ColumnWriter column;

    /** Writes one sample into the output at an offset, added to what is there or in its place. */
    public interface ColumnWriter {
        void writeTo(double[] output, long offset, boolean accumulate);
    }

    public static int stride(SampleBuffer buffer) {
        return (int) buffer.stride;
    }

    public static ColumnWriter getColumn(SampleBuffer buffer) {
        return buffer.column;
    }

    // The names the mirrored-row and block tasks read the same layout by: a line of length
    // entries (its capacity), read back from the end, written span slots past the line start;
    // rows stride slots apart, each cell's segment filling the columnStride slots to the next.
    public static long length(SampleBuffer buffer) {
        return buffer.length;
    }

    public static long capacity(SampleBuffer buffer) {
        return buffer.length;
    }

    public static long head(SampleBuffer buffer) {
        return buffer.span;
    }

    public static int rowStride(SampleBuffer buffer) {
        return (int) buffer.stride;
    }

    public static int getRowOffset(SampleBuffer buffer) {
        return (int) buffer.stride;
    }

    public static int segmentLength(SampleBuffer buffer) {
        return (int) buffer.columnStride;
    }
}

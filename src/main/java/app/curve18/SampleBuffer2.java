package app.curve18;

import app.curve13.Buffer2;

public class SampleBuffer2 {
    private int capacity;
    private int length;
    private int offset;
    private int stride;
    private Canvas canvas;
    private int size;
    private Channel channel;
    private int rowCount;
    private Buffer buffer;
    private int frameCount;
    private int frameSize;
    private Reader reader;
    private int channelCount;
    private View view;
    private long capacity2;
    private long length2;
    private RowWriter rowWriter;
    private Writer writer;
    private int columnCount;
    private int columns;
    private int rows;
    private RowTransform rowTransform;
    private BeginPath beginPath;
    private long offset2;
    private int sampleSize;
    private int endIndex;
    private Wrapped wrapped;

    public static int getCapacity(SampleBuffer2 sampleBuffer2) {
        return sampleBuffer2.capacity;
    }

    public static int getLength(SampleBuffer2 sampleBuffer2) {
        return sampleBuffer2.length;
    }

    public static int getOffset(SampleBuffer2 sampleBuffer2) {
        return sampleBuffer2.offset;
    }

    public static int getStride(SampleBuffer2 sampleBuffer2) {
        return sampleBuffer2.stride;
    }

    public static Canvas getCanvas(SampleBuffer2 sampleBuffer2) {
        return sampleBuffer2.canvas;
    }

    public static int size(SampleBuffer2 sampleBuffer2) {
        return sampleBuffer2.size;
    }

    public static Channel getChannel(SampleBuffer2 sampleBuffer2) {
        return sampleBuffer2.channel;
    }

    public static int rowCount(SampleBuffer2 sampleBuffer2) {
        return sampleBuffer2.rowCount;
    }

    public static Buffer buffer(SampleBuffer2 sampleBuffer2) {
        return sampleBuffer2.buffer;
    }

    public static int frameCount(SampleBuffer2 sampleBuffer2) {
        return sampleBuffer2.frameCount;
    }

    public static int frameSize(SampleBuffer2 sampleBuffer2) {
        return sampleBuffer2.frameSize;
    }

    public static Reader reader(SampleBuffer2 sampleBuffer2) {
        return sampleBuffer2.reader;
    }

    public static int channelCount(SampleBuffer2 sampleBuffer2) {
        return sampleBuffer2.channelCount;
    }

    public static Channel channel(SampleBuffer2 sampleBuffer2) {
        return sampleBuffer2.channel;
    }

    public static View view(SampleBuffer2 sampleBuffer2) {
        return sampleBuffer2.view;
    }

    public static long capacity(SampleBuffer2 sampleBuffer2) {
        return sampleBuffer2.capacity2;
    }

    public static long length(SampleBuffer2 sampleBuffer2) {
        return sampleBuffer2.length2;
    }

    public static Wrapped wrap(SampleBuffer2 sampleBuffer2) {
        return sampleBuffer2.wrapped;
    }

    public static RowWriter getRowWriter(SampleBuffer2 sampleBuffer2) {
        return sampleBuffer2.rowWriter;
    }

    public static Writer getWriter(SampleBuffer2 sampleBuffer2) {
        return sampleBuffer2.writer;
    }

    public static int columnCount(SampleBuffer2 sampleBuffer2) {
        return sampleBuffer2.columnCount;
    }

    public static Writer writer(SampleBuffer2 sampleBuffer2) {
        return sampleBuffer2.writer;
    }

    public static int getColumns(SampleBuffer2 sampleBuffer2) {
        return sampleBuffer2.columns;
    }

    public static int getRows(SampleBuffer2 sampleBuffer2) {
        return sampleBuffer2.rows;
    }

    public static RowTransform getRowTransform(SampleBuffer2 sampleBuffer2) {
        return sampleBuffer2.rowTransform;
    }

    public static BeginPath beginPath(SampleBuffer2 sampleBuffer2) {
        return sampleBuffer2.beginPath;
    }

    public static long offset(SampleBuffer2 sampleBuffer2) {
        return sampleBuffer2.offset2;
    }

    public static int sampleSize(SampleBuffer2 sampleBuffer2) {
        return sampleBuffer2.sampleSize;
    }

    public static int getRowCount(SampleBuffer2 sampleBuffer2) {
        return sampleBuffer2.rowCount;
    }

    public static int getEndIndex(SampleBuffer2 sampleBuffer2) {
        return sampleBuffer2.endIndex;
    }

    public static int getColumnCount(SampleBuffer2 sampleBuffer2) {
        return sampleBuffer2.columnCount;
    }

    /** What SampleBuffer2.wrap hands out for callers to call on. */
    public interface Wrapped {
        void write(Buffer2 value, long second);
    }

    /** What SampleBuffer2.beginPath hands out for callers to call on. */
    public interface BeginPath {
        void addPoint(float[] value);
    }

    /** What SampleBuffer2.buffer hands out for callers to call on. */
    public interface Buffer {
        void write(float[] value);
    }

    /** What SampleBuffer2.channel, SampleBuffer2.getChannel hand out for callers to call on. */
    public interface Channel {
        void addLast(float[] value);

        void fillTail(float[] value, long second, boolean third);

        void fillTailPlain(float[] value, long second);

        void fillTo(float[] value, long second, boolean third);

        void fillToPlain(float[] value, long second);

        void flush(float[] value, boolean second);

        void insert(float[] value);

        void mix(float[] value, long second, boolean third);

        void read(float[] value);

        void write(float[] value, boolean second);
    }

    /** What SampleBuffer2.getCanvas hands out for callers to call on. */
    public interface Canvas {
        void putValue(float[] value, long second);
    }

    /** What SampleBuffer2.getRowTransform hands out for callers to call on. */
    public interface RowTransform {
        void forward(float[] value, long second);

        void inverse(float[] value, long second, boolean third);
    }

    /** What SampleBuffer2.getRowWriter hands out for callers to call on. */
    public interface RowWriter {
        void writeRow(float[] value, long second, boolean third);
    }

    /** What SampleBuffer2.getWriter, SampleBuffer2.writer hand out for callers to call on. */
    public interface Writer {
        void refresh(Buffer2 value, long second);

        void reset(Buffer2 value, long second);

        void update(Buffer2 value, long second, boolean third);

        void write(Buffer2 value, long second, boolean third);

        void write(float[] value);

        void write(float[] value, boolean second);

        void writeRow(float[] value, boolean second);
    }

    /** What SampleBuffer2.reader hands out for callers to call on. */
    public interface Reader {
        void drawFrame(Buffer2 value, long second, boolean third);

        void drawFrameBlended(Buffer2 value, long second, boolean third);

        void drawPartial(Buffer2 value, long second);

        void drawPartialBlended(Buffer2 value, long second);
    }

    /** What SampleBuffer2.view hands out for callers to call on. */
    public interface View {
        void addPoint(float[] value, long second, boolean third);

        void appendPoint(float[] value);

        void lineTo(float[] value, boolean second);

        void pushPoint(float[] value);
    }
}

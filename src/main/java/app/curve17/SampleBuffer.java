package app.curve17;

import app.curve13.Buffer2;
import java.util.ArrayList;
import java.util.List;

public class SampleBuffer {
    private static final List<Object> EVENTS = new ArrayList<>();
    private int length;
    private long offset;
    private int height;
    private int lineSize;
    private int width;
    private int stride;
    private RowReader rowReader;
    private int frameCount;
    private int step;
    private Channel channel;
    private int sampleCount;
    private int frameLength;
    private int blockCount;
    private Writer writer;
    private long sizeOf;
    private long lastOf;
    private long baseOf;
    private int rowStride;
    private int sampleCount2;
    private int columnStride;
    private int copyLength;
    private Sink sink;
    private int capacity;
    private int channelCount;
    private int frameStride;
    private int frameCount2;
    private int channelStride;
    private Output output;
    private Slice slice;
    private int layerCount;
    private int columnCount;
    private Transform transform;
    private int rowLength;
    private Buffer buffer;
    private int size;
    private int limit;
    private int offset2;
    private long stride2;
    private long rows;
    private long pitch;
    private Kernel kernel;
    private int columns;
    private int rows2;
    private int slices;
    private int channelCount2;
    private Converter converter;
    private int rowCount;
    private int rowSize;
    private Filter filter;
    private int pairCount;
    private int channels;
    private ForSource forSource;
    private View view;
    private long rowSpan;
    private long width2;
    private int pixelStride;
    private long span;
    private long sliceStride;
    private int frames;
    private Processor processor;
    private long period;
    private long spacing;
    private long segmentCount;
    private long lastIndex;
    private long count;
    private Fft fft;

    public static int length(SampleBuffer sampleBuffer) {
        return sampleBuffer.length;
    }

    public static long getOffset(SampleBuffer sampleBuffer) {
        return sampleBuffer.offset;
    }

    public static int getHeight(SampleBuffer sampleBuffer) {
        return sampleBuffer.height;
    }

    public static int getLineSize(SampleBuffer sampleBuffer) {
        return sampleBuffer.lineSize;
    }

    public static int getWidth(SampleBuffer sampleBuffer) {
        return sampleBuffer.width;
    }

    public static int getStride(SampleBuffer sampleBuffer) {
        return sampleBuffer.stride;
    }

    public static RowReader getRowReader(SampleBuffer sampleBuffer) {
        return sampleBuffer.rowReader;
    }

    public static int getFrameCount(SampleBuffer sampleBuffer) {
        return sampleBuffer.frameCount;
    }

    public static int getStep(SampleBuffer sampleBuffer) {
        return sampleBuffer.step;
    }

    public static Channel getChannel(SampleBuffer sampleBuffer) {
        return sampleBuffer.channel;
    }

    public static int getSampleCount(SampleBuffer sampleBuffer) {
        return sampleBuffer.sampleCount;
    }

    public static int getFrameLength(SampleBuffer sampleBuffer) {
        return sampleBuffer.frameLength;
    }

    public static int getBlockCount(SampleBuffer sampleBuffer) {
        return sampleBuffer.blockCount;
    }

    public static Writer getWriter(SampleBuffer sampleBuffer) {
        return sampleBuffer.writer;
    }

    public static long sizeOf(SampleBuffer sampleBuffer) {
        return sampleBuffer.sizeOf;
    }

    public static long lastOf(SampleBuffer sampleBuffer) {
        return sampleBuffer.lastOf;
    }

    public static long baseOf(SampleBuffer sampleBuffer) {
        return sampleBuffer.baseOf;
    }

    public static int rowStride(SampleBuffer sampleBuffer) {
        return sampleBuffer.rowStride;
    }

    public static int sampleCount(SampleBuffer sampleBuffer) {
        return sampleBuffer.sampleCount2;
    }

    public static int columnStride(SampleBuffer sampleBuffer) {
        return sampleBuffer.columnStride;
    }

    public static int copyLength(SampleBuffer sampleBuffer) {
        return sampleBuffer.copyLength;
    }

    public static Sink sink(SampleBuffer sampleBuffer) {
        return sampleBuffer.sink;
    }

    public static int capacity(SampleBuffer sampleBuffer) {
        return sampleBuffer.capacity;
    }

    public static int channelCount(SampleBuffer sampleBuffer) {
        return sampleBuffer.channelCount;
    }

    public static int frameStride(SampleBuffer sampleBuffer) {
        return sampleBuffer.frameStride;
    }

    public static int frameCount(SampleBuffer sampleBuffer) {
        return sampleBuffer.frameCount2;
    }

    public static int channelStride(SampleBuffer sampleBuffer) {
        return sampleBuffer.channelStride;
    }

    public static Output getOutput(SampleBuffer sampleBuffer) {
        return sampleBuffer.output;
    }

    public static Slice getSlice(SampleBuffer sampleBuffer) {
        return sampleBuffer.slice;
    }

    public static int layerCount(SampleBuffer sampleBuffer) {
        return sampleBuffer.layerCount;
    }

    public static int columnCount(SampleBuffer sampleBuffer) {
        return sampleBuffer.columnCount;
    }

    public static Transform transform(SampleBuffer sampleBuffer) {
        return sampleBuffer.transform;
    }

    public static int getRowLength(SampleBuffer sampleBuffer) {
        return sampleBuffer.rowLength;
    }

    public static int getColumnCount(SampleBuffer sampleBuffer) {
        return sampleBuffer.columnCount;
    }

    public static int getCopyLength(SampleBuffer sampleBuffer) {
        return sampleBuffer.copyLength;
    }

    public static Buffer getBuffer(SampleBuffer sampleBuffer) {
        return sampleBuffer.buffer;
    }

    public static int size(SampleBuffer sampleBuffer) {
        return sampleBuffer.size;
    }

    public static int limit(SampleBuffer sampleBuffer) {
        return sampleBuffer.limit;
    }

    public static int offset(SampleBuffer sampleBuffer) {
        return sampleBuffer.offset2;
    }

    public static long stride(SampleBuffer sampleBuffer) {
        return sampleBuffer.stride2;
    }

    public static long rows(SampleBuffer sampleBuffer) {
        return sampleBuffer.rows;
    }

    public static long pitch(SampleBuffer sampleBuffer) {
        return sampleBuffer.pitch;
    }

    public static Kernel kernel(SampleBuffer sampleBuffer) {
        return sampleBuffer.kernel;
    }

    public static int getColumns(SampleBuffer sampleBuffer) {
        return sampleBuffer.columns;
    }

    public static int getRows(SampleBuffer sampleBuffer) {
        return sampleBuffer.rows2;
    }

    public static int getSlices(SampleBuffer sampleBuffer) {
        return sampleBuffer.slices;
    }

    public static Transform getTransform(SampleBuffer sampleBuffer) {
        return sampleBuffer.transform;
    }

    public static int getChannelCount(SampleBuffer sampleBuffer) {
        return sampleBuffer.channelCount2;
    }

    public static Converter getConverter(SampleBuffer sampleBuffer) {
        return sampleBuffer.converter;
    }

    public static int getRowStride(SampleBuffer sampleBuffer) {
        return sampleBuffer.rowStride;
    }

    public static int getRowCount(SampleBuffer sampleBuffer) {
        return sampleBuffer.rowCount;
    }

    public static int getColumnStride(SampleBuffer sampleBuffer) {
        return sampleBuffer.columnStride;
    }

    public static int getRowSize(SampleBuffer sampleBuffer) {
        return sampleBuffer.rowSize;
    }

    public static Filter getFilter(SampleBuffer sampleBuffer) {
        return sampleBuffer.filter;
    }

    public static Channel channel(SampleBuffer sampleBuffer) {
        return sampleBuffer.channel;
    }

    public static int getPairCount(SampleBuffer sampleBuffer) {
        return sampleBuffer.pairCount;
    }

    public static int getChannels(SampleBuffer sampleBuffer) {
        return sampleBuffer.channels;
    }

    public static ForSource forSource(SampleBuffer sampleBuffer) {
        return sampleBuffer.forSource;
    }

    public static int pairCount(SampleBuffer sampleBuffer) {
        return sampleBuffer.pairCount;
    }

    public static View view(SampleBuffer sampleBuffer) {
        return sampleBuffer.view;
    }

    public static long rowSpan(SampleBuffer sampleBuffer) {
        return sampleBuffer.rowSpan;
    }

    public static long width(SampleBuffer sampleBuffer) {
        return sampleBuffer.width2;
    }

    public static int pixelStride(SampleBuffer sampleBuffer) {
        return sampleBuffer.pixelStride;
    }

    public static long span(SampleBuffer sampleBuffer) {
        return sampleBuffer.span;
    }

    public static int getLength(SampleBuffer sampleBuffer) {
        return sampleBuffer.length;
    }

    public static long getSliceStride(SampleBuffer sampleBuffer) {
        return sampleBuffer.sliceStride;
    }

    public static Fft getFft(SampleBuffer sampleBuffer) {
        return sampleBuffer.fft;
    }

    public static int channels(SampleBuffer sampleBuffer) {
        return sampleBuffer.channels;
    }

    public static int frames(SampleBuffer sampleBuffer) {
        return sampleBuffer.frames;
    }

    public static Processor getProcessor(SampleBuffer sampleBuffer) {
        return sampleBuffer.processor;
    }

    public static long getPeriod(SampleBuffer sampleBuffer) {
        return sampleBuffer.period;
    }

    public static long getSpacing(SampleBuffer sampleBuffer) {
        return sampleBuffer.spacing;
    }

    public static long segmentCount(SampleBuffer sampleBuffer) {
        return sampleBuffer.segmentCount;
    }

    public static long lastIndex(SampleBuffer sampleBuffer) {
        return sampleBuffer.lastIndex;
    }

    public static long count(SampleBuffer sampleBuffer) {
        return sampleBuffer.count;
    }

    /** What SampleBuffer.channel, SampleBuffer.getChannel hand out for callers to call on. */
    public interface Channel {
        void store(Buffer2 value, long second);

        void write(Buffer2 value, long second, boolean third);

        void write(float[] value, boolean second);
    }

    /** What SampleBuffer.getFft hands out: the transform run in place over one line of bins. */
    public interface Fft {
        void transform(Buffer2 bins);
    }

    /** What SampleBuffer.forSource hands out for callers to call on. */
    public interface ForSource {
        void apply(float[] value, boolean second);
    }

    /** What SampleBuffer.getBuffer hands out for callers to call on. */
    public interface Buffer {
        void put(float[] value);
    }

    /** What SampleBuffer.getConverter hands out for callers to call on. */
    public interface Converter {
        void convert(Buffer2 value, boolean second);
    }

    /** What SampleBuffer.getFilter hands out for callers to call on. */
    public interface Filter {
        void apply(float[] value, boolean second);
    }

    /** What SampleBuffer.getOutput hands out for callers to call on. */
    public interface Output {
        void write(Buffer2 value, long second, boolean third);

        void write(float[] value);
    }

    /** What SampleBuffer.getProcessor hands out for callers to call on. */
    public interface Processor {
        void process(float[] value, boolean second);
    }

    /** What SampleBuffer.getRowReader hands out for callers to call on. */
    public interface RowReader {
        void readInto(float[] value);
    }

    /** What SampleBuffer.getSlice hands out for callers to call on. */
    public interface Slice {
        void copyTo(float[] value, boolean second);
    }

    /** What SampleBuffer.getTransform, SampleBuffer.transform hand out for callers to call on. */
    public interface Transform {
        void apply(float[] value, boolean second);

        void forward(float[] value, long second);

        void inverse(float[] value, long second, boolean third);
    }

    /** What SampleBuffer.getWriter hands out for callers to call on. */
    public interface Writer {
        void write(float[] value, boolean second);
    }

    /** What SampleBuffer.kernel hands out for callers to call on. */
    public interface Kernel {
        void apply(Buffer2 value, boolean second);
    }

    /** What SampleBuffer.sink hands out for callers to call on. */
    public interface Sink {
        void accumulate(float[] value, boolean second);
    }

    /** What SampleBuffer.view hands out for callers to call on. */
    public interface View {
        void process(float[] value);

        void read(float[] value);
    }
}

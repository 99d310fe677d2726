package app.curve17;

import java.util.ArrayList;
import java.util.List;

public class SampleBuffer {
    private static final List<Object> EVENTS = new ArrayList<>();
    private long length;
    private long offset;
    private float height;
    private int lineSize;
    private int width;
    private int stride;
    private Object rowReader;
    private long frameCount;
    private int step;
    private Object channel;
    private float sampleCount;
    private int frameLength;
    private int blockCount;
    private Object writer;
    private long sizeOf;
    private long lastOf;
    private long baseOf;
    private int rowStride;
    private int sampleCount2;
    private int columnStride;
    private int copyLength;
    private Object sink;
    private int capacity;
    private float channelCount;
    private int frameStride;
    private int frameCount2;
    private int channelStride;
    private Object output;
    private Object slice;
    private float layerCount;
    private int columnCount;
    private Object transform;
    private int rowLength;
    private Object buffer;
    private int size;
    private int limit;
    private int offset2;
    private long stride2;
    private long rows;
    private long pitch;
    private Object kernel;
    private int columns;
    private int rows2;
    private int slices;
    private int channelCount2;
    private Object converter;
    private int rowCount;
    private int rowSize;
    private Object filter;
    private int pairCount;
    private float channels;
    private Object forSource;
    private Object view;
    private long rowSpan;
    private long width2;
    private int pixelStride;
    private Object span;
    private long sliceStride;
    private int frames;
    private Object processor;
    private long period;
    private long spacing;
    private long segmentCount;
    private long lastIndex;
    private long count;

    public static long length(SampleBuffer sampleBuffer) {
        return sampleBuffer.length;
    }

    public static long getOffset(SampleBuffer sampleBuffer) {
        return sampleBuffer.offset;
    }

    public static float getHeight(SampleBuffer sampleBuffer) {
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

    public static Object getRowReader(SampleBuffer sampleBuffer) {
        return sampleBuffer.rowReader;
    }

    public static long getFrameCount(SampleBuffer sampleBuffer) {
        return sampleBuffer.frameCount;
    }

    public static int getStep(SampleBuffer sampleBuffer) {
        return sampleBuffer.step;
    }

    public static Object getChannel(SampleBuffer sampleBuffer) {
        return sampleBuffer.channel;
    }

    public static float getSampleCount(SampleBuffer sampleBuffer) {
        return sampleBuffer.sampleCount;
    }

    public static int getFrameLength(SampleBuffer sampleBuffer) {
        return sampleBuffer.frameLength;
    }

    public static int getBlockCount(SampleBuffer sampleBuffer) {
        return sampleBuffer.blockCount;
    }

    public static Object getWriter(SampleBuffer sampleBuffer) {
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

    public static Object sink(SampleBuffer sampleBuffer) {
        return sampleBuffer.sink;
    }

    public static int capacity(SampleBuffer sampleBuffer) {
        return sampleBuffer.capacity;
    }

    public static float channelCount(SampleBuffer sampleBuffer) {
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

    public static Object getOutput(SampleBuffer sampleBuffer) {
        return sampleBuffer.output;
    }

    public static Object getSlice(SampleBuffer sampleBuffer) {
        return sampleBuffer.slice;
    }

    public static float layerCount(SampleBuffer sampleBuffer) {
        return sampleBuffer.layerCount;
    }

    public static int columnCount(SampleBuffer sampleBuffer) {
        return sampleBuffer.columnCount;
    }

    public static Object transform(SampleBuffer sampleBuffer) {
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

    public static Object getBuffer(SampleBuffer sampleBuffer) {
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

    public static Object kernel(SampleBuffer sampleBuffer) {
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

    public static Object getTransform(SampleBuffer sampleBuffer) {
        return sampleBuffer.transform;
    }

    public static int getChannelCount(SampleBuffer sampleBuffer) {
        return sampleBuffer.channelCount2;
    }

    public static Object getConverter(SampleBuffer sampleBuffer) {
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

    public static Object getFilter(SampleBuffer sampleBuffer) {
        return sampleBuffer.filter;
    }

    public static Object channel(SampleBuffer sampleBuffer) {
        return sampleBuffer.channel;
    }

    public static int getPairCount(SampleBuffer sampleBuffer) {
        return sampleBuffer.pairCount;
    }

    public static float getChannels(SampleBuffer sampleBuffer) {
        return sampleBuffer.channels;
    }

    public static Object forSource(SampleBuffer sampleBuffer) {
        return sampleBuffer.forSource;
    }

    public static int pairCount(SampleBuffer sampleBuffer) {
        return sampleBuffer.pairCount;
    }

    public static Object view(SampleBuffer sampleBuffer) {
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

    public static Object span(SampleBuffer sampleBuffer) {
        return sampleBuffer.span;
    }

    public static long getLength(SampleBuffer sampleBuffer) {
        return sampleBuffer.length;
    }

    public static long getSliceStride(SampleBuffer sampleBuffer) {
        return sampleBuffer.sliceStride;
    }

    public static void getFft(Object value) {
        EVENTS.add(value);
    }

    public static float channels(SampleBuffer sampleBuffer) {
        return sampleBuffer.channels;
    }

    public static int frames(SampleBuffer sampleBuffer) {
        return sampleBuffer.frames;
    }

    public static Object getProcessor(SampleBuffer sampleBuffer) {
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
}

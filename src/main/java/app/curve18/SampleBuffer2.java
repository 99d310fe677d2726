package app.curve18;

import java.util.ArrayList;
import java.util.List;

public class SampleBuffer2 {
    private static final List<Object> EVENTS = new ArrayList<>();
    private int capacity;
    private int length;
    private int offset;
    private int stride;
    private Object canvas;
    private int size;
    private Object channel;
    private int rowCount;
    private Object buffer;
    private int frameCount;
    private int frameSize;
    private Object reader;
    private int channelCount;
    private Object view;
    private long capacity2;
    private long length2;
    private Object rowWriter;
    private Object writer;
    private int columnCount;
    private int columns;
    private int rows;
    private Object rowTransform;
    private Object beginPath;
    private long offset2;
    private int sampleSize;
    private int endIndex;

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

    public static Object getCanvas(SampleBuffer2 sampleBuffer2) {
        return sampleBuffer2.canvas;
    }

    public static int size(SampleBuffer2 sampleBuffer2) {
        return sampleBuffer2.size;
    }

    public static Object getChannel(SampleBuffer2 sampleBuffer2) {
        return sampleBuffer2.channel;
    }

    public static int rowCount(SampleBuffer2 sampleBuffer2) {
        return sampleBuffer2.rowCount;
    }

    public static Object buffer(SampleBuffer2 sampleBuffer2) {
        return sampleBuffer2.buffer;
    }

    public static int frameCount(SampleBuffer2 sampleBuffer2) {
        return sampleBuffer2.frameCount;
    }

    public static int frameSize(SampleBuffer2 sampleBuffer2) {
        return sampleBuffer2.frameSize;
    }

    public static Object reader(SampleBuffer2 sampleBuffer2) {
        return sampleBuffer2.reader;
    }

    public static int channelCount(SampleBuffer2 sampleBuffer2) {
        return sampleBuffer2.channelCount;
    }

    public static Object channel(SampleBuffer2 sampleBuffer2) {
        return sampleBuffer2.channel;
    }

    public static Object view(SampleBuffer2 sampleBuffer2) {
        return sampleBuffer2.view;
    }

    public static long capacity(SampleBuffer2 sampleBuffer2) {
        return sampleBuffer2.capacity2;
    }

    public static long length(SampleBuffer2 sampleBuffer2) {
        return sampleBuffer2.length2;
    }

    public static void wrap(Object value) {
        EVENTS.add(value);
    }

    public static Object getRowWriter(SampleBuffer2 sampleBuffer2) {
        return sampleBuffer2.rowWriter;
    }

    public static Object getWriter(SampleBuffer2 sampleBuffer2) {
        return sampleBuffer2.writer;
    }

    public static int columnCount(SampleBuffer2 sampleBuffer2) {
        return sampleBuffer2.columnCount;
    }

    public static Object writer(SampleBuffer2 sampleBuffer2) {
        return sampleBuffer2.writer;
    }

    public static int getColumns(SampleBuffer2 sampleBuffer2) {
        return sampleBuffer2.columns;
    }

    public static int getRows(SampleBuffer2 sampleBuffer2) {
        return sampleBuffer2.rows;
    }

    public static Object getRowTransform(SampleBuffer2 sampleBuffer2) {
        return sampleBuffer2.rowTransform;
    }

    public static Object beginPath(SampleBuffer2 sampleBuffer2) {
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
}

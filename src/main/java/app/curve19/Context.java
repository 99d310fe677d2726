package app.curve19;

import java.util.ArrayList;
import java.util.List;

public class Context {
    private static final List<Object> EVENTS = new ArrayList<>();
    private int rows;
    private int columns;
    private long length;
    private int size;
    private Context attach;
    private double[] doubles = new double[16];
    private int i;
    private int stride;
    private Object writer;
    private int sampleSize;
    private Object storage;
    private Object target;
    private Object of;
    private double size2;
    private Object transformer;
    private Object rowState;
    private Object bind;
    private int columnCount;
    private int rowStride;
    private int stepSize;
    private Object encoder;
    private double frameCount;
    private Object buffer;
    private int sampleCount;
    private int count;
    private long offset;
    private double count2;
    private Object window;
    private Object channel;

    public static int getRows(Context context) {
        return context.rows;
    }

    public static int getColumns(Context context) {
        return context.columns;
    }

    public static long getLength(Context context) {
        return context.length;
    }

    public static int getSize(Context context) {
        return context.size;
    }

    public static Context attach(Context context) {
        return context.attach;
    }

    public void process(double[] doubles, int i) {
        this.doubles = doubles;
        this.i = i;
    }

    public static int getStride(Context context) {
        return context.stride;
    }

    public static Object getWriter(Context context) {
        return context.writer;
    }

    public static long length(Context context) {
        return context.length;
    }

    public static int sampleSize(Context context) {
        return context.sampleSize;
    }

    public static Object storage(Context context) {
        return context.storage;
    }

    public static Object target(Context context) {
        return context.target;
    }

    public static Object of(Context context) {
        return context.of;
    }

    public static double size(Context context) {
        return context.size2;
    }

    public static Object transformer(Context context) {
        return context.transformer;
    }

    public static Object getRowState(Context context) {
        return context.rowState;
    }

    public static Object bind(Context context) {
        return context.bind;
    }

    public static int getColumnCount(Context context) {
        return context.columnCount;
    }

    public static int getRowStride(Context context) {
        return context.rowStride;
    }

    public static int getStepSize(Context context) {
        return context.stepSize;
    }

    public static Object getEncoder(Context context) {
        return context.encoder;
    }

    public static double frameCount(Context context) {
        return context.frameCount;
    }

    public static Object getBuffer(Context context) {
        return context.buffer;
    }

    public static int sampleCount(Context context) {
        return context.sampleCount;
    }

    public static int getCount(Context context) {
        return context.count;
    }

    public static void getSink(Object value) {
        EVENTS.add(value);
    }

    public static long getOffset(Context context) {
        return context.offset;
    }

    public static int columns(Context context) {
        return context.columns;
    }

    public static Object writer(Context context) {
        return context.writer;
    }

    public static double count(Context context) {
        return context.count2;
    }

    public static Object window(Context context) {
        return context.window;
    }

    public static int stride(Context context) {
        return context.stride;
    }

    public static Object channel(Context context) {
        return context.channel;
    }
}

package app.curve19;

import app.curve7.SampleSink2;
import app.curve7.Sink4;
import java.util.ArrayList;
import java.util.List;

public class Context {
    private static final List<Object> EVENTS = new ArrayList<>();
    private int rows;
    private int columns;
    private int length;
    private int size;
    private Context attach;
    private double[] doubles = new double[16];
    private int i;
    private int stride;
    private Writer writer;
    private int sampleSize;
    private Storage storage;
    private Target target;
    private Of of;
    private int size2;
    private Transformer transformer;
    private RowState rowState;
    private Bind bind;
    private int columnCount;
    private int rowStride;
    private int stepSize;
    private Encoder encoder;
    private int frameCount;
    private Buffer buffer;
    private int sampleCount;
    private int count;
    private long offset;
    private int count2;
    private Window window;
    private Channel channel;

    public static int getRows(Context context) {
        return context.rows;
    }

    public static int getColumns(Context context) {
        return context.columns;
    }

    public static int getLength(Context context) {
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

    public static Writer getWriter(Context context) {
        return context.writer;
    }

    public static int length(Context context) {
        return context.length;
    }

    public static int sampleSize(Context context) {
        return context.sampleSize;
    }

    public static Storage storage(Context context) {
        return context.storage;
    }

    public static Target target(Context context) {
        return context.target;
    }

    public static Of of(Context context) {
        return context.of;
    }

    public static int size(Context context) {
        return context.size2;
    }

    public static Transformer transformer(Context context) {
        return context.transformer;
    }

    public static RowState getRowState(Context context) {
        return context.rowState;
    }

    public static Bind bind(Context context) {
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

    public static Encoder getEncoder(Context context) {
        return context.encoder;
    }

    public static int frameCount(Context context) {
        return context.frameCount;
    }

    public static Buffer getBuffer(Context context) {
        return context.buffer;
    }

    public static int sampleCount(Context context) {
        return context.sampleCount;
    }

    public static int getCount(Context context) {
        return context.count;
    }

    /** Takes the finished rows of output, one at a time. */
    public interface RowSink {
        void push(double[] row);
    }

    /** The rows pushed so far, in order; the default sink keeps them here. */
    public final List<double[]> pushedRows = new ArrayList<>();
    public RowSink sink = this.pushedRows::add;

    public static RowSink getSink(Context context) {
        return context.sink;
    }

    public static long getOffset(Context context) {
        return context.offset;
    }

    public static int columns(Context context) {
        return context.columns;
    }

    public static Writer writer(Context context) {
        return context.writer;
    }

    public static int count(Context context) {
        return context.count2;
    }

    public static Window window(Context context) {
        return context.window;
    }

    public static int stride(Context context) {
        return context.stride;
    }

    public static Channel channel(Context context) {
        return context.channel;
    }

    /** What Context.bind hands out for callers to call on. */
    public interface Bind {
        void write(Sink4 value, long second);
    }

    /** What Context.channel hands out for callers to call on. */
    public interface Channel {
        void write(double[] value, long second, boolean third);
    }

    /** What Context.getBuffer hands out for callers to call on. */
    public interface Buffer {
        void clear(double[] value);

        void flush(double[] value, boolean second);

        void reset(double[] value);

        void write(double[] value);

        void write(double[] value, boolean second);
    }

    /** What Context.getEncoder hands out for callers to call on. */
    public interface Encoder {
        void write(SampleSink2 value, long second);
    }

    /** What Context.getRowState hands out for callers to call on. */
    public interface RowState {
        void apply(double[] value, long second, boolean third);
    }

    /** What Context.getWriter, Context.writer hand out for callers to call on. */
    public interface Writer {
        void clear(Sink4 value, long second);

        void fill(Sink4 value, long second, boolean third);

        void reset(Sink4 value, long second);

        void update(Sink4 value, long second, boolean third);

        void write(double[] value, boolean second);
    }

    /** What Context.of hands out for callers to call on. */
    public interface Of {
        void evaluate(double[] value);
    }

    /** What Context.storage hands out for callers to call on. */
    public interface Storage {
        void write(output.Sink4 value, long second, boolean third);

        void writeAt(output.Sink4 value, long second);

        void writeTail(output.Sink4 value, long second, boolean third);

        void writeTailAt(output.Sink4 value, long second);
    }

    /** What Context.target hands out for callers to call on. */
    public interface Target {
        void accept(double[] value);
    }

    /** What Context.transformer hands out for callers to call on. */
    public interface Transformer {
        void transform(double[] value);
    }

    /** What Context.window hands out for callers to call on. */
    public interface Window {
        void apply(double[] value, boolean second);
    }
}

package app.search3;

import app.curve7.Buffer;
import app.curve7.Sink4;

public class Batch {
    private int rowCount;
    private long columns;
    private long rows;
    private long size;
    private int width;
    private int count;
    private int stride;
    private int sizeOf;

    public static int rowCount(Batch batch) { return batch.rowCount; }

    public static Batch solverFor(Batch batch) { return batch; }

    public static long getColumns(Batch batch) { return batch.columns; }

    public static long getRows(Batch batch) { return batch.rows; }

    public static Batch getWriter(Batch batch) { return batch; }

    public static long size(Batch batch) { return batch.size; }

    public static Batch open(Batch batch) { return batch; }

    public static int getWidth(Batch batch) { return batch.width; }

    public static int getCount(Batch batch) { return batch.count; }

    public static Batch getTransform(Batch batch) { return batch; }

    public static Batch select(Batch batch) { return batch; }

    public static int getSize(Batch batch) { return (int) batch.size; }

    public static int getStride(Batch batch) { return batch.stride; }

    public static Batch getProcessor(Batch batch) { return batch; }

    public static long stride(Batch batch) { return (long) batch.stride; }

    public static Batch target(Batch batch) { return batch; }

    public static Batch forBatch(Batch batch) { return batch; }

    public static Batch cursorOf(Batch batch) { return batch; }

    public static Batch begin(Batch batch) { return batch; }

    public static int columns(Batch batch) { return (int) batch.columns; }

    public static int rows(Batch batch) { return (int) batch.rows; }

    public static Batch transform(Batch batch) { return batch; }

    public static int sizeOf(Batch batch) { return batch.sizeOf; }

    public static Batch forLattice(Batch batch) { return batch; }

    public void smooth(double[] doubles, boolean flag) {}

    public void writeRow(Sink4 sink4, long value, boolean flag) {}

    public void writeColumn(Sink4 sink4, boolean flag) {}

    public void writeColumn(Sink4 sink4, long value, boolean flag) {}

    public void fill(double[] doubles, long value, boolean flag) {}

    public void forward(double[] doubles, int value, boolean flag) {}

    public void inverseAt(double[] doubles, int value, boolean flag) {}

    public void inverse(double[] doubles, boolean flag) {}

    public void add(Buffer buffer, long value, boolean flag) {}

    public void process(double[] doubles, boolean flag) {}

    public void drawIndexed(Buffer buffer, double value, boolean flag) {}

    public void draw(Buffer buffer, double value, boolean flag) {}

    public void write(double[] doubles, boolean flag) {}

    public void fill(Buffer buffer, boolean flag) {}

    public void submit(double[] doubles, boolean flag) {}

    public Object complexForward(double[] doubles, int value, boolean flag) { return null; }

    public Object complexInverse(double[] doubles, int value, boolean flag) { return null; }

    public void apply(double[] doubles, boolean flag) {}
}

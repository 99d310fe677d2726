package app.search3;

import app.curve7.Buffer;
import app.curve7.Sink4;
import org.jtransforms.fft.DoubleFFT_1D;

public class Batch {
    private int rowCount;
    private long columns;
    private long rows;
    private long size;
    private int width;
    private int count;
    private int stride;
    private int sizeOf;
    private DoubleFFT_1D fft;

    public Batch() {
    }

    /** A table of rows x columns; each column block of rows values is rows / 2 complex (re, im) values. */
    public Batch(long rows, long columns) {
        this.rows = rows;
        this.columns = columns;
        this.fft = new DoubleFFT_1D(rows / 2);
    }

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

    /** Transforms the block of doubles from value on in place; a forward transform is never scaled, so flag is not read. */
    public void complexForward(double[] doubles, int value, boolean flag) { fft.complexForward(doubles, value); }

    /** The inverse of complexForward, divided by the number of complex values when flag is set. */
    public void complexInverse(double[] doubles, int value, boolean flag) { fft.complexInverse(doubles, value, flag); }

    public void apply(double[] doubles, boolean flag) {}
}

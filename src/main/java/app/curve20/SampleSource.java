package app.curve20;

import app.curve7.Buffer;
import app.curve7.Sink4;

/**
 * Layout of a three-dimensional table of samples stored flat, slice by slice and row by row,
 * with the one-dimensional transforms that are applied along each of its three axes. The
 * worker tasks read the layout and the transforms through the static accessors, each by the
 * name it knows them by.
 */
public class SampleSource {
    /** A transform of one line of the table, in place, in the forms the tasks call it. */
    public interface Line {
        void complexForward(double[] a, int offset);

        void complexInverse(double[] a, int offset, boolean scale);

        void transform(double[] a, int offset);

        void fill(double[] a, int offset, boolean scale);

        void forward(Sink4 a, long offset);

        void inverse(Sink4 a, long offset, boolean scale);

        void fill(double[] a, boolean scale);

        void smooth(double[] a, boolean scale);

        void write(Buffer a, long offset);

        void accept(double[] a, boolean scale);

        void apply(double[] a);

        void transform(double[] a, boolean inverse);
    }

    private final int slices;
    private final int rows;
    private final int columns;
    private final int sliceStride;
    private final int rowStride;
    private final Line sliceLine;
    private final Line rowLine;
    private final Line columnLine;

    public SampleSource(int slices, int rows, int columns, Line sliceLine, Line rowLine, Line columnLine) {
        this.slices = slices;
        this.rows = rows;
        this.columns = columns;
        this.sliceStride = rows * columns;
        this.rowStride = columns;
        this.sliceLine = sliceLine;
        this.rowLine = rowLine;
        this.columnLine = columnLine;
    }

    // number of slices

    public static int getSlices(SampleSource s) {
        return s.slices;
    }

    public static int endOf(SampleSource s) {
        return s.slices;
    }

    public static int channelCount(SampleSource s) {
        return s.slices;
    }

    public static int depth(SampleSource s) {
        return s.slices;
    }

    public static int getLength(SampleSource s) {
        return s.slices;
    }

    // number of rows

    public static int getRows(SampleSource s) {
        return s.rows;
    }

    public static int lengthOf(SampleSource s) {
        return s.rows;
    }

    public static int frameLimit(SampleSource s) {
        return s.rows;
    }

    public static int channels(SampleSource s) {
        return s.rows;
    }

    public static int count(SampleSource s) {
        return s.rows;
    }

    // number of columns

    public static int getColumns(SampleSource s) {
        return s.columns;
    }

    public static int sizeOf(SampleSource s) {
        return s.columns;
    }

    public static int length(SampleSource s) {
        return s.columns;
    }

    public static int width(SampleSource s) {
        return s.columns;
    }

    public static int getColumnCount(SampleSource s) {
        return s.columns;
    }

    // distance between slices

    public static int getSliceStride(SampleSource s) {
        return s.sliceStride;
    }

    public static int strideOf(SampleSource s) {
        return s.sliceStride;
    }

    public static int stride(SampleSource s) {
        return s.sliceStride;
    }

    public static int getStride(SampleSource s) {
        return s.sliceStride;
    }

    // distance between rows

    public static int getRowStride(SampleSource s) {
        return s.rowStride;
    }

    public static int pitchOf(SampleSource s) {
        return s.rowStride;
    }

    public static int step(SampleSource s) {
        return s.rowStride;
    }

    // transform along the slices

    public static Line transformer(SampleSource s) {
        return s.sliceLine;
    }

    public static Line smoother(SampleSource s) {
        return s.sliceLine;
    }

    public static Line getFilter(SampleSource s) {
        return s.sliceLine;
    }

    // transform along the rows

    public static Line getRowTransform(SampleSource s) {
        return s.rowLine;
    }

    public static Line channel(SampleSource s) {
        return s.rowLine;
    }

    public static Line get(SampleSource s) {
        return s.rowLine;
    }

    public static Line getTransform(SampleSource s) {
        return s.rowLine;
    }

    // transform along the columns

    public static Line getColumnTransform(SampleSource s) {
        return s.columnLine;
    }

    public static Line row(SampleSource s) {
        return s.columnLine;
    }

    public static Line getSink(SampleSource s) {
        return s.columnLine;
    }
}

package app.curve4;

import app.curve13.Buffer2;

/**
 * Layout of a two-dimensional table of float samples, rows by columns, stored row by row, with
 * the one-dimensional transforms applied along its rows and along its columns. The worker
 * tasks read them through the static accessors, each by the name it knows them by.
 */
public class AudioBuffer {
    /** A transform of one line of the table, in place, in the forms the tasks call it. */
    public interface Line {
        void write(float[] a, boolean scale);

        void append(float[] a, boolean scale);

        void write(float[] a, int offset, boolean scale);

        void writeFrom(float[] a, int offset, boolean scale);

        void write(Buffer2 a, long offset, boolean scale);

        void append(Buffer2 a, long offset, boolean scale);

        void forward(float[] a, int offset, boolean scale);

        void inverse(float[] a, int offset, boolean scale);

        /** The forward transform, which takes no scaling. */
        default void forward(float[] a, int offset) {
            forward(a, offset, false);
        }

        /** The forward transform by the name a task writes a line with; it takes no scaling. */
        default void write(float[] a, int offset) {
            forward(a, offset);
        }
    }

    private final int rows;
    private final int columns;
    private final Line rowLine;
    private final Line columnLine;

    public AudioBuffer(int rows, int columns, Line rowLine, Line columnLine) {
        this.rows = rows;
        this.columns = columns;
        this.rowLine = rowLine;
        this.columnLine = columnLine;
    }

    // number of rows

    public static int size(AudioBuffer b) {
        return b.rows;
    }

    public static int getLength(AudioBuffer b) {
        return b.rows;
    }

    public static int frameCount(AudioBuffer b) {
        return b.rows;
    }

    public static int stride(AudioBuffer b) {
        return b.rows;
    }

    // number of columns, the distance between rows

    public static int length(AudioBuffer b) {
        return b.columns;
    }

    public static int getStride(AudioBuffer b) {
        return b.columns;
    }

    // transform of one row

    public static Line channel(AudioBuffer b) {
        return b.rowLine;
    }

    public static Line getChannel(AudioBuffer b) {
        return b.rowLine;
    }

    public static Line getOutput(AudioBuffer b) {
        return b.rowLine;
    }

    public static Line select(AudioBuffer b) {
        return b.rowLine;
    }

    // transform of one column

    public static Line getWriter(AudioBuffer b) {
        return b.columnLine;
    }
}

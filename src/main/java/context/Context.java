package context;

public enum Context {
    DEFAULT,
    NONE;

    public double stride;

    public static double getStride(Context context) {
        return context.stride;
    }

    public Writer writer;

    public static Writer getWriter(Context context) {
        return context.writer;
    }

    /** What getWriter hands out: writes into the buffer at the given offset, in reverse order or not. */
    public interface Writer {
        void write(app.curve7.Buffer sink, double offset, boolean reverse);
    }
}

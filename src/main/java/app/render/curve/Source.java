package app.render.curve;

/** A transform over a fixed number of samples; the reversing tasks mirror their ranges on its length. */
public class Source {
    private final long length;

    public Source(long length) {
        this.length = length;
    }

    public static int lengthOf(Source source) {
        return (int) source.length;
    }

    public static int length(Source source) {
        return (int) source.length;
    }

    public static long getLength(Source source) {
        return source.length;
    }

    public static long span(Source source) {
        return source.length;
    }
}

package app.render7;

public class Indexes {
    private final int span;

    public Indexes(int span) {
        this.span = span;
    }

    public static int span(Indexes indexes) {
        return indexes.span;
    }
}

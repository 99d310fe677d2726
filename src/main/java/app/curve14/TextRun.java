package app.curve14;

/** The two values an environment is bound to: the first one and the defaults it reads with. */
public class TextRun {
    public final Object first;
    public final Object defaults;

    public TextRun() {
        this(null, null);
    }

    public TextRun(Object first, Object defaults) {
        this.first = first;
        this.defaults = defaults;
    }
}

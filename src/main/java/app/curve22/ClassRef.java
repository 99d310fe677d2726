package app.curve22;

/** A class held by reference, for the field accessors found on it. */
public class ClassRef {
    private final Class<?> type;

    public ClassRef() {
        this(null);
    }

    public ClassRef(Class<?> type) {
        this.type = type;
    }

    public Class<?> getType() {
        return this.type;
    }
}

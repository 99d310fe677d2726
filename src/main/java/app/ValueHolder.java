package app;

/**
 * Holds one value; settings keep one by class and set it, walks hand one back with what they
 * found.
 */
public class ValueHolder<T> {
    private T value;

    public ValueHolder(T value) {
        this.value = value;
    }

    /** Wraps a value that is ready to use. */
    public static <T> ValueHolder<T> ofEager(T value) {
        return new ValueHolder<>(value);
    }

    /** Wraps a value that is also held elsewhere. */
    public static <T> ValueHolder<T> ofShared(T value) {
        return new ValueHolder<>(value);
    }

    /** Wraps a value whose source may have changed it since; the flag is the caller's to act on. */
    public static <T> ValueHolder<T> ofFlagged(T value, boolean dirty) {
        return new ValueHolder<>(value);
    }

    /** ofFlagged, for the callers that hand the level's time as the flag. */
    public static <T> ValueHolder<T> ofFlagged(T value, long flag) {
        return new ValueHolder<>(value);
    }

    public T get() {
        return this.value;
    }

    public void setValue(T value) {
        this.value = value;
    }
}

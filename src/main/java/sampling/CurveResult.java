package sampling;

/**
 * The outcome of an action together with the value it leaves: passed on unchanged, or done, on
 * the side that did it or on the other one.
 */
public class CurveResult<T> {
    public enum Kind {
        PASS,
        SUCCESS,
        CONSUME
    }

    private final Kind kind;
    private final T value;

    public CurveResult(Kind kind, T value) {
        this.kind = kind;
        this.value = value;
    }

    /** The value handed back as it was: the action passes. */
    public static <T> CurveResult<T> ofEager(T value) {
        return new CurveResult<>(Kind.PASS, value);
    }

    /** The action was done: a success when the flag is true, otherwise the value was consumed. */
    public static <T> CurveResult<T> ofFlagged(T value, Object flag) {
        return new CurveResult<>(Boolean.TRUE.equals(flag) ? Kind.SUCCESS : Kind.CONSUME, value);
    }

    public Kind getKind() {
        return this.kind;
    }

    public T getValue() {
        return this.value;
    }
}

package app.curve20;

/**
 * A kind of outcome that sources report; the constants are the shared kinds.
 */
public class Result<T> {
    public static final Result<?> DEFAULT = new Result<>();
    public static final Result<?> EMPTY = new Result<>();
    public static final Result<?> FILTERED = new Result<>();
    public static final Result<?> NONE = new Result<>();
}

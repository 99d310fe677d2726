package app.curve2;

import java.util.function.IntFunction;

/** A key that counts are kept under, with the way its count is shown. */
public class CacheKey<T> {
    /** Shows a count; plainly as the number unless the key says otherwise. */
    public IntFunction<String> formatter = String::valueOf;

    public String format(int value) {
        return this.formatter.apply(value);
    }
}

package app.curve17;

import javax.annotation.Nullable;

/**
 * Indexed access on top of ordinary iteration.
 */
public interface IndexedIterable<T> extends Iterable<T> {
    /**
     * Retrieve element at index, returning data or null
     * @param index Index of data
     */
    @Nullable
    public T get(int index);
}

/*
 * Declares one method, map, which turns any Object into a T.
 */
package app;

public interface Mapper<T> {

    public T map(Object value);
}

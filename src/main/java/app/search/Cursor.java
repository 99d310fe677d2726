package app.search;

import app.layout.Point2;
import com.google.common.collect.ImmutableList;

public interface Cursor<T0, T1> {
    Cursor EMPTY = null;

    default boolean accept(T0 value) {
        return false;
    }

    default Cursor copy() {
        return null;
    }

    static Point2 create() {
        return null;
    }

    default Object getFlags() {
        return null;
    }

    default Object getKey() {
        return null;
    }

    default boolean isEmpty() {
        return false;
    }

    default T1 next() {
        return null;
    }

    default boolean offer(Object o) {
        return false;
    }

    default Object orElse(ImmutableList<Object> immutableList) {
        return null;
    }

    default void setStatus(int i) {
    }
}

package app.search;

public interface Cursor<T0, T1> {
    Cursor EMPTY = null;

    default Cursor copy() {
        return null;
    }

    static Object create() {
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

    default void setStatus(int i) {
    }
}

package app.search3.ModeScope;

public interface Ranked {
    default int size() { return 0; }

    default void add(Object v) {}

    default Object peek() { return null; }
}

package app.search3.ModeScope;

import app.curve7.Section.Visitor;

public interface Ranked {
    default int size() { return 0; }

    default void add(Object v) {}

    default Object peek() { return null; }

    default void add(Visitor v) {}
}

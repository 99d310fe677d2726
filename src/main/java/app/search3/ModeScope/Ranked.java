package app.search3.ModeScope;

import app.curve7.Section.Visitor;

public interface Ranked {
    default Object scaledCopy() { return null; }

    default int size() { return 0; }

    default void add(Visitor v) {}

    default Object peek() { return null; }
}

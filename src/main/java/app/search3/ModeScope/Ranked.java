package app.search3.ModeScope;

import app.curve7.Section.Visitor;
import app6.PoolItem;

public interface Ranked {
    default PoolItem scaledCopy() { return null; }

    default int size() { return 0; }

    default void add(Visitor v) {}

    default Object peek() { return null; }
}

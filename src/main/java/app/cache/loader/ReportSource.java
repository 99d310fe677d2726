package app.cache.loader;

import app.search2.Chunk;
import app.search4.EntityTags;
import app.text.layout.Vector3;
import app7.Mode2;

public interface ReportSource {
    default int getStart() {
        return 0;
    }

    default int getEnd() {
        return 0;
    }

    default int getCount() {
        return 0;
    }

    default long getOffset() {
        return 0L;
    }

    default long getPosition() {
        return 0L;
    }

    default void emitFirst(int value) {
    }

    default void emitSecond(int value) {
    }

    default void emitThird(int value) {
    }

    default void emitPoints(Vector3 vector) {
    }

    default boolean isPersistent() {
        return false;
    }

    default boolean isActive() {
        return false;
    }

    default void setActive(boolean value) {
    }

    default boolean isEnabled() {
        return false;
    }

    default EntityTags getStorage() {
        return null;
    }

    default Mode2 getSource() {
        return null;
    }

    default boolean isReversed() {
        return false;
    }

    default void addCategory(Chunk category) {
    }
}

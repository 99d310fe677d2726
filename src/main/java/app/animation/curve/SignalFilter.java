package app.animation.curve;

import app2.Mode2;
import app.text.layout.Cursor;
import curve22.Segment;
import java.io.IOException;
import java.util.List;

public interface SignalFilter {
    default boolean canAdvance(int offset, List<Segment> values) {
        return false;
    }

    default boolean tryAdd(int offset, List<Segment> values, boolean close) {
        return false;
    }

    default boolean emitSegment(int segmentIndex, Cursor output, int next, boolean append) throws IOException {
        return false;
    }

    default void applyEmitter(int segmentIndex, Mode2 emitter) {
    }
}

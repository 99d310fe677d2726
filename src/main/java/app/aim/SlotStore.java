package app.aim;

import app2.ScaleMetrics;
import it.unimi.dsi.fastutil.ints.IntSet;

public interface SlotStore {
    default void close() {
    }

    default IntSet getIndexes() {
        return null;
    }

    default ScaleMetrics slotAt(int index) {
        return null;
    }
}

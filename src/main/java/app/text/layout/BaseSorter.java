package app.text.layout;

import curve5.Bounds2;
import common.Constants2;
import app.curve15.RenderTask;

public abstract class BaseSorter extends Constants2 {
    // Number of entries the sorter works on at most.
    protected final int capacity;

    public BaseSorter(int capacity) {
        this.capacity = capacity;
    }

    public abstract Class<? extends Constants2> getTypeClass();

    public abstract void sortRange(RenderTask renderTask, Bounds2 bounds2);
}

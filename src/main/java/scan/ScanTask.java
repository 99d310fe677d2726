package scan;

import app.curve10.SplineInterpolator;
import app.curve15.RenderTask;
import geometry.Bounds2;

/** Reads entries of one type from JSON; it stands for that type of entry. */
public class ScanTask<T> implements category.Category2 {
    private T t;

    public ScanTask() {
    }

    public ScanTask(T t) {
        this.t = t;
    }

    /** The adapter that reads this task's entries from JSON. */
    private codec.JsonAdapter<? extends T> adapter;

    public ScanTask(codec.JsonAdapter<? extends T> adapter) {
        this.adapter = adapter;
    }

    public void searchRange(RenderTask task, Bounds2 bounds) { SplineInterpolator.create(this, task); }
}

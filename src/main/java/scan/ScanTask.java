package scan;

import app.curve10.SplineInterpolator;
import app.curve15.RenderTask;
import geometry.Bounds2;

public class ScanTask<T> {
    private T t;

    public ScanTask() {
    }

    public ScanTask(T t) {
        this.t = t;
    }

    public void searchRange(RenderTask target, Bounds2 bounds) { SplineInterpolator.create(this, target); }
}

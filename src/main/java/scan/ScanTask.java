package scan;

import app.curve10.SplineInterpolator;
import app.curve15.RenderTask;
import geometry.Bounds2;

public class ScanTask<T> {
    public void searchRange(RenderTask target, Bounds2 bounds) { SplineInterpolator.create(this, target); }
}

package app.render3;

import app.Interval;
import app.curve7.Bounds;

public class SegmentRenderer extends Interval {
    public SegmentRenderer() {
    }

    public SegmentRenderer(Bounds bounds, Bounds bounds2, boolean flag, Object object, Object object2) {
    }
}

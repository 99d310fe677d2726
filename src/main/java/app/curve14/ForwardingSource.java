package app.curve14;

import app.bounds.Bounds2;
import app.curve5.CurveFitter2;
import app.render.Entry;
import app4.Partition.RenderTask;

public class ForwardingSource<K, V> {
    private Entry entry;

    public ForwardingSource(Entry entry) {
        this.entry = entry;
    }

    public void close() throws java.io.IOException {
    }

    public void interpolate(RenderTask renderTask, CurveFitter2 curveFitter2) {
    }

    public void process(app.curve15.RenderTask renderTask, Bounds2 bounds2) {
    }
}

package app.search.sorted;

import app.curve10.SplineInterpolator;
import app.curve15.RenderTask;
import app.curve5.CurveFitter2;
import app.layout.Buffer;

public class BaseFrustum {
    private Buffer buffer;
    private Buffer buffer2;

    public BaseFrustum() {
    }

    public BaseFrustum(Buffer buffer, Buffer buffer2) {
        this.buffer = buffer;
        this.buffer2 = buffer2;
    }

    public void visit(RenderTask task, CurveFitter2 fitter) {
        // The base walk hands the whole table to the task at once.
        SplineInterpolator.create(this, task);
    }
}

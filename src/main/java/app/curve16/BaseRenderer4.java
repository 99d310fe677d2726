package app.curve16;

import app.curve5.CurveFitter2;
import app4.Partition.RenderTask;

public class BaseRenderer4 {
    public void build() {
    }

    public void partition(RenderTask renderTask, CurveFitter2 curveFitter2) {
    }

    public void partition(app.curve15.RenderTask renderTask, CurveFitter2 curveFitter2) {
    }

    public void partition(app.curve15.Path6 path, app.curve5.Bounds2 bounds) {
    }
}

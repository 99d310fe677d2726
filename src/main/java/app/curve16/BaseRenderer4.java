package app.curve16;

import app.curve5.CurveFitter2;
import app4.Partition.RenderTask;

public class BaseRenderer4 {
    public void build() {
    }

    public void partition(RenderTask renderTask, CurveFitter2 curveFitter2) {
    }
}

package shared.curve16;

import app.curve15.RenderTask;
import app.curve5.CurveFitter2;

public class BaseRenderer4 {
    public void build() {
    }

    public void partition(RenderTask renderTask, CurveFitter2 curveFitter2) {
    }
}

package app.curve18;

import app.curve15.RenderTask;
import app.curve5.CurveFitter2;

public class RangeBase {
    private int i;
    private int i2;
    private int i3;

    public RangeBase(int i, int i2, int i3) {
        this.i = i;
        this.i2 = i2;
        this.i3 = i3;
    }

    public void refine(RenderTask renderTask, CurveFitter2 curveFitter2) {
    }

    public void interpolate(RenderTask renderTask, CurveFitter2 curveFitter2) {
    }
}

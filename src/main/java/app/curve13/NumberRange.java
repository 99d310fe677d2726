package app.curve13;

import app.curve15.RenderTask;
import app.curve5.CurveFitter2;

public class NumberRange<T> {
    private Float float0;
    private Float float02;

    public NumberRange(Float float0, Float float02) {
        this.float0 = float0;
        this.float02 = float02;
    }

    public void visit(RenderTask renderTask, CurveFitter2 curveFitter2) {
    }
}

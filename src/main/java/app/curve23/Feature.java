package app.curve23;

import app.curve15.RenderTask;
import app.curve5.CurveFitter2;

public class Feature {
    public void decorate(RenderTask task, CurveFitter2 paint) {
    }

    public void place(RenderTask bufferedAnimation, CurveFitter2 splineFitter) {
    }

    public void applyCurve(RenderTask task, CurveFitter2 curve) {
    }
}

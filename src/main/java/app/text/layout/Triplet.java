package app.text.layout;

import app.curve5.CurveFitter2;
import app.curve15.RenderTask;

public abstract class Triplet {
    public abstract void sampleCurve(RenderTask renderTask, CurveFitter2 curveFitter2);
}

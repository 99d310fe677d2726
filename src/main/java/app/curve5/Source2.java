package app.curve5;

import app.curve15.RenderTask;

public abstract class Source2 {
    public abstract void sampleCurve(RenderTask task, CurveFitter2 fitter);
}

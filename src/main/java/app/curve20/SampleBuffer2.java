package app.curve20;

import app.curve15.RenderTask;
import app.curve5.CurveFitter2;

public abstract class SampleBuffer2 {
    public abstract void fitCurve(RenderTask task, CurveFitter2 fitter);
}

package app.render3;

import app.curve15.RenderTask;
import app.curve5.CurveFitter2;

public abstract class PitchShifter {
    public abstract void processSamples(RenderTask renderTask, CurveFitter2 bounds);
}

package app.render3;

import app.curve15.RenderTask;
import app.curve5.CurveFitter2;

public abstract class PitchShifter {
    /** The shifter's walk; a shifter without one does nothing. */
    public void processSamples(RenderTask renderTask, CurveFitter2 fitter) {
    }

    /** The walk on the partition's task; a shifter without one does nothing. */
    public void processSamples(app4.Partition.RenderTask renderTask, CurveFitter2 bounds) {
    }
}

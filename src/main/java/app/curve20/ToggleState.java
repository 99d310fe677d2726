package app.curve20;

import app.curve15.RenderTask;
import app.curve5.CurveFitter2;

public class ToggleState {
    public void process(RenderTask task, CurveFitter2 fitter) {
    }

    public void interpolate(RenderTask task, CurveFitter2 fitter) {
    }

    public void search(RenderTask task, CurveFitter2 fitter) {
    }
}

package app.curve4;

import app.curve15.RenderTask;
import app.curve5.CurveFitter2;
import app.fitting.CurveFitter;

public abstract class SolverBase {
    public abstract boolean checkReady();

    public void reset5() {
    }

    public void interpolate2(RenderTask path, CurveFitter2 fitter) {
    }

    public void onClose() {
    }

    public void render(RenderTask plot, CurveFitter fn) {
    }
}

package app.render4;

import app.curve12.Vector3;
import app.curve15.RenderTask;
import app.curve5.CurveFitter2;

public abstract class CurveSolver {
    public CurveSolver() {
    }

    public boolean accepts(Vector3 point) {
        return false;
    }

    public double measure(Vector3 point) {
        return 0.0D;
    }

    public void subdivide(RenderTask task, CurveFitter2 fitter) {
    }
}

package app.curve4;

import app.curve15.RenderTask;
import app.curve5.Bounds2;
import app.curve5.CurveFitter2;

public class RangeSearcher {
    public void search(RenderTask task, Bounds2 bounds) {
    }

    public void search(RenderTask task, CurveFitter2 fitter) {
    }
}

package app.sampling;

import app.curve15.RenderTask;
import app.curve5.CurveFitter2;

public interface Decodable {
    void interpolateCurve(RenderTask task, CurveFitter2 fitter);
}

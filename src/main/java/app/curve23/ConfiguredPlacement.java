package app.curve23;

import app.curve15.RenderTask;
import app.curve5.Bounds2;
import app.curve5.CurveFitter2;

public class ConfiguredPlacement {
    public void generate(RenderTask wg, CurveFitter2 region) {
    }

    public void placeFeature(RenderTask feature, Bounds2 box) {
    }

    public void carve(RenderTask range, CurveFitter2 fitter) {
    }
}

package app.search3;

import app.curve10.SplineInterpolator;
import app.curve15.RenderTask;
import app.curve5.CurveFitter2;
import java.util.Map;

public class Ref<T> {
    private Map result;

    public Map newMap() { return null; }

    public void setResult(Map map) { this.result = map; }

    public void interpolate(RenderTask task, CurveFitter2 fitter) { SplineInterpolator.create(this, task); }
}

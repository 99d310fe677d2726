package app.text.layout;

import app.curve5.CurveFitter2;
import app7.PathBuilder;
import app.curve15.RenderTask;

public abstract class AbstractCurveInterpolator {
    public abstract void init();

    public abstract void render(PathBuilder pathBuilder, int value1, int value2, float value3);

    public void sampleCurve(RenderTask renderTask, CurveFitter2 curveFitter2) {
    }

    public abstract void tick();

    public abstract void updateScroll(RenderTask renderTask, CurveFitter2 curveFitter2);
}

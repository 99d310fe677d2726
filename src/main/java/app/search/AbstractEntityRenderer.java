package app.search;

import app.curve15.RenderTask;
import app.curve5.CurveFitter2;
import app4.AbstractPathNavigator;

public abstract class AbstractEntityRenderer {
    public AbstractEntityRenderer() {
    }

    public AbstractEntityRenderer(float f, float f2, int i, int i2) {
    }

    public boolean isVisible(AbstractPathNavigator abstractPathNavigator) {
        return false;
    }

    public void subdivide(RenderTask renderTask, CurveFitter2 curveFitter2) {
    }
}

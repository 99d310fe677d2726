package app.curve20;

import app.curve15.RenderTask;
import app.curve5.Bounds2;
import app.curve5.CurveFitter2;

public class Timeline {
    public void render(float partialTicks) {
    }

    public void update(RenderTask ctx, CurveFitter2 fitter) {
    }

    public void animate(RenderTask task, CurveFitter2 data) {
    }

    public void update(float timeStep) {
    }

    public void animate(RenderTask task, Bounds2 limits) {
    }
}

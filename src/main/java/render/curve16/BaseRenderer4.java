package render.curve16;

import app.curve10.SplineInterpolator;
import app.curve11.StepHandler;
import app.curve15.RenderTask;
import app.curve5.CurveFitter2;
import java.util.ArrayList;
import java.util.List;

public class BaseRenderer4 {
    private final List<StepHandler> handlers = new ArrayList<>();

    public void addHandler(StepHandler stepHandler) { this.handlers.add(stepHandler); }

    public void build() {}

    public void partition(RenderTask task, CurveFitter2 fitter) { SplineInterpolator.create(this, task); }
}

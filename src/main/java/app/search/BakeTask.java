package app.search;

import app.curve15.RenderTask;
import app.curve5.CurveFitter2;

public abstract class BakeTask {
    public BakeTask() {
    }

    public BakeTask(String string, Runnable runnable, Runnable runnable2, boolean flag) {
    }

    public void bake(RenderTask task, CurveFitter2 fitter) {
    }

    public void diffuse(RenderTask task, CurveFitter2 fitter) {
    }
}

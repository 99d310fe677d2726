package app.sampling;

import app.curve15.RenderTask;
import app.curve5.CurveFitter2;
import app.curve7.Bounds;

public abstract class BaseSearcher {
    public BaseSearcher() {
    }

    public BaseSearcher(String string, Bounds bounds, String string2, Bounds bounds2) {
    }

    public BaseSearcher(String string, Bounds bounds, String string2, Bounds bounds2, Throwable throwable) {
    }

    public BaseSearcher(String string, Bounds bounds, String string2, Bounds bounds2, String string3) {
    }

    public void draw(RenderTask task, CurveFitter2 fitter) {
    }

    public void search(RenderTask task, CurveFitter2 fitter) {
    }

    public void seek(RenderTask task, CurveFitter2 fitter) {
    }
}

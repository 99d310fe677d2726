package app.search;

import app.curve15.RenderTask;
import app.curve5.CurveFitter2;
import app.text.layout.Vector3;
import app2.Context;
import events.Listener;

public abstract class BaseRenderer {
    public void attachListener(Listener listener) {
    }

    public void drawLayer(int pass) {
    }

    public void fitCurve(RenderTask task, CurveFitter2 fitter) {
    }

    public Context getCanvas() {
        return null;
    }

    public Vector3 getViewport() {
        return null;
    }
}

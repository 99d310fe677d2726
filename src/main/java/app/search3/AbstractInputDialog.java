package app.search3;

import app.curve10.SplineInterpolator;
import app.curve15.RenderTask;
import app.curve5.CurveFitter2;

public class AbstractInputDialog {
    public Object text;
    public Object value;
    private String value2;

    public AbstractInputDialog() {
    }

    public AbstractInputDialog(String value, String value2) {
        this.value2 = value2;
    }

    public boolean showDialog(Object value, String text) { return false; }

    public void reset() {}

    public Object getValue() { return null; }

    public void fitCurve(RenderTask task, CurveFitter2 processor) { SplineInterpolator.create(this, task); }
}

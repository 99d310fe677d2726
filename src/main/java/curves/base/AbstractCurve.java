package curves.base;

import app.curve11.CurveConstants;
import app.curve13.Buffer;
import app.curve10.SplineInterpolator;
import app.curve15.RenderTask;
import app.curve5.CurveFitter2;

public class AbstractCurve {
    public Buffer buffer;
    public CurveConstants curveConstants;

    public AbstractCurve() {
    }

    public AbstractCurve(Buffer buffer, CurveConstants curveConstants) {
        this.buffer = buffer;
        this.curveConstants = curveConstants;
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void fitRange(RenderTask task, CurveFitter2 fitter) {
        SplineInterpolator.create(this, task);
    }
}

package app.aim;

import app.curve10.SplineInterpolator;
import app.curve15.Cursor;
import app.curve15.RenderTask;
import app.curve5.CurveFitter2;

public class Shape2 {
    public Object objectValue;
    /** The two coordinates. */
    public float x;
    public float y;

    public Shape2() {
    }

    public Shape2(Object objectValue) {
        this.objectValue = objectValue;
    }

    public Shape2(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /** Takes x and y from the first two entries of the array. */
    public Shape2(float[] p) {
        this(p[0], p[1]);
    }

    public Shape2(Shape2 r) {
        this(r.x, r.y);
    }

    public void renderSegments(Cursor cursor, CurveFitter2 curveFitter2) {
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void computeRoute(RenderTask task, CurveFitter2 fitter) {
        SplineInterpolator.create(this, task);
    }
}

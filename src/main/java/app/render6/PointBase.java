package app.render6;

import app.aim.Shape2;
import app.curve15.RenderTask;
import app.curve5.CurveFitter2;
import app.layout.Vector2D;
import app.render.curve.Point2D;

public abstract class PointBase {
    public float x;

    public float y;

    public PointBase() {
    }

    public PointBase(double d, double d2) {
    }

    public PointBase(double[] doubles) {
    }

    public PointBase(Vector2D vector2D) {
    }

    public PointBase(Point2D point2D) {
    }

    public PointBase(PointBase pointBase) {
    }

    public PointBase(Shape2 shape2) {
    }

    public void traceCurve(RenderTask t, CurveFitter2 f) {
    }
}

package app.render6;

import app.aim.Shape2;
import app.curve15.RenderTask;
import app.curve5.CurveFitter2;
import app.layout.Vector2D;
import app.render.curve.Point2D;

public abstract class PointBase {
    public double x;

    public double y;

    public PointBase() {
    }

    public PointBase(double d, double d2) {
        this.x = d;
        this.y = d2;
    }

    public PointBase(double[] doubles) {
        this(doubles[0], doubles[1]);
    }

    public PointBase(Vector2D vector2D) {
        this(vector2D.x, vector2D.y);
    }

    public PointBase(Point2D point2D) {
    }

    public PointBase(PointBase pointBase) {
        this(pointBase.x, pointBase.y);
    }

    public PointBase(Shape2 shape2) {
        this(shape2.x, shape2.y);
    }

    public void traceCurve(RenderTask task, CurveFitter2 fitter) {
    }
}

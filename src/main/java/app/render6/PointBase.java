package app.render6;

import app.aim.Shape2;
import app.layout.Vector2D;
import app.render.curve.Point2D;

public abstract class PointBase {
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
}

package app.curve6;

import app.layout.Point2;

public class CubicCurve {
    private final Point2 start;
    private final Point2 control1;
    private final Point2 control2;
    private final Point2 end;

    public CubicCurve(Point2 start, Point2 control1, Point2 control2, Point2 end) {
        this.start = start;
        this.control1 = control1;
        this.control2 = control2;
        this.end = end;
    }

    public Point2 pointAt(float t) {
        float u = 1.0F - t;
        float a = u * u * u;
        float b = 3.0F * u * u * t;
        float c = 3.0F * u * t * t;
        float d = t * t * t;
        return new Point2(
                a * this.start.x + b * this.control1.x + c * this.control2.x + d * this.end.x,
                a * this.start.y + b * this.control1.y + c * this.control2.y + d * this.end.y);
    }
}

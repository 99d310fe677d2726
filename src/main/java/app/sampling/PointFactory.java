package app.sampling;

import app.layout.Point2;

public interface PointFactory {
    Point2 create(float x, float y);
}

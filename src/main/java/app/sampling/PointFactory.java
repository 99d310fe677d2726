package app.sampling;

import app.PageWriter;

public interface PointFactory {
    PageWriter.Point2 create(float x, float y);
}

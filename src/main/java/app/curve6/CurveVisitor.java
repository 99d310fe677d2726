package app.curve6;

import app2.Track;

public interface CurveVisitor {
    void addQuadTo(Track track, double value1, double value2);

    void drawSegment(Track track, double value1, double value2, long value3);

    void evaluateAt(Track track, double value);

    void offsetBy(Track track, double value);

    void scaleBy(Track track, double value);

    void selectIndex(Track track, int value);

    void setOrder(Track track, int value);
}

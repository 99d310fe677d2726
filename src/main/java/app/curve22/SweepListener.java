package app.curve22;

import app.curve13.Point2;
import app.curve7.Section;

public interface SweepListener {
    void accept(Point2 point);

    void dispatch(Point2 point, Section section);

    void reset();
}

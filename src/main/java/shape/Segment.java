package shape;

import app.layout.Point2;

public class Segment {
    public Segment() {
    }

    public Segment(Point2 point2, Point2 point22) {
    }

    public int length() {
        return 0;
    }

    public void project(Point2 point2, Point2 point22) {
    }
}

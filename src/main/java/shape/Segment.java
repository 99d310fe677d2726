package shape;

import app.layout.Point2;

/** The straight line between two points. */
public class Segment {
    private final Point2 start;
    private final Point2 end;

    public Segment(Point2 start, Point2 end) {
        this.start = start;
        this.end = end;
    }

    /** The distance from start to end. */
    public float length() {
        return this.start.distance(this.end);
    }

    /** Sets projection to the point of the line through start and end nearest to point (its orthogonal projection). */
    public void project(Point2 point, Point2 projection) {
        float dx = this.end.x - this.start.x;
        float dy = this.end.y - this.start.y;
        float t = ((point.x - this.start.x) * dx + (point.y - this.start.y) * dy) / (dx * dx + dy * dy);
        projection.x = this.start.x + t * dx;
        projection.y = this.start.y + t * dy;
    }
}

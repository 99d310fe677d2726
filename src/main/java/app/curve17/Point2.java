package app.curve17;

import app.curve19.SpanList;

/**
 * One span of a SpanList: x is its start and y its end. Two spans are equal when both ends are.
 */
public class Point2 {
    private final SpanList spanList;
    private final int x;
    private final int y;

    public Point2(SpanList spanList, int i, int i2) {
        this.spanList = spanList;
        this.x = i;
        this.y = i2;
    }

    public static int xOf(Point2 point2) {
        return point2.x;
    }

    public static int yOf(Point2 point2) {
        return point2.y;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Point2 && ((Point2) other).x == this.x && ((Point2) other).y == this.y;
    }

    @Override
    public int hashCode() {
        return 31 * this.x + this.y;
    }
}

package app.curve17;

import app.curve19.SpanList;

public class Point2 {
    private SpanList spanList;
    private int i;
    private int i2;
    private int xOf;
    private int yOf;

    public Point2(SpanList spanList, int i, int i2) {
        this.spanList = spanList;
        this.i = i;
        this.i2 = i2;
    }

    public static int xOf(Point2 point2) {
        return point2.xOf;
    }

    public static int yOf(Point2 point2) {
        return point2.yOf;
    }
}

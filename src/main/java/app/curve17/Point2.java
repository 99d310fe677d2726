package app.curve17;

public class Point2 {
    private int xOf;
    private int yOf;

    public static int xOf(Point2 point2) {
        return point2.xOf;
    }

    public static int yOf(Point2 point2) {
        return point2.yOf;
    }
}

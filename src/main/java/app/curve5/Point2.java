package app.curve5;

/** Where a source's data lives, kept as the text it was given in. */
public class Point2 {
    private final String locator;

    public Point2(String locator) {
        this.locator = locator;
    }

    public static Point2 parse(String locator) {
        return new Point2(locator);
    }

    @Override
    public String toString() {
        return this.locator;
    }
}

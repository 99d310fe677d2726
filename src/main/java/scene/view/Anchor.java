package scene.view;

/**
 * The point of view segments are offset toward: one shared anchor whose point holds its
 * coordinates, the value across and the depth into the scene.
 */
public class Anchor {
    private static final Anchor CURRENT = new Anchor();

    public final Point point = new Point();

    /** The current anchor, as read for its value coordinate. */
    public static Anchor getX() {
        return CURRENT;
    }

    /** The current anchor, as read for its depth coordinate. */
    public static Anchor getY() {
        return CURRENT;
    }

    /** Moves the current anchor to the given coordinates. */
    public static void moveTo(double value, double depth) {
        CURRENT.point.coord.value = value;
        CURRENT.point.coord.depth = depth;
    }

    /** Where an anchor stands. */
    public static class Point {
        private final Coord coord = new Coord();

        public Coord getCoord() {
            return this.coord;
        }
    }

    /** A position across (value) and into (depth) the scene. */
    public static class Coord {
        public double value;
        public double depth;
    }
}

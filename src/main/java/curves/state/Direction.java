package curves.state;

/** Which way a timed interpolation runs: the bounds a curve reports. */
public class Direction extends app.curve6.Bounds {
    public static final Direction DESCENDING = new Direction();
    public static final Direction ASCENDING = new Direction();

    public Direction() {
    }
}

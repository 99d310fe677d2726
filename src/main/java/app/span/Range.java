package app.span;

public class Range {
    /** How a curve's samples are joined: the default, straight lines, or cubic segments. */
    public static final Range DEFAULT = new Range();
    public static final Range LINEAR = new Range();
    public static final Range CUBIC = new Range();
}

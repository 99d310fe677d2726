package app.shape.point;

/** An anchor that is a plain position. */
public class Position extends geometry.Anchor4 {
}

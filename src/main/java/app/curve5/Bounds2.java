package app.curve5;

/**
 * Second argument of the table walks; a {@link CurveFitter2} is one.
 */
public interface Bounds2 {
}

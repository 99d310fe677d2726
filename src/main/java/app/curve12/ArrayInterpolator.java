package app.curve12;

/**
 * The cache a page loader reads its pages through.
 */
public interface ArrayInterpolator {
}

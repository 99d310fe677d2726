package app.curve10;

/**
 * The shared walk's settings and calls (app.curve10.SplineInterpolator), under the name this
 * package reads them by.
 */
public final class BasicLine extends SplineInterpolator {
}

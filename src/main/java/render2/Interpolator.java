package render2;

import app.curve10.SplineInterpolator;

/**
 * The shared walk's settings and calls (app.curve10.SplineInterpolator), under the name this
 * package reads them by.
 */
public final class Interpolator extends SplineInterpolator {
}

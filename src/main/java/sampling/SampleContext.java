package sampling;

import app.curve10.SplineInterpolator;

/**
 * The shared walk's settings and calls (app.curve10.SplineInterpolator), under the name this
 * package reads them by.
 */
public final class SampleContext extends SplineInterpolator {
}

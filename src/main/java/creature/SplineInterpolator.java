package creature;

/**
 * The shared walk's settings and calls (app.curve10.SplineInterpolator), under the name this
 * package reads them by.
 */
public final class SplineInterpolator extends app.curve10.SplineInterpolator {
}

package curve10;

import app.curve10.SplineInterpolator;

/**
 * The shared walk's settings and calls (app.curve10.SplineInterpolator), under the name this
 * package reads them by.
 */
public final class Interpolator extends SplineInterpolator {

    /**
     * Where a run's value is placed: at its START, at its END, or (any other value, null by
     * default) midway between the two.
     */
    public static lib.base.core.mode.Mode position;
}

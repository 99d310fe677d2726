package app6;

import app.curve10.SplineInterpolator;

/**
 * The walk's interpolator (app.curve10.SplineInterpolator), under the name this package reads it by.
 */
public class Engine extends SplineInterpolator {
}

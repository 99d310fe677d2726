package control;

import app.curve10.SplineInterpolator;

/**
 * The walk's settings and calls under the name some walks read them by.
 */
public class Controller extends SplineInterpolator {
}

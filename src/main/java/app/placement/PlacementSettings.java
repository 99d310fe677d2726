package app.placement;

import app.curve10.SplineInterpolator;

/**
 * The walk's settings and calls under the name the placement walks read them by.
 */
public class PlacementSettings extends SplineInterpolator {
}

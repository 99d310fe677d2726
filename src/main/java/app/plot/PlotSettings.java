package app.plot;

import app.curve10.SplineInterpolator;

/**
 * The walk's settings and calls under the name its plotting walk reads them by: everything but
 * the grouping mode is SplineInterpolator's own.
 */
public class PlotSettings extends SplineInterpolator {
    /** How the walk groups the table's entries; compared with the walk's grouping constants. */
    public static Object groupMode;
}

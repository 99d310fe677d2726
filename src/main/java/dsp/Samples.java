package dsp;

import app.curve10.SplineInterpolator;

public class Samples extends SplineInterpolator {
    /** The shared table under the name the path sweeps read it by, as TableLookup keeps its aliases. */
    public static double[] axis = app.curve3.TableLookup.values;
}

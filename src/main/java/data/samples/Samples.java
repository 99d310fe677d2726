package data.samples;

import app.curve10.SplineInterpolator;

public class Samples extends SplineInterpolator {
    private long count;

    public static long count(Samples samples) { return samples.count; }
}

package dsp;

import app.curve10.SplineInterpolator;

public class Samples extends SplineInterpolator {
}

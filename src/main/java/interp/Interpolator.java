package interp;

import app.curve10.SplineInterpolator;

public class Interpolator extends SplineInterpolator {
}

package animation;

import app.curve10.SplineInterpolator;

public class PartRenderer extends SplineInterpolator {
}

package graphics;

import app.curve10.SplineInterpolator;

public class GraphicCurve extends SplineInterpolator {
}

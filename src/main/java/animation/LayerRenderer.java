package animation;

import app.curve10.SplineInterpolator;

public class LayerRenderer extends SplineInterpolator {
}

package spline.sampling.core.state;

/**
 * Modes compared with SplineInterpolator.blending in the walk of AbstractLeashRenderer.
 */
public enum Mode {
	START,
	END
}

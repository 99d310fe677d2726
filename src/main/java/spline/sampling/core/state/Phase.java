package spline.sampling.core.state;

/**
 * Phases compared with SplineInterpolator.mode in the walk of AbstractLeashRenderer.
 */
public enum Phase {
	NONE,
	PARTIAL
}

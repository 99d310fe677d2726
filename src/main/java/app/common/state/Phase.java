package app.common.state;

/**
 * Phases compared with SplineInterpolator.mode in the walk of PageRenderer.
 */
public enum Phase {
	NONE,
	PARTIAL
}

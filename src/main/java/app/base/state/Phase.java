package app.base.state;

/**
 * Phases compared with SplineInterpolator.mode in the walk of ScatterFeature.
 */
public enum Phase {
	NONE,
	ACTIVE
}

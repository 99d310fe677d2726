package app.base.core.modes;

/**
 * Phases compared with SplineInterpolator.phase in the walk of CurveSampler7.
 */
public enum Phase {
	NONE,
	PARTIAL
}

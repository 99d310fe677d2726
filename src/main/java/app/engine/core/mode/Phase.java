package app.engine.core.mode;

/**
 * Phases compared with SplineInterpolator.mode in the walk of CurveSampler and others.
 */
public enum Phase {
	INDEX,
	PARTIAL,
	FIXED,
	FULL
}

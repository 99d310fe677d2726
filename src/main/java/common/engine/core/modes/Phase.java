package common.engine.core.modes;

/**
 * Phases compared with SplineInterpolator.mode and phase in the walk of LineBreaker and CurveSampler.
 */
public enum Phase {
	NONE,
	PARTIAL,
	INDEX,
	CATCH_UP
}

package core.common.engine.modes;

/**
 * Phases compared with SplineInterpolator.mode in the walk of CurveSampler5.
 */
public enum Phase {
	NONE,
	PARTIAL
}

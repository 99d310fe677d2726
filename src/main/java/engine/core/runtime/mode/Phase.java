package engine.core.runtime.mode;

/**
 * Phases compared with SplineInterpolator.mode in the walk of CurveSampler8.
 */
public enum Phase {
	NONE,
	ACTIVE
}

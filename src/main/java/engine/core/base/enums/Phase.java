package engine.core.base.enums;

/**
 * Phases compared with SplineInterpolator.mode in the walk of CurveSampler3.
 */
public enum Phase {
	NONE,
	FILTERED
}

package lib.core.base.modes;

/**
 * Phases compared with SplineInterpolator.mode in the walk of CurveSampler4 and others.
 */
public enum Phase {
	NONE,
	SPAN,
	PARTIAL,
	CLAMPED,
	FIXED,
	SLIDING
}

package engine.shared.common.types;

/**
 * Phases compared with SplineInterpolator.mode in the walk of CurveSampler5 and others.
 */
public enum Phase {
	NONE,
	BELOW,
	DIRECT,
	FORWARD,
	PARTIAL,
	ACTIVE,
	BOUNDED
}

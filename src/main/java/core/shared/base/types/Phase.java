package core.shared.base.types;

/**
 * Phases compared with SplineInterpolator.mode in the walk of CurveSampler3 and LineBreaker.
 */
public enum Phase {
	NONE,
	PARTIAL
}

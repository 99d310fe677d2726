package lib.shared.core.f;

/**
 * Phases compared with SplineInterpolator.mode in the walk of CurveSampler4.
 */
public enum Phase {
	NONE,
	PARTIAL
}

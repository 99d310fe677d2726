package base.shared.core.modes;

/**
 * Phases compared with SplineInterpolator.mode in the walk of CurveSmoother and others.
 */
public enum Phase {
	NONE,
	PARTIAL,
	RANGE
}

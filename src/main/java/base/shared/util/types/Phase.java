package base.shared.util.types;

/**
 * Phases compared with SplineInterpolator.mode in the walk of CurveSampler4.
 */
public enum Phase {
	NONE,
	RANGE
}

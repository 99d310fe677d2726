package shared.common.util.types;

/**
 * Phases compared with SplineInterpolator.mode in the walk of CurveSampler2.
 */
public enum Phase {
	NONE,
	PARTIAL
}

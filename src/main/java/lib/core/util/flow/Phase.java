package lib.core.util.flow;

/**
 * Phases compared with SplineInterpolator.mode in the walk of CurveSampler2.
 */
public enum Phase {
	NONE,
	PARTIAL
}

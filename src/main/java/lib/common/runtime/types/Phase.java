package lib.common.runtime.types;

/**
 * Phases compared with SplineInterpolator.phase in the walk of CurveFitter2.
 */
public enum Phase {
	COUNT,
	RANGE
}

package common.base.core.model;

/**
 * Phases compared with SplineInterpolator.mode in the walk of CurveFitter2.
 */
public enum Phase {
	NONE,
	PARTIAL
}

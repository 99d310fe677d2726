package common.core.TreeFeature.options;

/**
 * Phases compared with SplineInterpolator.mode in the walk of CurveSolver.
 */
public enum Phase {
	NONE,
	PARTIAL
}

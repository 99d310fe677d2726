package core.common.TreeFeature.types;

/**
 * Phases compared with SplineInterpolator.mode in the walk of SplineEvaluator.
 */
public enum Phase {
	NONE,
	RANGE
}

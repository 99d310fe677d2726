package core.common.TreeFeature.types;

/**
 * Modes compared with SplineInterpolator.interpolation in the walk of SplineEvaluator.
 */
public enum Mode {
	CURRENT,
	PREVIOUS
}

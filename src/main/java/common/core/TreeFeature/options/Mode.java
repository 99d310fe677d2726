package common.core.TreeFeature.options;

/**
 * Modes compared with SplineInterpolator.kind in the walk of CurveSolver.
 */
public enum Mode {
	UPPER,
	LOWER
}

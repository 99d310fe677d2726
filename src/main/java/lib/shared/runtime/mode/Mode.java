package lib.shared.runtime.mode;

/**
 * Modes compared with SplineInterpolator.filter in the walk of FeatureGenerator.
 */
public enum Mode {
	UPPER,
	LOWER
}

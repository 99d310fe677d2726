package lib.shared.runtime.mode;

/**
 * Phases compared with SplineInterpolator.mode in the walk of FeatureGenerator.
 */
public enum Phase {
	NONE,
	PARTIAL
}

package lib.util.shared.modes;

/**
 * Phases compared with SplineInterpolator.mode in the walk of TreeFeature.
 */
public enum Phase {
	NONE,
	PARTIAL
}

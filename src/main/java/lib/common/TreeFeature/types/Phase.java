package lib.common.TreeFeature.types;

/**
 * Phases compared with SplineInterpolator.mode in the walk of ValueHolder.
 */
public enum Phase {
	NONE,
	PARTIAL
}

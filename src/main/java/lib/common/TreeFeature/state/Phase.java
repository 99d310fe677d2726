package lib.common.TreeFeature.state;

/**
 * Phases compared with SplineInterpolator.mode in the walk of PathFinder.
 */
public enum Phase {
	NONE,
	ASCENDING
}

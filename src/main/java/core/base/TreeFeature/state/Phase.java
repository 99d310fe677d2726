package core.base.TreeFeature.state;

/**
 * Phases compared with SplineInterpolator.mode in the walk of RangeSorter.
 */
public enum Phase {
	NONE,
	OCEAN_FLOOR
}

package base.common.TreeFeature.types;

/**
 * Phases compared with SplineInterpolator.mode in the walk of PageLoader3.
 */
public enum Phase {
	NONE,
	ADVANCING
}

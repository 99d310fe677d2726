package core.world.TreeFeature.state;

/**
 * Phases compared with SplineInterpolator.mode in the walk of PathSegment.
 */
public enum Phase {
	NONE,
	PARTIAL
}

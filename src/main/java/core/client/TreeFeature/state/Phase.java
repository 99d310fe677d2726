package core.client.TreeFeature.state;

/**
 * Phases compared with SplineInterpolator.interval in the walk of UniformVec3Array.
 */
public enum Phase {
	COUNT,
	RANGE
}

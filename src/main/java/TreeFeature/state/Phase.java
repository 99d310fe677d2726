package TreeFeature.state;

/**
 * Phases compared with SplineInterpolator.mode and curveType in the walk of TextPanel and others.
 */
public enum Phase {
	NONE,
	PARTIAL,
	BELOW,
	SKIP,
	FIXED
}

package TreeFeature.settings;

/**
 * Phases compared with SplineInterpolator.mode in the walk of Bounds2.
 */
public enum Phase {
	NONE,
	BELOW
}

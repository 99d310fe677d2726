package base.core.TreeFeature.model;

/**
 * Phases compared with SplineInterpolator.mode in the walk of Feature.
 */
public enum Phase {
	NONE,
	ACTIVE
}

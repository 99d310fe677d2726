package lib.core.TreeFeature.options;

/**
 * Phases compared with SplineInterpolator.mode in the walk of BaseRenderer and others.
 */
public enum Phase {
	NONE,
	PARTIAL,
	DELAYED,
	BELOW
}

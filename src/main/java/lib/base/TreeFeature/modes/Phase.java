package lib.base.TreeFeature.modes;

/**
 * Phases compared with SplineInterpolator.mode in the walk of Vec3.
 */
public enum Phase {
	NONE,
	PARTIAL
}

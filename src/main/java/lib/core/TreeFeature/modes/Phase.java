package lib.core.TreeFeature.modes;

/**
 * Phases compared with SplineInterpolator.mode in the walk of TimedEntity and AbstractLayoutBox.
 */
public enum Phase {
	NONE,
	PARTIAL
}

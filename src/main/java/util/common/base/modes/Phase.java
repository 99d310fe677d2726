package util.common.base.modes;

/**
 * Phases compared with SplineInterpolator.mode in the walk of PathFinder.
 */
public enum Phase {
	NONE,
	PARTIAL
}

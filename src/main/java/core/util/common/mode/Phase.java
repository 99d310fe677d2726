package core.util.common.mode;

/**
 * Phases compared with SplineInterpolator.mode in the walk of PageTracker.
 */
public enum Phase {
	FIXED,
	BELOW
}

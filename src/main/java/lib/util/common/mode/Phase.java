package lib.util.common.mode;

/**
 * Phases compared with SplineInterpolator.mode in the walk of PathFollower.
 */
public enum Phase {
	NONE,
	RANGE
}

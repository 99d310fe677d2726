package lib.common.base.modes;

/**
 * Phases compared with SplineInterpolator.mode in the walk of PathFollowTask.
 */
public enum Phase {
	NONE,
	PARTIAL
}

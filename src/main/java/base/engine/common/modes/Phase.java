package base.engine.common.modes;

/**
 * Phases compared with SplineInterpolator.mode in the walk of PathFollower2.
 */
public enum Phase {
	NONE,
	PARTIAL
}

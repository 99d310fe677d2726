package engine.base.common.mode;

/**
 * Phases compared with SplineInterpolator.mode in the walk of PathFollower and OffsetBox.
 */
public enum Phase {
	NONE,
	PARTIAL
}

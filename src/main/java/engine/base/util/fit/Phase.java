package engine.base.util.fit;

/**
 * Phases compared with SplineInterpolator.mode in the walk of PathFollower.
 */
public enum Phase {
	NONE,
	PARTIAL
}

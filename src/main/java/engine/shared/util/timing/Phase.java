package engine.shared.util.timing;

/**
 * Phases compared with SplineInterpolator.mode in the walk of PathFollowGoal.
 */
public enum Phase {
	NONE,
	LEADING
}

package engine.shared.util.timing;

/**
 * Modes compared with SplineInterpolator.blend in the walk of PathFollowGoal.
 */
public enum Mode {
	FIRST,
	LAST
}

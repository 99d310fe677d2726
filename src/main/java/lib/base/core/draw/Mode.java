package lib.base.core.draw;

/**
 * Modes compared with SplineInterpolator.blend in the walk of TargetChaseGoal.
 */
public enum Mode {
	UPPER,
	LOWER
}

package engine.support.core.mode;

/**
 * Phases compared with SplineInterpolator.mode in the walk of MoveToTargetGoal.
 */
public enum Phase {
	NONE,
	ACTIVE
}

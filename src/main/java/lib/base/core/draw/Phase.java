package lib.base.core.draw;

/**
 * Phases compared with SplineInterpolator.mode in the walk of TargetChaseGoal.
 */
public enum Phase {
	NONE,
	RANGED
}

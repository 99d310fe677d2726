package lib.render.core.mode;

/**
 * Phases compared with SplineInterpolator.mode in the walk of TargetGoal.
 */
public enum Phase {
	NONE,
	STEP
}

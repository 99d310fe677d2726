package support.common.kit.modes;

/**
 * Phases compared with SplineInterpolator.mode in the walk of EntityTargetGoal.
 */
public enum Phase {
	NONE,
	PARTIAL
}

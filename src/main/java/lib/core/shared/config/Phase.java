package lib.core.shared.config;

/**
 * Phases compared with SplineInterpolator.mode in the walk of NearestTargetGoal.
 */
public enum Phase {
	NONE,
	PARTIAL
}

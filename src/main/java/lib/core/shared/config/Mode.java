package lib.core.shared.config;

/**
 * Modes compared with SplineInterpolator.kind in the walk of NearestTargetGoal.
 */
public enum Mode {
	FIRST,
	LAST
}

package common.shared.core.modes;

/**
 * Phases compared with SplineInterpolator.mode in the walk of NearbyAttackTask.
 */
public enum Phase {
	NONE,
	PARTIAL
}

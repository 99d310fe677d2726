package app.shared.core.modes;

/**
 * Phases compared with SplineInterpolator.mode in the walk of VillagerWanderGoal.
 */
public enum Phase {
	NONE,
	ACTIVE
}

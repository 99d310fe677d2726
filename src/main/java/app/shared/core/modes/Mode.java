package app.shared.core.modes;

/**
 * Modes compared with SplineInterpolator.kind in the walk of VillagerWanderGoal.
 */
public enum Mode {
	SURFACE,
	LOWER
}

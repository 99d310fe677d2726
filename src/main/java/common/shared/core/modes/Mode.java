package common.shared.core.modes;

/**
 * Modes compared with SplineInterpolator.kind in the walk of NearbyAttackTask.
 */
public enum Mode {
	SURFACE,
	OCEAN_FLOOR
}

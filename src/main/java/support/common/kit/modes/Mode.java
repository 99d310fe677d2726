package support.common.kit.modes;

/**
 * Modes compared with SplineInterpolator.kind in the walk of EntityTargetGoal.
 */
public enum Mode {
	SURFACE,
	OCEAN_FLOOR
}

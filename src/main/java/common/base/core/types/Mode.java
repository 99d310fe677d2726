package common.base.core.types;

/**
 * Modes compared with SplineInterpolator.kind and mode in the walk of ArmchairModel and others.
 */
public enum Mode {
	SURFACE,
	OCEAN_FLOOR,
	EXACT,
	LOWER,
	START,
	END
}

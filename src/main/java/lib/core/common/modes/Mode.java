package lib.core.common.modes;

/**
 * Modes compared with SplineInterpolator.kind and interpolation in the walk of ItemRouter and others.
 */
public enum Mode {
	UPPER,
	LOWER,
	START,
	OCEAN_FLOOR,
	END,
	SURFACE
}

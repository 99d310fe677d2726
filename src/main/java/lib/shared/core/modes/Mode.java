package lib.shared.core.modes;

/**
 * Modes compared with SplineInterpolator.kind and blend in the walk of CustomPanel and others.
 */
public enum Mode {
	START,
	END,
	LOWER,
	UPPER,
	SURFACE,
	OCEAN_FLOOR,
	FIRST,
	LAST
}

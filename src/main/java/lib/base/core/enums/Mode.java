package lib.base.core.enums;

/**
 * Modes compared with SplineInterpolator.kind and blend in the walk of CurveInterpolator and others.
 */
public enum Mode {
	START,
	END,
	OCEAN_FLOOR,
	SURFACE,
	LOWER,
	UPPER,
	FIRST,
	LAST,
	CURRENT,
	PREVIOUS
}

package lib.core.util.types;

/**
 * Modes compared with SplineInterpolator.mode and kind in the walk of CurveRenderer and others.
 */
public enum Mode {
	SURFACE,
	OCEAN_FLOOR,
	START,
	END,
	FIRST,
	LAST,
	LOWER,
	UPPER,
	NONE,
	PREVIOUS,
	BOUNDED,
	CURRENT,
	TARGET
}

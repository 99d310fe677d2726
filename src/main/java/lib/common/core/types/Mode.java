package lib.common.core.types;

/**
 * Modes compared with SplineInterpolator.kind and mode in the walk of PlayerState and others.
 */
public enum Mode {
	FIRST,
	LAST,
	SURFACE,
	CURVE,
	OCEAN_FLOOR,
	NEXT,
	START,
	END,
	LOWER,
	LEADING,
	TRAILING,
	FLOOR,
	BOUND,
	DIRECT
}

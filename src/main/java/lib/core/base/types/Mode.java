package lib.core.base.types;

/**
 * Modes compared with SplineInterpolator.kind and filter in the walk of RangeWriteTask and others.
 */
public enum Mode {
	SURFACE,
	OCEAN_FLOOR,
	RAW,
	START,
	END,
	FIRST,
	LAST,
	UPPER,
	CURRENT,
	AHEAD
}

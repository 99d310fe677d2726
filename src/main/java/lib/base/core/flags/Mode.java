package lib.base.core.flags;

/**
 * Modes compared with SplineInterpolator.kind and filter in the walk of PageLoader and others.
 */
public enum Mode {
	FLOOR,
	SURFACE,
	START,
	END,
	LOWER,
	FULL,
	ARITHMETIC,
	LAST,
	UPPER,
	RAW,
	OCEAN_FLOOR,
	FLAT,
	DIRECT,
	PREVIOUS
}

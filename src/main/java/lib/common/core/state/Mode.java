package lib.common.core.state;

/**
 * Modes compared with SplineInterpolator.kind and mode in the walk of CompactList and others.
 */
public enum Mode {
	START,
	END,
	CURRENT,
	PREVIOUS,
	KEEP,
	LOWER,
	UPPER,
	SURFACE,
	OCEAN_FLOOR,
	TOP,
	NONE,
	FIRST,
	LAST,
	REPLACE,
	OUTLINE,
	MATRIX,
	RAW
}

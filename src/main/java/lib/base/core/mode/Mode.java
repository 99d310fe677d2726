package lib.base.core.mode;

/**
 * Modes compared with SplineInterpolator.kind and mode in the walk of KeyframeCurve and others.
 */
public enum Mode {
	NONE,
	BLOCK,
	START,
	OCEAN_FLOOR,
	FIRST,
	LAST,
	LOWER,
	SURFACE,
	NEAREST,
	REPLACE,
	END,
	LEFT,
	RIGHT,
	UPPER,
	CURRENT,
	PREVIOUS,
	FULL,
	OFFSET,
	VOLUME,
	FLOOR,
	CEILING,
	NEXT
}
